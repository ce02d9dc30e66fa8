/*
 * Card and invoice-title lookups against the main Retrofit service, all reporting through a
 * RequestCallback. Most methods take a Context, build an okhttp3.RequestBody body from a params map, and add
 * observeOn(AndroidSchedulers.mainThread()) after the shared RxSchedulers transformer, so their BaseObserver hooks run on
 * the scheduler AndroidSchedulers.mainThread() returns. getCardDetail is the exception: it takes an RxActivity and a single
 * requestId, has no observeOn step, and delivers a BaseBean. The delivered type differs per method
 * (Object, BaseBean or a list of beans), and the callback always receives it unchanged.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.CorrelatedCardListBean;
import com.zalriro.yousuxing.mvp.model.bean.CorrelationCardListBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceTitleListBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

public class CardApi {

    /**
     * The result is typed Object, so the payload reaches the callback with no static type and the
     * caller decides how to read it.
     */
    public static void getInvoiceBills(final RequestCallback callback, Context context, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().getInvoiceBills(body)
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
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Same shape as getInvoiceBills, but calls getCardBindStatus on the service.
     */
    public static void getCardBindStatus(final RequestCallback callback, Context context, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().getCardBindStatus(body)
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
                        callback.onSuccess(data);
                    }
                });
    }


    /**
     * Passes requestId straight to getCardDetail, so no map is converted.
     */
    public static void getCardDetail(final RequestCallback callback, RxActivity activity, String requestId) {
        RetrofitFactory.getService().getCardDetail(requestId)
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
     * Takes no params map, because the service call has no arguments. It yields a
     * List<InvoiceTitleListBean>.
     */
    public static void getInvoiceTitles(final RequestCallback callback, Context context) {
        RetrofitFactory.getService().getInvoiceTitles()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InvoiceTitleListBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<InvoiceTitleListBean> data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Calls getCorrelationCards and yields a List<CorrelationCardListBean>. The similarly named
     * getCorrelatedCards below calls a different endpoint with a different bean type, so the two
     * cannot be swapped.
     */
    public static void getCorrelationCards(final RequestCallback callback, Context context, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().getCorrelationCards(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CorrelationCardListBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<CorrelationCardListBean> data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Calls getCorrelatedCards and delivers a List<CorrelatedCardListBean>; an empty list is
     * forwarded as is.
     */
    public static void getCorrelatedCards(final RequestCallback callback, Context context, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().getCorrelatedCards(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CorrelatedCardListBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<CorrelatedCardListBean> data) {
                        callback.onSuccess(data);
                    }
                });
    }


    /**
     * Delivers an untyped Object like getCardBindStatus, but calls getCardStatus on the service.
     */
    public static void getCardStatus(final RequestCallback callback, Context context, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().getCardStatus(body)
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
                        callback.onSuccess(data);
                    }
                });

    }

}
