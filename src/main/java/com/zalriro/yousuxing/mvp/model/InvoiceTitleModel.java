/*
 * Static request helpers for invoice titles and the cards linked to them. They call
 * addInvoiceTitleEtc, invoiceTitleList, complieInvoiceTitle, deleteTitle, queryCardList,
 * titleBindCard and queryTitleCardList. Every method issues one RetrofitFactory call, pipes it
 * through SchedulersTransformer.io_main, and forwards BaseObserver's three hooks to a
 * CommonCallBack. Methods that take a Context also add observeOn(mainThread). deteleTitle takes an
 * RxActivity and leaves threading to the transformer. Request bodies come from
 * ADIWebUtils.getRequestBody when a params map is given, while deletion passes the title id as a
 * plain string.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.CorrelatedCardListBean;
import com.zalriro.yousuxing.mvp.model.bean.CorrelationCardListBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceTitleListBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class InvoiceTitleModel {
    /**
     * 企业发票抬头
     */
    public static void addInvoiceTitleEtc(final CommonCallBack callBack, Context context, Map<String, Object> params) {
        // This sends params through addInvoiceTitleEtc, a different endpoint from the
        // addInvoiceTitle used by InvoiceModel. The reply is an Object, forwarded unread.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .addInvoiceTitleEtc(requestBody)
                .compose(SchedulersTransformer.<Object>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onHandleSuccess(Object object) {
                        callBack.onSucess(object);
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
     * 抬头列表
     */
    public static void invoiceTitleList(final CommonCallBack callBack, Context context) {
        // This uses the no-argument invoiceTitleList overload, which yields InvoiceTitleListBean
        // items rather than the MyInvoiceBean items of InvoiceModel's body-taking overload.
        RetrofitFactory.getInstance()
                .invoiceTitleList()
                .compose(SchedulersTransformer.<List<InvoiceTitleListBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InvoiceTitleListBean>>(context) {
                    // The list is forwarded without an empty check.
                    @Override
                    protected void onHandleSuccess(List<InvoiceTitleListBean> invoiceTitleListBeen) {
                        callBack.onSucess(invoiceTitleListBeen);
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
    public static void complieInvoiceTitle(final CommonCallBack callBack, Context context, Map<String, Object> params) {
        // complieInvoiceTitle is the endpoint name as declared on RetrofitFactory, so renaming it
        // here means renaming it there too.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .complieInvoiceTitle(requestBody)
                .compose(SchedulersTransformer.<Object>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onHandleSuccess(Object object) {
                        callBack.onSucess(object);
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
    public static void deteleTitle(final CommonCallBack callBack, RxActivity activity, String titleId) {
        // There is no observeOn step and no body. The title id is passed as a string, the reply is
        // typed as BaseBean, and the RxActivity serves only as BaseObserver's context.
        RetrofitFactory.getInstance()
                .deleteTitle(titleId)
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
     * 关联的人车列表
     */
    public static void queryCardList(final CommonCallBack callBack, Context context, Map<String, Object> params) {
        // This returns CorrelationCardListBean items, whereas queryTitleCardList returns
        // CorrelatedCardListBean items. The names differ by only a few letters, so match the
        // generic type to the endpoint when editing.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .queryCardList(requestBody)
                .compose(SchedulersTransformer.<List<CorrelationCardListBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CorrelationCardListBean>>(context) {
                    // The list is forwarded as received, whether empty or not.
                    @Override
                    protected void onHandleSuccess(List<CorrelationCardListBean> correlationCardListBeen) {
                        callBack.onSucess(correlationCardListBeen);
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
     * 关联人车
     */
    public static void titleBindCard(final CommonCallBack callBack, Context context, Map<String, Object> params) {
        // Which cards to link must already be in params, since this method adds nothing. The
        // Object reply is forwarded unread.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .titleBindCard(requestBody)
                .compose(SchedulersTransformer.<Object>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onHandleSuccess(Object object) {
                        callBack.onSucess(object);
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
     * 抬头关联的人车列表
     */
    public static void queryTitleCardList(final CommonCallBack callBack, Context context, Map<String, Object> params) {
        // Body building and threading match queryCardList. Only the endpoint and the
        // CorrelatedCardListBean element type differ.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .queryTitleCardList(requestBody)
                .compose(SchedulersTransformer.<List<CorrelatedCardListBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CorrelatedCardListBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<CorrelatedCardListBean> correlatedCardListBeen) {
                        callBack.onSucess(correlatedCardListBeen);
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
