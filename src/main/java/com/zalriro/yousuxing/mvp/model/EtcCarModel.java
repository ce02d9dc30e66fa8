/*
 * Static request helpers: each one starts a single call on a RetrofitFactory service and runs it
 * through SchedulersTransformer.io_main. A BaseObserver bound to the caller's activity or context
 * then forwards success, failure and completion to the supplied CommonCallBack. Map parameters are
 * wrapped into an okhttp RequestBody by ADIWebUtils first, except in requestSmsEtc, which hands
 * the map over as is. All calls use getInstance except requestCarNature, which uses
 * getInstanceLogin. Replies arrive as typed beans, lists or a bare Object, and since nothing is
 * stored the calls are independent of one another.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.BusLicenseBean;
import com.zalriro.yousuxing.mvp.model.bean.CarNature;
import com.zalriro.yousuxing.mvp.model.bean.EquipmentPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarFbBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarZbBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.model.bean.IDcardBean;
import com.zalriro.yousuxing.mvp.model.bean.VehClassBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class EtcCarModel {

    /**
     * Wraps params into a request body and calls queryEtcByPlateNo, handing the single EtcInfoBean
     * reply to onSucess unchanged. No extra observeOn is added, so the callback thread is whatever
     * io_main selects.
     */
    public static void requestEtcCar(CommonCallBack commonCallBack, RxActivity activity, Map<String,Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().queryEtcByPlateNo(body)
                .compose(SchedulersTransformer.<EtcInfoBean>io_main())
                .subscribe(new BaseObserver<EtcInfoBean>(activity) {
                    @Override
                    protected void onHandleSuccess(EtcInfoBean bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Takes a plain Context instead of an RxActivity, so it can be called where no RxActivity is
     * at hand; the BaseObserver is built from that context. The trailing observeOn puts all three
     * callbacks on the Android main thread.
     */
    public static void vehClassList(CommonCallBack commonCallBack, Context context) {
        RetrofitFactory.getInstance().vehClassList()
                .compose(SchedulersTransformer.<List<VehClassBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<VehClassBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<VehClassBean> bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Sends the fields through updateEtcCar. The reply is typed as Object, so the callback gets
     * whatever the response parsing produced, and any cast to a specific bean needs a runtime
     * check.
     */
    public static void uploadCarInfo(CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().updateEtcCar(body)
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    // The Object payload is forwarded without inspection; an empty or missing body
                    // is not treated specially here.
                    @Override
                    protected void onHandleSuccess(Object obj) {
                        commonCallBack.onSucess(obj);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Same body-building path as uploadCarInfo, aimed at submitSpecialVehicleMaterial and again
     * with an untyped Object result.
     */
    public static void submitSpecialVehicleMaterial(CommonCallBack commonCallBack, RxActivity activity,  Map<String,Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().submitSpecialVehicleMaterial(body)
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object obj) {
                        commonCallBack.onSucess(obj);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Passes carNum and type as two separate arguments rather than a body, and the result is
     * parsed as EtcCarZbBean.
     */
    public static void requestAuditAutoCar(CommonCallBack commonCallBack, RxActivity activity, String carNum, String type) {
        RetrofitFactory.getInstance().auditAutoEtcCar(carNum,type)
                .compose(SchedulersTransformer.<EtcCarZbBean>io_main())
                .subscribe(new BaseObserver<EtcCarZbBean>(activity) {
                    @Override
                    protected void onHandleSuccess(EtcCarZbBean bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Mirrors requestAuditAutoCar but calls auditAutoBackEtcCar and yields an EtcCarFbBean.
     * Because the two results have different bean types, one success handler cannot cast both the
     * same way.
     */
    public static void requestAuditBackAutoCar(CommonCallBack commonCallBack, RxActivity activity, String carNum, String type) {
        RetrofitFactory.getInstance().auditAutoBackEtcCar(carNum,type)
                .compose(SchedulersTransformer.<EtcCarFbBean>io_main())
                .subscribe(new BaseObserver<EtcCarFbBean>(activity) {
                    @Override
                    protected void onHandleSuccess(EtcCarFbBean bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Builds a body from params for updateEtcOwner, and the reply comes back as EtcUserInfo.
     */
    public static void uploadCarOwner(CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().updateEtcOwner(body)
                .compose(SchedulersTransformer.<EtcUserInfo>io_main())
                .subscribe(new BaseObserver<EtcUserInfo>(activity) {
                    @Override
                    protected void onHandleSuccess(EtcUserInfo bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Same flow as uploadCarOwner but calls updateEtcOwnerZX. Both produce EtcUserInfo, so one
     * success handler can serve either call.
     */
    public static void uploadCarOwnerZX(CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().updateEtcOwnerZX(body)
                .compose(SchedulersTransformer.<EtcUserInfo>io_main())
                .subscribe(new BaseObserver<EtcUserInfo>(activity) {
                    @Override
                    protected void onHandleSuccess(EtcUserInfo bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Sends carNum and type directly to auditAutoEtcOwner, and the reply is parsed as an
     * IDcardBean.
     */
    public static void requestAuditAutoOwner(CommonCallBack commonCallBack, RxActivity activity, String carNum, String type) {
        RetrofitFactory.getInstance().auditAutoEtcOwner(carNum,type)
                .compose(SchedulersTransformer.<IDcardBean>io_main())
                .subscribe(new BaseObserver<IDcardBean>(activity) {
                    @Override
                    protected void onHandleSuccess(IDcardBean bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Passes num and type straight to getInfoByBizLicense and forwards the BusLicenseBean reply
     * unchanged.
     */
    public static void getInfoByBizLicense(CommonCallBack commonCallBack, RxActivity activity, String num, String type) {
        RetrofitFactory.getInstance().getInfoByBizLicense(num,type)
                .compose(SchedulersTransformer.<BusLicenseBean>io_main())
                .subscribe(new BaseObserver<BusLicenseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BusLicenseBean licenseBean) {
                        commonCallBack.onSucess(licenseBean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * The only method here that gives the map itself to the service instead of converting it with
     * ADIWebUtils.getRequestBody. How its entries are encoded therefore depends on how smsEtc
     * declares that parameter, not on ADIWebUtils.
     */
    public static void requestSmsEtc(CommonCallBack commonCallBack, RxActivity activity, Map<String,Object> params) {
        RetrofitFactory.getInstance().smsEtc(params)
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Converts params and calls buyerInfo, and the reply is an EquipmentPaymentBean.
     */
    public static void buyerInfo(CommonCallBack commonCallBack, RxActivity activity, Map<String,Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().buyerInfo(body)
                .compose(SchedulersTransformer.<EquipmentPaymentBean>io_main())
                .subscribe(new BaseObserver<EquipmentPaymentBean>(activity) {
                    @Override
                    protected void onHandleSuccess(EquipmentPaymentBean bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Same shape as buyerInfo, but the bankBuyerInfo reply is an untyped Object, so callers cannot
     * read it the same way as the buyerInfo result.
     */
    public static void bankBuyerInfo(CommonCallBack commonCallBack, RxActivity activity, Map<String,Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().bankBuyerInfo(body)
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object obj) {
                        commonCallBack.onSucess(obj);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Calls marketingQuery with carNum alone, with no body, and forwards an untyped Object.
     */
    public static void marketingCarQuery(CommonCallBack commonCallBack, RxActivity activity, String carNum) {
        RetrofitFactory.getInstance().marketingQuery(carNum)
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object obj) {
                        commonCallBack.onSucess(obj);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * The only method in this class that uses RetrofitFactory.getInstanceLogin. The reply is
     * declared as an ArrayList of CarNature rather than a List, so the callback receives that
     * concrete type.
     */
    public static void requestCarNature(CommonCallBack commonCallBack, RxActivity activity) {
        RetrofitFactory.getInstanceLogin().carNature()
                .compose(SchedulersTransformer.<ArrayList<CarNature>>io_main())
                .subscribe(new BaseObserver<ArrayList<CarNature>>(activity) {
                    // The list object is forwarded as received, without copying or checking for
                    // emptiness.
                    @Override
                    protected void onHandleSuccess(ArrayList<CarNature> list) {
                        commonCallBack.onSucess(list);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }
}
