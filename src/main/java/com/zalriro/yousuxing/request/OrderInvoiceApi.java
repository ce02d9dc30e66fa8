/*
 * Two order invoice calls that build a body from params with ADIWebUtils.getRequestBody, send it
 * through RetrofitFactory.getAppService(), and relay BaseObserver's success, failure and finish
 * hooks to the RequestCallback. Both take a plain Context and add observeOn(AndroidSchedulers.mainThread()) after the
 * compose step, so the callback hooks run on that scheduler.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.OrderInvoiceBean;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import java.util.Map;

public class OrderInvoiceApi {

    /**
     * Queries order invoices from params and hands the OrderInvoiceBean to callback.onSuccess
     * without inspecting it.
     */
    public static void queryOrderInvoice(final RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().getOrderInvoice(body).compose(RxSchedulers.<OrderInvoiceBean>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderInvoiceBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(OrderInvoiceBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Posts params as an order request; the response is typed Object, so any fields the caller
     * reads must be checked at runtime.
     */
    public static void submitOrderRequest(final RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().postOrderRequest(body).compose(RxSchedulers.<Object>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(Object responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

}
