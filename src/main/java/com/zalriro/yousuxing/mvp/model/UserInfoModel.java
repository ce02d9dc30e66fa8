/*
 * Wraps the user-account network calls in static helpers. Each one gets a service from
 * RetrofitFactory.getInstance(), in some cases turns a parameter map into a RequestBody with
 * ADIWebUtils, and subscribes to the resulting Observable. Every method returns void, and results
 * reach the caller only through CommonCallBack's onSucess, onFailure and onComplete, so callers
 * must handle replies asynchronously. Most methods subscribe a BaseObserver whose three hooks
 * forward straight to the callback. requestUserInfo adds a cache fallback, requestUserStatus hands
 * on a single field, and requestUserIncomeIndex uses a plain RxJava Observer and checks the
 * response code itself.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.RemindPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.UserStatusBean;
import com.zalriro.yousuxing.retrofit.BaseEntity;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;
import com.zalriro.yousuxing.util.SystemUtil;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Has no fields, so no state is shared between calls. Each static method starts its own
 * independent subscription and may be called in any order.
 */
public class UserInfoModel {

    //获取用户信息
    public static void requestUserInfo(CommonCallBack callBack, Context context) {
        // The reply is typed BaseEntity<UserInfoBean>, while the BaseObserver is parameterised on
        // UserInfoBean, so the success hook receives the bean itself rather than the wrapper.
        Observable<BaseEntity<UserInfoBean>> observable = RetrofitFactory.getInstance().userDetail();
        observable
                .compose(SchedulersTransformer.<UserInfoBean>io_main())
                .subscribe(new BaseObserver<UserInfoBean>(context) {
                    @Override
                    protected void onHandleSuccess(UserInfoBean userInfoBean) {
                        callBack.onSucess(userInfoBean);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        // On failure, the last cached user details from CacheUtils are returned
                        // through onSucess instead. The caller therefore cannot tell a live reply
                        // from a cached one, and onFailure fires only when there is no cached copy
                        // either.
                        UserInfoBean userInfoBean = CacheUtils.getUserDetailsInfo(context);
                        if (userInfoBean != null) {
                            callBack.onSucess(userInfoBean);
                        } else {
                            callBack.onFailure(message);
                        }
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //编辑用户信息
    public static void requestUpdateInfo(CommonCallBack callBack, RxActivity rxActivity, Map<String, Object> params) {
        // The caller's map goes into the request body unchanged, and the reply is typed as
        // ImageResponseBean rather than BaseBean. It is forwarded to onSucess without inspection.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        Observable<BaseEntity<ImageResponseBean>> observable = RetrofitFactory.getInstance().updateInfo(requestBody);
        observable
                .compose(SchedulersTransformer.<ImageResponseBean>io_main())
                .subscribe(new BaseObserver<ImageResponseBean>(rxActivity) {
                    @Override
                    protected void onHandleSuccess(ImageResponseBean baseBean) {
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

    //修改绑定手机号
    public static void requestUpdatePhone(CommonCallBack callBack, RxActivity rxActivity, Map<String, Object> params) {
        // Follows the same steps as requestUpdateInfo: the caller's map becomes the request body,
        // and the BaseBean reply is forwarded untouched.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().updatePhone(requestBody);
        observable
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(rxActivity) {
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

    //获取用户状态
    public static void requestUserStatus(CommonCallBack callBack, Context rxActivity) {
        // Takes no arguments. The parameter named rxActivity is typed Context, so any Context can
        // be passed to the BaseObserver.
        Observable<BaseEntity<UserStatusBean>> observable = RetrofitFactory.getInstance().userStatus();
        observable
                .compose(SchedulersTransformer.<UserStatusBean>io_main())
                .subscribe(new BaseObserver<UserStatusBean>(rxActivity) {
                    @Override
                    protected void onHandleSuccess(UserStatusBean baseBean) {
                        int status;
                        // Only the status number is handed on, not the UserStatusBean. For
                        // example, a bean whose status is 2 results in onSucess(2), so callers of
                        // this method receive a number.
                        status = baseBean.getStatus();
                        callBack.onSucess(status);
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

    public static void requestOpenPay(CommonCallBack callBack, RxActivity rxActivity) {
        // Takes no arguments, and the reply's data is typed only as Object, so it is forwarded
        // without interpretation.
        Observable<BaseEntity<Object>> observable = RetrofitFactory.getInstance().paPSettingOpen();
        observable
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(rxActivity) {
                    @Override
                    protected void onHandleSuccess(Object response) {
                        callBack.onSucess(response);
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

    public static void requestClosePay(CommonCallBack callBack, RxActivity rxActivity) {
        // Mirrors requestOpenPay; the two differ only in calling paPSettingClose instead of
        // paPSettingOpen.
        Observable<BaseEntity<Object>> observable = RetrofitFactory.getInstance().paPSettingClose();
        observable
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(rxActivity) {
                    @Override
                    protected void onHandleSuccess(Object response) {
                        callBack.onSucess(response);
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

    public static void requestRemindPayment(CommonCallBack callBack, Context rxActivity) {
        // Takes no arguments and accepts any Context. The RemindPaymentBean reply is forwarded
        // as-is.
        Observable<BaseEntity<RemindPaymentBean>> observable = RetrofitFactory.getInstance().remindPayment();
        observable
                .compose(SchedulersTransformer.<RemindPaymentBean>io_main())
                .subscribe(new BaseObserver<RemindPaymentBean>(rxActivity) {
                    @Override
                    protected void onHandleSuccess(RemindPaymentBean baseBean) {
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

    public static void requestUserIncomeIndex(final CommonCallBack callBack, Context mContext) {
        Map<String, Object> params = new HashMap<>();
        // The request body is built here rather than by the caller. loginGps and loginAddr are
        // sent as empty strings and loginTermId as the fixed string "1". IP, device model, OS
        // version and app version code are read from the device at call time.
        params.put("loginGps", "");
        params.put("loginAddr", "");
        params.put("loginIp", ADIWebUtils.getIPAddress(mContext));
        params.put("loginTermId", "1");
        params.put("mobileModel", SystemUtil.getSystemModel());
        params.put("mobileSysVersion", SystemUtil.getSystemVersion());
        params.put("useAppVersion", SystemUtil.getVersionCode(mContext));
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        // Unlike the other calls, the reply is a bare BaseBean rather than a BaseEntity. No
        // BaseObserver is used, and the response code is checked in onNext below.
        Observable<BaseBean> observable = RetrofitFactory.getInstance().incomeIndex(requestBody);
        observable
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean value) {
                        // A null value produces neither onSucess nor onFailure; only onComplete
                        // follows.
                        if (value != null) {
                            // Only code 200 reaches onSucess. Any other code is reported through
                            // onFailure with the code as the message.
                            if (value.getCode() == 200) {
                                callBack.onSucess(value);
                            } else {
                                callBack.onFailure(String.valueOf(value.getCode()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() may be null, and then onFailure receives null. In RxJava
                        // onError ends the stream, so onComplete is not called after it.
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Runs only when the stream ends without error, after onNext has already
                        // reported either success or the code.
                        callBack.onComplete();
                    }
                });
    }

}
