/*
 * Static helpers for invoice records: a record listing, a lookup whose reply is decoded as an
 * InvoiceH5Bean, and an email request. Each method packs its params map into a RequestBody with
 * ADIWebUtils.getRequestBody and calls the matching RetrofitFactory endpoint. It then applies the
 * io_main transformer, moves delivery to the Android main thread with observeOn, and relays
 * BaseObserver's success, failure and complete hooks to a CommonCallBack. The class holds no
 * fields, so the calls are independent of each other.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceH5Bean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class InvoiceRecordModel {
    /**
     * 开票记录列表
     */
    public static void invoiceRecordList(final CommonCallBack callBack, Context context, Map<String, Object> params) {
        // The reply is typed as a single InvoiceRecordBean rather than a List, so the transformer,
        // observer and callback all carry that one bean.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .invoiceRecordList(requestBody)
                .compose(SchedulersTransformer.<InvoiceRecordBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InvoiceRecordBean>(context) {
                    // The parameter is named invoiceHistoryBeen but holds the InvoiceRecordBean
                    // reply, and it is forwarded as is.
                    @Override
                    protected void onHandleSuccess(InvoiceRecordBean invoiceHistoryBeen) {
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
     * 获取电子发票地址
     */
    public static void getInvoiceH5(final CommonCallBack callBack, Context context, Map<String, Object> params) {
        // This has the same shape as invoiceRecordList, except that the reply is decoded as an
        // InvoiceH5Bean.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .getInvoiceH5(requestBody)
                .compose(SchedulersTransformer.<InvoiceH5Bean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InvoiceH5Bean>(context) {
                    // The parameter is named invoiceRecordBean but holds the InvoiceH5Bean reply.
                    @Override
                    protected void onHandleSuccess(InvoiceH5Bean invoiceRecordBean) {
                        callBack.onSucess(invoiceRecordBean);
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
     * 发送邮件
     */
    public static void sendEmail(final CommonCallBack callBack, Context context, Map<String, Object> params) {
        // The reply is typed as Object and forwarded without being read. The caller learns the
        // outcome mainly from which callback fires.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .sendEmail(requestBody)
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
}
