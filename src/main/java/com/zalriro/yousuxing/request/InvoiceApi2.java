/*
 * Static helpers that each start one invoice or trip call through RetrofitFactory.getAppService()
 * and report back through a RequestCallback. Map-based calls first turn params into a body with
 * ADIWebUtils.getRequestBody, while id-based calls pass the id string straight to the service
 * method. Each call runs its observable through RxSchedulers.applySchedulers() and subscribes a
 * BaseObserver built on the given RxActivity. That observer's onSuccess, onFailure and onFinish
 * hooks forward one-to-one to callback.onSuccess, onError and onComplete. No state is kept between
 * calls and nothing is returned, so a caller has no handle here to cancel a request.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.TripBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class InvoiceApi2 {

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
