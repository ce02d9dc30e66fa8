/*
 * Issues six car requests against the RetrofitFactory.getInstance() service and reports each
 * outcome through a CommonCallBack. requestAddCar and requestUpdateCar first turn the parameter
 * map into a RequestBody with ADIWebUtils; the others pass a car id or nothing. None of the
 * methods adds observeOn, so callbacks run on the thread left by SchedulersTransformer.io_main().
 * The class keeps no state; every call subscribes immediately and returns nothing, with the result
 * arriving later through the callback.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.CarBean;
import com.zalriro.yousuxing.mvp.model.bean.CarListBean;
import com.zalriro.yousuxing.mvp.model.bean.VehCarBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CarManagerModel {

    /**
     * No validation of params happens here; whatever the map holds goes to
     * ADIWebUtils.getRequestBody and its result is sent to addCar.
     */
    public static void requestAddCar(CommonCallBack callBack, RxActivity activity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().addCar(body)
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
     * Sends no parameters from this side; the List of CarListBean (CarListBean, not the
     * CarsListBean used by CarManageModel) goes to callBack.onSucess.
     */
    public static void requestCarList(CommonCallBack callBack, RxActivity activity) {
        RetrofitFactory.getInstance().carList()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<CarListBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<CarListBean> list) {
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
     * carId is passed straight through; a CarBean comes back, which is a different type from the
     * CarInfoBean that CarManageModel.carInfo returns.
     */
    public static void requestCarDetails(CommonCallBack callBack, RxActivity activity, String carId) {
        RetrofitFactory.getInstance().carDetail(carId)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<CarBean>(activity) {
                    @Override
                    protected void onHandleSuccess(CarBean carBean) {
                        callBack.onSucess(carBean);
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
     * Calls carUnbind with carId and hands back a BaseBean; this is a separate service method from
     * the unbindCar used by CarManageModel even though both report a BaseBean.
     */
    public static void requestUnBindCar(CommonCallBack callBack, RxActivity activity, String carId) {
        RetrofitFactory.getInstance().carUnbind(carId)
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
     * Built like requestAddCar, with the params map sent as a body to updateCar; both return
     * BaseBean, so a shared callback cannot tell an add from an update by the result.
     */
    public static void requestUpdateCar(CommonCallBack callBack, RxActivity activity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().updateCar(body)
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
     * The only call here whose result is a VehCarBean; carId is passed directly to auditAutoCar.
     */
    public static void requestAuditAutoCar(CommonCallBack callBack, RxActivity activity, String carId) {
        RetrofitFactory.getInstance().auditAutoCar(carId)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<VehCarBean>(activity) {
                    @Override
                    protected void onHandleSuccess(VehCarBean vehCarBean) {
                        callBack.onSucess(vehCarBean);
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
