/*
 * Wraps the vehicle and car endpoints of the app service as static calls that report back through
 * a RequestCallback. Each method builds its request from either a RequestBody that ADIWebUtils
 * makes out of a parameter map or a plain id string. It passes the call through
 * RxSchedulers.applySchedulers() and subscribes a BaseObserver bound to the given activity. That
 * observer relays its success, failure and finish hooks one-to-one to the callback. No state is
 * shared between methods, and every invocation starts an independent request.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.CarBean;
import com.zalriro.yousuxing.mvp.model.bean.CarListBean;
import com.zalriro.yousuxing.mvp.model.bean.VehCarBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 车辆相关请求
 */
public class VehicleRequests {

    /**
     * The activity is used only to construct the BaseObserver. The callback is captured by the
     * anonymous observer, which is why it is declared final. In RxJava 2, subscribe(Observer)
     * returns nothing, so this method keeps no handle for cancelling the request.
     */
    public static void postVehicleRequest(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        // The body is built on the calling thread immediately, before anything is subscribed. Any
        // exception from getRequestBody therefore reaches the caller directly instead of arriving
        // through callback.onError.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().postVehicle(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    // Each hook forwards to exactly one callback method and adds nothing of its
                    // own. Any ordering between completion, error and success is whatever
                    // BaseObserver produces.
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(BaseBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * The response is decoded as a VehCarBean, whereas getCarById below decodes into CarBean. The
     * two methods differ only in the service method and the result type.
     */
    public static void getVehicleById(final RequestCallback callback, RxActivity activity, String id) {
        RetrofitFactory.getAppService().getVehicleById(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<VehCarBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(VehCarBean vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    public static void getCarById(final RequestCallback callback, RxActivity activity, String id) {
        RetrofitFactory.getAppService().getCarById(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<CarBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(CarBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }

    /**
     * No parameters are sent, and the whole list arrives in a single onSuccess as
     * List<CarListBean>. This method does no paging.
     */
    public static void getCarList(final RequestCallback callback, RxActivity activity) {
        RetrofitFactory.getAppService().getCarList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<CarListBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<CarListBean> baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * The result is decoded only as a plain BaseBean, so any car-specific payload has to be read
     * out of BaseBean by the callback.
     */
    public static void getCarBaseById(final RequestCallback callback, RxActivity activity, String id) {
        RetrofitFactory.getAppService().getCarBaseById(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(BaseBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }

    /**
     * This has the same shape as postVehicleRequest but targets postCar. Both go to the app
     * service, so the map keys that are expected depend on which of the two endpoints is called.
     */
    public static void postCarRequest(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().postCar(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(BaseBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }
}
