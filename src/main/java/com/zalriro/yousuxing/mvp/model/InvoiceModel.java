/*
 * Static request helpers for invoice titles and invoice history: listing, adding, editing,
 * fetching the default title, deleting a title, and listing past invoices. A method that takes a
 * params map turns it into a RequestBody. Deletion passes a bare id, and the default lookup sends
 * nothing. Each method issues one RetrofitFactory call, applies the io_main transformer, and
 * subscribes a BaseObserver built from the RxActivity. No method in this class adds observeOn, so
 * the callback thread depends on the transformer alone. The three BaseObserver hooks map directly
 * onto CommonCallBack, and no state is shared between calls.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceHistoryBean;
import com.zalriro.yousuxing.mvp.model.bean.MyInvoiceBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class InvoiceModel {
    /**
     * 开票获取抬头列表
     */
    public static void requestInvoiceList(final CommonCallBack callBack, RxActivity activity, Map<String, Object> params) {
        // RetrofitFactory also offers a no-argument invoiceTitleList, used by InvoiceTitleModel,
        // which yields InvoiceTitleListBean items. This overload takes a body and yields
        // MyInvoiceBean items, so the two are not interchangeable.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .invoiceTitleList(requestBody)
                .compose(SchedulersTransformer.<List<MyInvoiceBean>>io_main())
                .subscribe(new BaseObserver<List<MyInvoiceBean>>(activity) {
                    // The list is forwarded without filtering, sorting or an empty check.
                    @Override
                    protected void onHandleSuccess(List<MyInvoiceBean> invoiceHistoryBeen) {
                        callBack.onSucess(invoiceHistoryBeen);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 新增发票抬头
     */
    public static void requestAddInvoice(final CommonCallBack callBack, RxActivity activity, Map<String, Object> params) {
        // The reply is typed as BaseBean rather than Object, so the value given to onSucess is a
        // BaseBean.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .addInvoiceTitle(requestBody)
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 编辑发票抬头
     */
    public static void requestEditInvoice(final CommonCallBack callBack, RxActivity activity, Map<String, Object> params) {
        // This calls the editorInvoice endpoint, which is separate from the complieInvoiceTitle
        // endpoint that InvoiceTitleModel uses.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .editorInvoice(requestBody)
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 开票历史列表
     */
    public static void requestInvoiceHistoryList(final CommonCallBack callBack, RxActivity activity, Map<String, Object> params) {
        // This calls invoiceList. The method adds no paging or filter keys itself, so any such
        // keys must already be in params.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .invoiceList(requestBody)
                .compose(SchedulersTransformer.<List<InvoiceHistoryBean>>io_main())
                .subscribe(new BaseObserver<List<InvoiceHistoryBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<InvoiceHistoryBean> invoiceHistoryBeen) {
                        callBack.onSucess(invoiceHistoryBeen);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 获取默认发票抬头
     */
    public static void requestInvoiceTitleDefault(final CommonCallBack callBack, RxActivity activity) {
        // No body is sent. The reply is a single MyInvoiceBean, the same type the list call
        // returns for each item.
        RetrofitFactory.getInstance()
                .invoiceTitleDefault()
                .compose(SchedulersTransformer.<MyInvoiceBean>io_main())
                .subscribe(new BaseObserver<MyInvoiceBean>(activity) {
                    // The default title is forwarded unread.
                    @Override
                    protected void onHandleSuccess(MyInvoiceBean myInvoiceBean) {
                        callBack.onSucess(myInvoiceBean);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 删除
     */
    public static void requestDeteleInvoice(final CommonCallBack callBack, RxActivity activity, String id) {
        // The id goes to deleteInvoiceTitle as a plain string, not a RequestBody, and the reply is
        // typed as BaseBean.
        RetrofitFactory.getInstance()
                .deleteInvoiceTitle(id)
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

}
