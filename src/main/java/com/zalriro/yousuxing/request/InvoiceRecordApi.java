/*
 * Three invoice-record queries, each building an okhttp3.RequestBody body from a params map, calling the main
 * Retrofit service and reporting through a RequestCallback. Each BaseObserver is built from a
 * plain Context rather than an RxActivity. After the shared RxSchedulers transformer, every chain
 * adds observeOn(AndroidSchedulers.mainThread()), so the observer hooks run on the scheduler that AndroidSchedulers.mainThread() returns. Results
 * are forwarded unchanged: an InvoiceRecordBean, an InvoiceH5Bean, or an untyped Object.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceH5Bean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

public class InvoiceRecordApi {

    //开票记录
    public static void getInvoiceRecord(final RequestCallback callback, Context context, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().getInvoiceRecord(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InvoiceRecordBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(InvoiceRecordBean data) {
                        callback.onSuccess(data);
                    }
                });
    }

    //开票H5
    public static void getInvoiceH5(final RequestCallback callback, Context context, Map<String, Object> params) {
        // Same pipeline as getInvoiceRecord, but calls getInvoiceH5 and is typed InvoiceH5Bean.
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().getInvoiceH5(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InvoiceH5Bean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(InvoiceH5Bean data) {
                        callback.onSuccess(data);
                    }
                });
    }


    /**
     * The result is typed Object, so the callback receives the deserialized payload with no static
     * type and the caller must inspect or cast it.
     */
    public static void getInvoiceStatus(final RequestCallback callback, Context context, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().getInvoiceStatus(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // Forwarded without conversion; an empty or unexpected payload reaches the
                        // caller as is.
                        callback.onSuccess(data);
                    }
                });
    }

}
