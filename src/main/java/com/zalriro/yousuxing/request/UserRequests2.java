/*
 * Wraps user-account endpoints (profile, login report, review status, unbinding, reminders,
 * logout, password and profile edits) in static methods that report through a RequestCallback.
 * Most follow the shared pattern of a RetrofitFactory.getAppService() call,
 * RxSchedulers.applySchedulers() and a BaseObserver that forwards to the callback. Two differ:
 * loadUserInfo falls back to the profile cached by CacheUtils when the request fails, and
 * reportLoginInfo builds its own request map and uses a bare RxJava Observer that reports only a
 * code-200 reply. The class keeps no fields, so calls are independent.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.RemindPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.UserStatusBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;
import com.zalriro.yousuxing.util.SystemUtil;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class UserRequests2 {

// ---------------------------------------- 获取用户详细信息 ----------------------------------------

    public static void loadUserInfo(final RequestCallback callback, Context context) {
                // Loads the current user's profile. There is no observeOn here, so the callback
                // runs on the thread that applySchedulers sets for emissions.
                RetrofitFactory.getAppService()
                .getUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<UserInfoBean>(context) {
                    @Override
                    protected void onSuccess(UserInfoBean bean) {
                        callback.onSuccess(bean);
                    }

                    // Failure is not reported straight away. The cached profile is tried first, so
                    // a request that fails while a cached copy exists still ends in onSuccess.
                    @Override
                    protected void onFailure(String msg) {
                        // 请求失败时使用缓存的用户信息
                        UserInfoBean bean = CacheUtils.getUserDetailsInfo(context);
                        // With a cached bean the caller gets onSuccess with the stored data and
                        // cannot tell it apart from a fresh reply. Only when the cache returns
                        // null does the original failure message reach onError.
                        if (bean != null) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onError(msg);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 登录信息上报 ----------------------------------------

    public static void reportLoginInfo(final RequestCallback callback, Context context) {

        // The request body is built here from fixed keys rather than passed in by the caller. Each
        // call therefore reports the device's current details, and the caller cannot add or change
        // fields.
        Map<String, Object> params = new HashMap<>();
        params.put("loginGps", "");
        params.put("loginAddr", "");
        // The IP address is read from the device through ADIWebUtils at call time, so it reflects
        // the network the device is on when this method runs.
        params.put("loginIp", ADIWebUtils.getIPAddress(context));
        // loginTermId is always the fixed string "1" in this method.
        params.put("loginTermId", "1");
        params.put("mobileModel", SystemUtil.getSystemModel());
        params.put("mobileSysVersion", SystemUtil.getSystemVersion());
        // The model, system version and app version code come from SystemUtil and are read on
        // every call, not cached here.
        params.put("useAppVersion", SystemUtil.getVersionCode(context));

        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
                RetrofitFactory.getAppService()
                .reportLoginInfo(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Only a non-null reply whose code is exactly 200 reaches the callback. A
                        // reply with code 401, for example, or a null body, is dropped with no
                        // call at all.
                        if (baseBean != null && baseBean.getCode() == 200) {
                            callback.onSuccess(baseBean);
                        }
                    }

                    // Errors are swallowed, and onError and onComplete of the callback are never
                    // called from this method, so the caller cannot rely on hearing the end of
                    // this request.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

// ---------------------------------------- 获取用户审核状态 ----------------------------------------

    public static void loadUserStatus(final RequestCallback callback, Context context) {
        
                RetrofitFactory.getAppService()
                .getUserStatus()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<UserStatusBean>(context) {
                    @Override
                    protected void onSuccess(UserStatusBean userStatusBean) {
                        // The callback receives only the status value from UserStatusBean, not the
                        // bean itself, so callers branch on that number alone.
                        callback.onSuccess(userStatusBean.getStatus());
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 解除绑定 ----------------------------------------

    public static void unbindDevice(final RequestCallback callback, RxActivity activity) {
        // Takes no parameters, so which device or account is unbound is decided by the request
        // context on the service side, not here.
        RetrofitFactory.getAppService()
                .unbindDevice()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onSuccess(Object i) {
                        callback.onSuccess(i);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 获取缓缴提醒通知 ----------------------------------------

    public static void loadPaymentReminder(final RequestCallback callback, RxActivity activity) {
        // Takes no arguments and returns a RemindPaymentBean, the same type as remindPayment,
        // which looks the reminder up by phone number instead.
        RetrofitFactory.getAppService()
                .getPaymentReminder()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<RemindPaymentBean>(activity) {
                    @Override
                    protected void onSuccess(RemindPaymentBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 退出登录 ----------------------------------------

    public static void logoutUser(final RequestCallback callback, RxActivity activity) {
        // Calls the logout endpoint only. Nothing on the device, such as the profile cache used by
        // loadUserInfo, is cleared here.
        RetrofitFactory.getAppService()
                .logout()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onSuccess(Object i) {
                        callback.onSuccess(i);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 根据手机号获取缴费提醒 ----------------------------------------

    public static void remindPayment(final RequestCallback callback, RxActivity activity, String phone) {

                // phone is passed unchanged. Nothing in this method checks its format.
                RetrofitFactory.getAppService()
                .getRemindPaymentByPhone(phone)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<RemindPaymentBean>(activity) {
                    @Override
                    protected void onSuccess(RemindPaymentBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 修改密码 ----------------------------------------

    public static void changePassword(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {

        // The password fields come entirely from params. This method adds nothing to the map and
        // does not check it.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);

                RetrofitFactory.getAppService()
                .changePassword(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onSuccess(BaseBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 修改个人信息 ----------------------------------------

    public static void updateProfile(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {

        RequestBody requestBody = ADIWebUtils.getRequestBody(params);

                // Uses the same map-to-body path as changePassword. The BaseBean reply is passed
                // on unread, so any code or message it holds is for the caller to check.
                RetrofitFactory.getAppService()
                .updateProfile(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onSuccess(BaseBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }
}
