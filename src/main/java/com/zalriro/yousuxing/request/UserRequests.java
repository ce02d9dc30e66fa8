/*
 * Handles authentication and account calls: fetching and caching a file token, account and code
 * login, and a combined login that caches the user and sets a push alias. It also covers profile
 * and password changes and logout. Login-related calls go to RetrofitFactory.getFileService(),
 * while profile, password and logout use getAppService(). Most methods relay BaseObserver hooks
 * one-to-one to a RequestCallback. saveLoginToken and login subscribe directly and handle results
 * themselves, writing to or clearing CacheUtils.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.UserBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.EOFException;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class UserRequests {
    /**
     * Fetches a token with mp and stores each emitted UserBean through CacheUtils.saveFileToken.
     * There is no callback, so the caller gets no notice of success or failure. On error nothing
     * is cached, and the subscription is not kept, so it cannot be cancelled from here.
     */
    public static void saveLoginToken(Context context, Map<String, Object> mp) {
        RetrofitFactory.getFileService().getFileToken(mp)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserBean o) {
                        CacheUtils.saveFileToken(context, o);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override

                    public void onComplete() {
                    }
                });
    }

    /**
     * Logs in with the credentials in mp through accountLogin and hands the UserBean to the
     * callback. Unlike login, it neither caches the user nor sets a push alias.
     */
    public static void loginByAccount(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(mp);
        RetrofitFactory.getFileService().accountLogin(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<UserBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(UserBean baseBean) {
                        callback.onSuccess(baseBean);
                    }

                });
    }

    /**
     * Code-based counterpart of loginByAccount, using codeLogin with the same relay and no
     * caching.
     */
    public static void loginByCode(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(mp);
        RetrofitFactory.getFileService().codeLogin(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<UserBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(UserBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }

    /**
     * Sends mp unwrapped to requestLogin, runs the request on the io scheduler and delivers
     * results on the main thread, without RxSchedulers or BaseObserver. The caller gets exactly
     * one of onSuccess, onError or onException; onComplete is never called.
     */
    public static void login(final RequestCallback callBack, RxActivity activity, Map<String, Object> mp) {
        RetrofitFactory.getFileService().requestLogin(mp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    UserBean bean = (UserBean) result;
                    // The login counts as successful only when a bean is present and its access
                    // token is non-empty. Otherwise a fixed failure message goes to onError and
                    // nothing is cached.
                    if (bean != null && !TextUtils.isEmpty(bean.getAccess_token())) {
                        // The callback fires first; then the user is cached and the bean's id is
                        // registered as the JPush alias, with 0 as the sequence argument.
                        callBack.onSuccess(result);
                        CacheUtils.saveUserInfo(activity, bean);
                        JPushInterface.setAlias(activity, 0,bean.getId());
                    } else {
                        callBack.onError("登录失败");
                    }
                }, e -> {
                    // Every error path calls CacheUtils.clearUserInfo before the callback is told
                    // about the failure.
                    CacheUtils.clearUserInfo(activity);
                    // An EOFException gets its own fixed verification-code message instead of the
                    // server text.
                    if (e instanceof EOFException)
                        callBack.onError("验证码失效");
                    else if (e instanceof HttpException) {
                        // For HTTP errors, the error body is parsed as JSON and its message field
                        // is forwarded. Example: an error response with body {"message":"bad
                        // code"} leads to onError("bad code").
                        try {
                            Response<?> response = ((HttpException) e).response();
                            // string() reads and closes the body, so it can be read only once. A
                            // missing body, invalid JSON or an absent message key all end in the
                            // catch below.
                            JSONObject object = new JSONObject(response.errorBody().string());
                            String msg = object.getString("message");
                            callBack.onError(msg);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            // Parse failures fall back to onException, the same outcome as any
                            // error that is neither EOF nor HTTP.
                            callBack.onException();
                        }
                    } else
                        callBack.onException();
                });
    }

    /**
     * Passes mp directly to modifyUserInfo without ADIWebUtils, so how it is encoded is set by
     * that service method; the BaseBean reply is relayed.
     */
    public static void updateUserInfo(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RetrofitFactory.getAppService().modifyUserInfo(mp)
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
     * Same direct-map style as updateUserInfo, against modifyPassword.
     */
    public static void changePassword(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RetrofitFactory.getAppService().modifyPassword(mp)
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
     * Logs out by sending mp as an ADIWebUtils body to requestLogout. It does not touch
     * CacheUtils, so clearing locally stored user data is left to the caller.
     */
    public static void logout(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(mp);
        RetrofitFactory.getAppService().requestLogout(requestBody)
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

    /*
     * 用户信息相关的接口
     *
     * User calls on getAppService that take any Context: submitting a params map as a RequestBody body, loading
     * the current user's info, and checking a user model by id. Each applies
     * RxSchedulers.applySchedulers(), then observeOn(AndroidSchedulers.mainThread()), and forwards BaseObserver's finish,
     * failure and success hooks to the RequestCallback. Every reply is untyped Object, so callers must
     * know the shape of each result.
     */

    /**
     * 提交用户信息
     */
    public static void submitUserInfo(final RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // The reply is untyped Object, so any acknowledgement must be read by the caller.
        RetrofitFactory.getAppService().submitUserInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public static void loadUserInfo(final RequestCallback callback, Context context) {
        // There are no arguments, so which user is returned is decided by the service alone.
        RetrofitFactory.getAppService().loadUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * Sends id as a direct argument to checkUserModel on getAppService and forwards the untyped
     * result with the same finish, failure and success wiring as the other user calls.
     */
    public static void checkUserModel(final RequestCallback callback, Context context, String id) {
        // No body is built, so a null or empty id goes to the service unchanged.
        RetrofitFactory.getAppService().checkUserModel(id)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object beans) {
                        callback.onSuccess(beans);
                    }
                });
    }
}
