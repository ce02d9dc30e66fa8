/*
 * Wraps six invoice endpoints of the main Retrofit service so that callers get results through a
 * RequestCallback and never handle Rx streams themselves. Each method builds its input in one of
 * three ways: an okhttp3.RequestBody body made by ADIWebUtils.getRequestBody from a params map, a single
 * requestId string, or nothing at all. It then composes the shared RxSchedulers transformer and
 * subscribes a BaseObserver bound to the given RxActivity. The observer's three hooks map
 * one-to-one onto callback.onComplete, onError and onSuccess. Every method returns void and keeps
 * no state, so the callback is the only way a result reaches the caller.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceHistoryBean;
import com.zalriro.yousuxing.mvp.model.bean.MyInvoiceBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

/**
 * 开票接口
 */
public class InvoiceApi {

    public static void submitInvoice(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        // The body is built on the calling thread before anything is subscribed, so the params map
        // is read at call time, not when the response arrives.
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().submitInvoice(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        // Forwarded as is. Whether onComplete comes before or after onSuccess or
                        // onError is decided by BaseObserver, so callers should not depend on an
                        // order from this class.
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        // Only a message string reaches the callback; no exception object is
                        // passed on.
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(BaseBean data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Sends only requestId as the argument of getInvoiceDetail, so no map is converted and no body
     * is built.
     */
    public static void getInvoiceDetail(final RequestCallback callback, RxActivity activity, String requestId) {
        RetrofitFactory.getService().getInvoiceDetail(requestId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(BaseBean data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Same pipeline as submitInvoice, aimed at saveInvoiceApply. Both deliver a BaseBean.
     */
    public static void saveInvoiceApply(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().saveInvoiceApply(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(BaseBean data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Delivers a List<InvoiceHistoryBean>. The list is forwarded unchanged, including when it is
     * empty.
     */
    public static void getInvoiceHistory(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().getInvoiceHistory(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<InvoiceHistoryBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<InvoiceHistoryBean> data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Same shape as getInvoiceHistory, but calls getMyInvoices and is typed List<MyInvoiceBean>.
     */
    public static void getMyInvoices(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().getMyInvoices(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<MyInvoiceBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<MyInvoiceBean> data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Takes no params, because the service's getLatestInvoice has no arguments. It yields a single
     * MyInvoiceBean rather than the list that getMyInvoices returns.
     */
    public static void getLatestInvoice(final RequestCallback callback, RxActivity activity) {
        RetrofitFactory.getService().getLatestInvoice()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<MyInvoiceBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(MyInvoiceBean data) {
                        callback.onSuccess(data);
                    }
                });
    }

}
