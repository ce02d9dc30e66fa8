/*
 * Runs the login, SMS, push-registration and file-token requests and reports results to a
 * CommonCallBack or, for the file token, only to the cache. Most methods share one path: build a
 * RequestBody from the map (or pass the map as is), call a RetrofitFactory endpoint, compose
 * SchedulersTransformer.io_main() and let a BaseObserver relay success, failure and completion.
 * requestLogin works differently: it reads a bare UserBean, checks the access token itself, stores
 * the user through CacheUtils, sets a JPush alias and turns errors into messages on its own. Login
 * and file-token calls go through getInstanceLogin(), the rest through getInstance().
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.UserBean;
import com.zalriro.yousuxing.retrofit.BaseEntity;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.Observable;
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

public class LoginModel {

    /**
     * Passes the raw map to the login endpoint instead of a RequestBody, and handles threading and
     * errors itself instead of using BaseObserver.
     */
    public static void requestLogin(CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        Observable<UserBean> observable = RetrofitFactory.getInstanceLogin().login(map);
        // Network work is subscribed on the io scheduler, and both lambdas below run on the
        // Android main thread, where the activity and callback may touch views.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userBean -> {
                    // A reply counts as a login only when it carries a non-empty access token. A
                    // UserBean whose token is empty or missing goes to onFailure with the
                    // login-failed message, and nothing is cached.
                    if (userBean != null && !TextUtils.isEmpty(userBean.getAccess_token())) {
                        // onSucess runs before CacheUtils.saveUserInfo and the alias call, so at
                        // the moment the callback fires the cache does not yet hold this user.
                        commonCallBack.onSucess(userBean);
                        CacheUtils.saveUserInfo(activity, userBean);
                        //设置JPush的别名
                        JPushInterface.setAlias(activity, 0, userBean.getId());
                    } else {
                        commonCallBack.onFailure("登录失败");
                    }
                }, t -> {
                    // Every error path starts by calling CacheUtils.clearUserInfo, before the
                    // error type is examined.
                    CacheUtils.clearUserInfo(activity);
                    // An EOFException is reported as an expired verification code message rather
                    // than as a generic error.
                    if (t instanceof EOFException) {
                        commonCallBack.onFailure("验证码失效");
                    } else if (t instanceof HttpException) {
                        // For an HTTP error the error body is parsed as JSON and its "message"
                        // field goes to onFailure; for example, a body {"message":"x"} yields
                        // onFailure("x").
                        try {
                            final Response<?> response = ((HttpException) t).response();
                            JSONObject json = new JSONObject(response.errorBody().string());
                            commonCallBack.onFailure(json.getString("message"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            commonCallBack.onError();
                        }
                    } else {
                        // Errors that are neither EOFException nor HttpException go straight to
                        // onError.
                        commonCallBack.onError();
                    }
                });
    }

    /**
     * 账号密码登录
     *
     * @param commonCallBack
     * @param activity
     * @param map
     */
    public static void loginNew(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        // Unlike requestLogin, this posts a RequestBody and expects the user wrapped in a
        // BaseEntity. It neither checks the token, caches the user nor sets a push alias; the
        // caller must do that in onSucess.
        RequestBody params = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<UserBean>> observable = RetrofitFactory.getInstanceLogin().loginNew(params);
        observable.compose(SchedulersTransformer.io_main()).subscribe(new BaseObserver<UserBean>(activity) {
            @Override
            protected void onHandleSuccess(UserBean userBean) {
                commonCallBack.onSucess(userBean);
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
     * 验证码登录
     *
     * @param commonCallBack
     * @param activity
     * @param map
     */
    public static void loginCodeNew(CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        // Same flow as loginNew against the loginCodeNew endpoint. Again nothing is cached here.
        RequestBody params = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<UserBean>> observable = RetrofitFactory.getInstanceLogin().loginCodeNew(params);
        observable.compose(SchedulersTransformer.io_main()).subscribe(new BaseObserver<UserBean>(activity) {
            @Override
            protected void onHandleSuccess(UserBean userBean) {
                commonCallBack.onSucess(userBean);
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

    public static void requestSmsLogin(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        // The map is handed directly to smsLogin on getInstance(), without conversion through
        // ADIWebUtils.
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().smsLogin(map);
        observable.compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        commonCallBack.onSucess(baseBean);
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

    public static void requestSmsAdd(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        // Same as requestSmsLogin but for the smsAdd endpoint; success carries only a BaseBean.
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().smsAdd(map);
        observable.compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        commonCallBack.onSucess(baseBean);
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
     * 获取文件上传Token
     *
     * @param context
     * @param map
     */
    public static void getFileToken(final Context context, Map<String, Object> map){
        // There is no callback here. Only onNext acts, saving the returned UserBean through
        // CacheUtils.saveFileToken; subscription, errors and completion do nothing. A caller
        // therefore learns the outcome only by reading the cache later.
        Observable<UserBean> observable = RetrofitFactory.getInstanceLogin().fileToken(map);
        observable.compose(SchedulersTransformer.io_main()).subscribe(new Observer<UserBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserBean userBean) {
                CacheUtils.saveFileToken(context,userBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public static void sendJpushId(CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map){
        // Nothing is read from JPushInterface here; the map must already hold every field the
        // sendJpushId endpoint needs.
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().sendJpushId(param);
        observable.compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        commonCallBack.onSucess(baseBean);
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
