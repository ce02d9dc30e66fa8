/*
 * Each static method here sends one request through the shared Retrofit service, applies
 * SchedulersTransformer.io_main(), and passes the outcome to a CommonCallBack. Input arrives in
 * one of two forms: a params map that ADIWebUtils.getRequestBody turns into an OkHttp RequestBody,
 * or plain strings handed straight to the service method. Output leaves only through the
 * callback's onSucess, onFailure and onComplete. The class holds no state, so separate calls are
 * independent and their callbacks may arrive in any order. The three reactivation methods use the
 * service from getInstanceComplain; every other method uses getInstance.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.CpuObuStatusBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuActiveBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.ReActivateSuccessBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Every member is static, so the class is used without an instance. Each method takes the callback
 * first and the RxActivity second; the RxActivity is handed to each BaseObserver's constructor.
 */
public class ObuModel {

    /**
     * Encodes params as the body of the obuNext request. The observer is typed Integer, so on
     * success the object given to onSucess is an Integer, not a bean.
     */
    public static void obuNext(CommonCallBack callBack, RxActivity mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        // Retrofit's Observable is cold, so nothing is sent until the chain below subscribes.
        RetrofitFactory.getInstance()
                .obuNext(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Integer>(mContext) {

                    @Override
                    protected void onHandleSuccess(Integer data) {
                        // Forwards the value unchanged, with no check, so whatever the observer
                        // passes, null included, reaches the callback as is.
                        callBack.onSucess(data);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        // Only a message string is relayed, so callers get no status code or
                        // exception object through this path.
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        // Completion is relayed as its own hook; whether it also follows a failure
                        // depends on how BaseObserver calls these hooks, not on this code.
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Sends the single etcId string as an argument rather than a request body. The observer is
     * typed Object, so onSucess receives whatever the reply was parsed into.
     */
    public static void updateEtc(CommonCallBack callBack, RxActivity mContext, String etcId) {
        RetrofitFactory.getInstance()
                .updateEtc(etcId)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    protected void onHandleSuccess(Object data) {
                        callBack.onSucess(data);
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
     * Follows the same body-building pattern as obuNext but calls the service's activeObu method
     * and leaves the reply untyped.
     */
    public static void obuActivate(CommonCallBack callBack, RxActivity mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .activeObu(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    protected void onHandleSuccess(Object data) {
                        callBack.onSucess(data);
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
     * Passes chargeNo and chargeActive to obuActive as two positional arguments in that order, so
     * swapping them at the call site would put each value in the other's slot. A successful reply
     * is delivered as an ObuActiveBean.
     */
    public static void newObuActive(CommonCallBack callBack, RxActivity mContext, String chargeNo, String chargeActive) {
        RetrofitFactory.getInstance()
                .obuActive(chargeNo, chargeActive)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<ObuActiveBean>(mContext) {

                    @Override
                    protected void onHandleSuccess(ObuActiveBean data) {
                        callBack.onSucess(data);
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
     * Uses the service from getInstanceComplain instead of getInstance, so this request goes
     * through that separate Retrofit instance. The reply is typed ReActivateSuccessBean.
     */
    public static void reActivate(CommonCallBack callBack, RxActivity mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstanceComplain()
                .reActivate(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<ReActivateSuccessBean>(mContext) {

                    @Override
                    protected void onHandleSuccess(ReActivateSuccessBean data) {
                        callBack.onSucess(data);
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
     * Uses the same service and reply type as reActivate and posts params to the
     * reactivationComfirm endpoint; the two methods differ only in the endpoint.
     */
    public static void reactivationComfirm(CommonCallBack callBack, RxActivity mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstanceComplain()
                .reactivationComfirm(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<ReActivateSuccessBean>(mContext) {

                    @Override
                    protected void onHandleSuccess(ReActivateSuccessBean data) {
                        callBack.onSucess(data);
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
     * Also goes through getInstanceComplain and yields a ReActivateSuccessBean, so one callback
     * can read the replies of all three reactivation calls the same way.
     */
    public static void reactivationUpload(CommonCallBack callBack, RxActivity mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstanceComplain()
                .reactivationUpload(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<ReActivateSuccessBean>(mContext) {

                    @Override
                    protected void onHandleSuccess(ReActivateSuccessBean data) {
                        callBack.onSucess(data);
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
     * Sends obuId, plateNo and plateType positionally. confirmObuPlateNoV3 below takes the same
     * first two values but no plateType.
     */
    public static void confirmObuPlateNo(CommonCallBack callBack, RxActivity mContext, String obuId, String plateNo, String plateType) {
        RetrofitFactory.getInstance()
                .confirmObuPlateNo(obuId, plateNo, plateType)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    protected void onHandleSuccess(Object data) {
                        callBack.onSucess(data);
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
     * Calls the V3 service method with only obuId and plateNo; the reply stays untyped, as in
     * confirmObuPlateNo.
     */
    public static void confirmObuPlateNoV3(CommonCallBack callBack, RxActivity mContext, String obuId, String plateNo) {
        RetrofitFactory.getInstance()
                .confirmObuPlateNoV3(obuId, plateNo)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    protected void onHandleSuccess(Object data) {
                        callBack.onSucess(data);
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
     * Takes one id and calls the service's confirmActive method, whose name differs from this
     * wrapper's. The payload is left as Object.
     */
    public static void confirmActivate(CommonCallBack callBack, RxActivity mContext, String chargeActiveId) {
        RetrofitFactory.getInstance()
                .confirmActive(chargeActiveId)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    protected void onHandleSuccess(Object data) {
                        callBack.onSucess(data);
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
     * Posts params to cpuIssueReq15. read16 below is identical except that it calls cpuIssueReq16.
     */
    public static void read15(CommonCallBack callBack, RxActivity mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .cpuIssueReq15(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    protected void onHandleSuccess(Object data) {
                        callBack.onSucess(data);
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
     * Differs from read15 only in the endpoint, so the same params map shape and untyped reply
     * handling apply.
     */
    public static void read16(CommonCallBack callBack, RxActivity mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .cpuIssueReq16(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    protected void onHandleSuccess(Object data) {
                        callBack.onSucess(data);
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
     * Queries by plateNo and plateType and yields an ObuCardInfoBean. obuVehicleV1 takes the same
     * inputs and returns the same bean type, so one handler can read either reply.
     */
    public static void obuSysinfoV1(CommonCallBack callBack, RxActivity mContext, String plateNo, String plateType) {
        RetrofitFactory.getInstance()
                .obuSysinfoV1(plateNo, plateType)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<ObuCardInfoBean>(mContext) {

                    @Override
                    protected void onHandleSuccess(ObuCardInfoBean data) {
                        callBack.onSucess(data);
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
     * Same argument order and bean type as obuSysinfoV1; only the service method differs.
     */
    public static void obuVehicleV1(CommonCallBack callBack, RxActivity mContext, String plateNo, String plateType) {
        RetrofitFactory.getInstance()
                .obuVehicleV1(plateNo, plateType)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<ObuCardInfoBean>(mContext) {

                    @Override
                    protected void onHandleSuccess(ObuCardInfoBean data) {
                        callBack.onSucess(data);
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
     * Posts params as a body and expects an untyped reply; yuActiveObuPhoto below differs only in
     * the endpoint.
     */
    public static void activeObuPhoto(CommonCallBack callBack, RxActivity mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .activeObuPhoto(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    protected void onHandleSuccess(Object data) {
                        callBack.onSucess(data);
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
     * Same shape as activeObuPhoto, sending its params to the yuActiveObuPhoto endpoint.
     */
    public static void yuActiveObuPhoto(CommonCallBack callBack, RxActivity mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .yuActiveObuPhoto(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    protected void onHandleSuccess(Object data) {
                        callBack.onSucess(data);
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
     * This is the only method here whose reply is typed CpuObuStatusBean; the params map becomes
     * the request body.
     */
    public static void getCpuObuStatus(CommonCallBack callBack, RxActivity mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .getCpuObuStatus(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<CpuObuStatusBean>(mContext) {

                    @Override
                    protected void onHandleSuccess(CpuObuStatusBean data) {
                        callBack.onSucess(data);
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
     * Sends orderCardId as a plain argument and expects an untyped reply.
     */
    public static void updateCpuStatus(CommonCallBack callBack, RxActivity mContext, String orderCardId) {
        RetrofitFactory.getInstance()
                .updateCpuStatus(orderCardId)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    protected void onHandleSuccess(Object data) {
                        callBack.onSucess(data);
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
     * Passes openInfo as a single string argument rather than encoding it with ADIWebUtils, so no
     * RequestBody is built.
     */
    public static void obuSendGen(CommonCallBack callBack, RxActivity mContext, String openInfo) {
        RetrofitFactory.getInstance()
                .obuSendGen(openInfo)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    protected void onHandleSuccess(Object data) {
                        callBack.onSucess(data);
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
     * Sends obuResultCardId and then obuSession as positional arguments; the reply is untyped.
     */
    public static void obuIssueResult(CommonCallBack callBack, RxActivity mContext, String obuResultCardId, String obuSession) {
        RetrofitFactory.getInstance()
                .obuIssueResult(obuResultCardId, obuSession)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    protected void onHandleSuccess(Object data) {
                        callBack.onSucess(data);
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
