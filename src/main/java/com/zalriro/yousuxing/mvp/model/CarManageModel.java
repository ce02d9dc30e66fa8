/*
 * Wraps eleven vehicle-related service calls as Rx subscriptions whose outcomes go to a
 * CommonCallBack: success value to onSucess, error text to onFailure, end to onComplete. Methods
 * taking a Map first turn it into a RequestBody through ADIWebUtils; the rest pass their strings
 * straight to the service method. Most calls use RetrofitFactory.getInstance(), while
 * checkVehicleInfo uses getInstanceBank() and the two BlackInfo lookups use getInstanceComplain().
 * Only carsList and getMyCar add observeOn(mainThread) after the io_main transformer; the others
 * deliver on whatever thread that transformer leaves them. The class keeps no state, and no method
 * returns a handle to its subscription.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.BlackInfo;
import com.zalriro.yousuxing.mvp.model.bean.CarInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.CarsListBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CarManageModel {

    /**
     * Passes userId as a plain argument to etcCarsList, so no request body is built; the List of
     * CarsListBean is delivered on the main thread because of the observeOn after the transformer.
     */
    public static void carsList(CommonCallBack callBack, RxActivity activity, String userId) {
        RetrofitFactory.getInstance().etcCarsList(userId)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CarsListBean>>(activity) {
                    // onHandleSuccess, onHandleFailure and onHandleComplete are BaseObserver's
                    // hooks; here, as in every method of this class, each is forwarded unchanged
                    // to the matching CommonCallBack method.
                    @Override
                    protected void onHandleSuccess(List<CarsListBean> carsListBeans) {
                        callBack.onSucess(carsListBeans);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }


    /**
     * Looks up one car by etcId; there is no observeOn here, so the thread on which the
     * CarInfoBean reaches callBack.onSucess depends entirely on SchedulersTransformer.io_main().
     */
    public static void carInfo(CommonCallBack callBack, RxActivity activity, String etcId) {
        RetrofitFactory.getInstance()
                .carInfo(etcId)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<CarInfoBean>(activity) {
                    @Override
                    protected void onHandleSuccess(CarInfoBean carInfoBean) {
                        callBack.onSucess(carInfoBean);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }


    /**
     * The success value is typed only as Object, so the callback receives whatever the response
     * was parsed into and must inspect it itself; the handler parameter is an Object despite being
     * named carInfoBean.
     */
    public static void checkBindingFlag(CommonCallBack callBack, RxActivity activity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .checkBindingFlag(body)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object carInfoBean) {
                        callBack.onSucess(carInfoBean);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });

    }

    /**
     * Posts the params map as a body to bindCar; like checkBindingFlag it yields an untyped
     * Object, so if one callback serves both calls the results cannot be told apart by type.
     */
    public static void bindCar(CommonCallBack callBack, RxActivity activity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .bindCar(body)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object carInfoBean) {
                        callBack.onSucess(carInfoBean);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Same body-building pattern as bindCar, sent to changeEquipment; the result is likewise an
     * untyped Object passed straight through to the callback.
     */
    public static void changeEquipment(CommonCallBack callBack, RxActivity activity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .changeEquipment(body)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object object) {
                        callBack.onSucess(object);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Passes id directly to the service instead of wrapping it in a body, and reports a BaseBean
     * rather than the untyped Object the binding calls return.
     */
    public static void unbindCar(CommonCallBack callBack, RxActivity activity, String id) {
        RetrofitFactory.getInstance()
                .unbindCar(id)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean carInfoBean) {
                        callBack.onSucess(carInfoBean);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Forwards the three strings in the order phoneNumber, msgCode, userid; since all three are
     * String, swapping them at a call site would compile without complaint and send the wrong
     * values.
     */
    public static void changePhone(CommonCallBack callBack,
                                   RxActivity activity,
                                   String phoneNumber,
                                   String msgCode,
                                   String userid) {
        RetrofitFactory.getInstance()
                .changePhone(phoneNumber, msgCode, userid)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean carInfoBean) {
                        callBack.onSucess(carInfoBean);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * The second method besides carsList that adds observeOn(mainThread); it sends carType and
     * obuOrUniten as separate strings and returns the same List of CarsListBean as carsList, so
     * code that handles carsList results can handle these too.
     */
    public static void getMyCar(CommonCallBack callBack, RxActivity activity, String carType, String obuOrUniten) {
        RetrofitFactory.getInstance()
                .getMyCar(carType, obuOrUniten)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CarsListBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<CarsListBean> list) {
                        callBack.onSucess(list);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Goes through getInstanceBank() rather than getInstance(), so this request uses a different
     * service instance from the other car calls in this class.
     */
    public static void checkVehicleInfo(CommonCallBack callBack, RxActivity activity, String vehicleInfo) {
        RetrofitFactory.getInstanceBank().checkVehicleInfo(vehicleInfo)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Both BlackInfo lookups go through getInstanceComplain(); this one calls selectObuBlackInfo
     * with the vehicleInfo string unchanged.
     */
    public static void selectObuBlackInfo(CommonCallBack callBack, RxActivity activity, String vehicleInfo) {
        RetrofitFactory.getInstanceComplain().selectObuBlackInfo(vehicleInfo)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BlackInfo>(activity) {
                    @Override
                    protected void onHandleSuccess(BlackInfo baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Mirrors selectObuBlackInfo but calls selectCardBlackInfo; both return BlackInfo, so a shared
     * callback needs to remember which query it started.
     */
    public static void selectCardBlackInfo(CommonCallBack callBack, RxActivity activity, String vehicleInfo) {
        RetrofitFactory.getInstanceComplain().selectCardBlackInfo(vehicleInfo)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BlackInfo>(activity) {
                    @Override
                    protected void onHandleSuccess(BlackInfo baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
