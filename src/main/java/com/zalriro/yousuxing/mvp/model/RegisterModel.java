/*
 * Sends the sign-up and password-reset requests. Each static method gets an Observable from
 * RetrofitFactory.getInstance(), passes it through SchedulersTransformer.io_main(), and subscribes
 * a BaseObserver built from the caller's RxActivity. That observer's three hooks forward to the
 * caller's CommonCallBack. Two methods first turn the parameter map into a RequestBody with
 * ADIWebUtils.getRequestBody, the two SMS methods hand the map over as it is, and the mobile check
 * sends a single String. No state is kept, so the methods can be called in any order and each call
 * starts its own request.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.retrofit.BaseEntity;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * subscribe(Observer) returns nothing in RxJava 2, so these methods keep no handle on a request
 * once it has started; any cancellation has to come from BaseObserver or the activity it was
 * given.
 */
public class RegisterModel {
    //注册
    public static void requestRegister(final CommonCallBack callBack, RxActivity activity, Map<String, Object> map) {
        // The map is serialized into one RequestBody before the call and before subscription, so
        // this work runs on the calling thread; register takes a body, unlike smsRegist below,
        // which is given the raw map.
        RequestBody body = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().register(body);
        observable
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        // The observer consumes BaseEntity<BaseBean> items yet receives a bare
                        // BaseBean here, so BaseObserver takes the bean out of the envelope; the
                        // bean reaches the callback unchanged.
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        // Failures reach the callback only as a String code; no exception object
                        // is passed on.
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //发送短信注册 SMS (Short Message Service)
    public static void requestSmsRegister(final CommonCallBack callBack, RxActivity activity, Map<String, Object> map) {
        // No RequestBody conversion here: the map goes to smsRegist as is, so its encoding on the
        // wire is set by that service method's declaration.
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().smsRegist(map);
        observable
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //校验手机号是否唯一
    public static void checkMobileOnly(final CommonCallBack callBack, RxActivity activity, String map) {
        // The String parameter, although it is called map, is passed straight through; the result
        // is typed Object, so code receiving onSucess must cast whatever the server returns.
        Observable<BaseEntity<Object>> observable = RetrofitFactory.getInstance().checkMobileOnly(map);
        observable
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(activity) {

                    @Override
                    protected void onHandleSuccess(Object baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //发送短信忘记密码
    public static void requestSmsUpdate(final CommonCallBack callBack, RxActivity activity, Map<String, Object> map) {
        // Same flow as requestSmsRegister with the raw map, aimed at smsUpdate instead of
        // smsRegist.
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().smsUpdate(map);
        observable
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //忘记密码
    public static void requestUpdate(final CommonCallBack callBack, RxActivity activity, Map<String, Object> map) {
        // Mirrors requestRegister: the map is turned into a RequestBody first and then sent to
        // updatePwd.
        RequestBody body = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().updatePwd(body);
        observable
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
