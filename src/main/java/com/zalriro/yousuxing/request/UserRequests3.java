/*
 * User calls on getAppService that take any Context: submitting a params map as a RequestBody body, loading
 * the current user's info, and checking a user model by id. Each applies
 * RxSchedulers.applySchedulers(), then observeOn(AndroidSchedulers.mainThread()), and forwards BaseObserver's finish,
 * failure and success hooks to the RequestCallback. Every reply is untyped Object, so callers must
 * know the shape of each result.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

import java.util.Map;

/**
 * 用户信息相关的接口
 */
public class UserRequests3 {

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
