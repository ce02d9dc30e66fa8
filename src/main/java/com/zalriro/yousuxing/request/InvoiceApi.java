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
import com.zalriro.yousuxing.mvp.model.bean.InvoiceDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceHistoryBean;
import com.zalriro.yousuxing.mvp.model.bean.MyInvoiceBean;
import com.zalriro.yousuxing.mvp.model.bean.TripBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import okhttp3.RequestBody;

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

    /*
     * Static helpers that each start one invoice or trip call through RetrofitFactory.getAppService()
     * and report back through a RequestCallback. Map-based calls first turn params into a body with
     * ADIWebUtils.getRequestBody, while id-based calls pass the id string straight to the service
     * method. Each call runs its observable through RxSchedulers.applySchedulers() and subscribes a
     * BaseObserver built on the given RxActivity. That observer's onSuccess, onFailure and onFinish
     * hooks forward one-to-one to callback.onSuccess, onError and onComplete. No state is kept between
     * calls and nothing is returned, so a caller has no handle here to cancel a request.
     */

    /**
     * Sends params as the invoice request and hands the BaseBean the server returns to
     * callback.onSuccess unchanged, so any status check on it is left to the caller.
     */
    public static void postInvoiceRequest(final RequestCallback callback, RxActivity rxActivity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().postInvoice(body).compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(rxActivity) {
                    // onComplete is driven only by BaseObserver's onFinish hook; whether that hook
                    // also fires after a failure is decided in BaseObserver, not by anything in
                    // this class.
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BaseBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Fetches one invoice's details by id; the id goes into the service call as given, with no
     * null or empty check here.
     */
    public static void loadInvoiceDetail(final RequestCallback callback, RxActivity rxActivity, String id) {
        RetrofitFactory.getAppService().getInvoiceDetails(id).compose(RxSchedulers.<InvoiceDetailsBean>applySchedulers())
                .subscribe(new BaseObserver<InvoiceDetailsBean>(rxActivity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(InvoiceDetailsBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Loads the trip list for id; the List<TripBean> result goes to callback.onSuccess as
     * received, including when it is empty.
     */
    public static void loadTripList(final RequestCallback callback, RxActivity rxActivity, String id) {
        RetrofitFactory.getAppService().getTripList(id).compose(RxSchedulers.<List<TripBean>>applySchedulers())
                .subscribe(new BaseObserver<List<TripBean>>(rxActivity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<TripBean> responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Posts params as a trip query; unlike loadTripList, which takes a single id, every criterion
     * travels inside the map.
     */
    public static void submitTripQuery(final RequestCallback callback, RxActivity rxActivity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().postTripQuery(body).compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(rxActivity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BaseBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Saves an invoice title from params and forwards the resulting BaseBean; the pipeline matches
     * postInvoiceRequest and only the service endpoint differs.
     */
    public static void submitInvoiceTitle(final RequestCallback callback, RxActivity rxActivity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().postInvoiceTitle(body).compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(rxActivity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BaseBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Submits invoice details from params; a failure reaches the caller only as the message string
     * BaseObserver passes to onFailure.
     */
    public static void submitInvoiceInfo(final RequestCallback callback, RxActivity rxActivity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().postInvoiceInfo(body).compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(rxActivity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BaseBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }
}
