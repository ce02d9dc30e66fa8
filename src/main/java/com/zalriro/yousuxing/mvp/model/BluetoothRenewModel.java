/*
 * Sends the cpuRenewalApply and obuRenewalApply requests and uploads a renewal result, each as an
 * asynchronous call through the service returned by RetrofitFactory.getInstanceLogin(). Every
 * method turns the caller's parameter map into a RequestBody, composes
 * SchedulersTransformer.io_main(), switches to the Android main thread with observeOn, and
 * forwards BaseObserver's success, failure and completion hooks one-to-one to the given
 * CommonCallBack. The class holds no state and its methods return nothing, so a result reaches the
 * caller only through the callback.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.RenewBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class BluetoothRenewModel {

    /**
     * Returns right after subscribing; the RenewBean arrives later in callBack.onSucess, on the
     * main thread because of the observeOn that follows the transformer.
     */
    public static void cpuReqRenew15(CommonCallBack callBack, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstanceLogin().cpuRenewalApply(body)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RenewBean>(context) {
                    // Each BaseObserver hook does nothing but pass its value to the matching
                    // CommonCallBack method, so any handling of the result belongs to the
                    // callback.
                    @Override
                    protected void onHandleSuccess(RenewBean renewBean) {
                        callBack.onSucess(renewBean);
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
     * Same flow as cpuReqRenew15 but against obuRenewalApply; both hand back a RenewBean, so a
     * callback shared by the two cannot tell them apart by result type and the caller has to track
     * which request it issued.
     */
    public static void obuReqRenew(CommonCallBack callBack, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstanceLogin().obuRenewalApply(body)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RenewBean>(context) {
                    @Override
                    protected void onHandleSuccess(RenewBean renewBean) {
                        callBack.onSucess(renewBean);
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
     * Unlike the two apply calls, the success value here is a plain String rather than a bean, so
     * a callback shared with those calls must check the type it receives.
     */
    public static void uploadRenewResult(CommonCallBack callBack, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstanceLogin().uploadRenewResult(body)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(context) {
                    @Override
                    protected void onHandleSuccess(String s) {
                        callBack.onSucess(s);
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
