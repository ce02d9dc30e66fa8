/*
 * Fetches a list and queries info and status, passing each outcome to a RequestCallback. The list
 * query takes a Context and observes on AndroidSchedulers.mainThread() after the shared scheduler transformer. The two
 * body-based queries take an RxActivity and add no observeOn, so their hooks run wherever
 * RxSchedulers.applySchedulers() leaves delivery. Every observer maps onFinish, onFailure and
 * onSuccess onto onComplete, onError and onSuccess.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.ExpressfListBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class ExpressRequests {
    /**
     * typeId is passed unchanged to getExpressList, and success yields a List<ExpressfListBean>.
     */
    public static void queryExpressList(RequestCallback callback, Context context, String typeId) {
        RetrofitFactory.getAppService()
                .getExpressList(typeId)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ExpressfListBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<ExpressfListBean> expressfListBeans) {
                        callback.onSuccess(expressfListBeans);
                    }
                });
    }

    /**
     * The response is typed as Object, so onSuccess receives whatever the service interface
     * produces, with no bean type. The caller must cast or parse it.
     */
    public static void queryExpressInfo(RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        // No observeOn follows compose here, unlike queryExpressList, so callback threading
        // depends only on the transformer.
        RetrofitFactory.getAppService()
                .queryExpressInfo(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
            @Override
            protected void onFinish() {
                callback.onComplete();
            }

            @Override
            protected void onFailure(String message) {
                callback.onError(message);
            }

            @Override
            protected void onSuccess(Object data) {
                callback.onSuccess(data);
            }
        });
    }

    /**
     * Same shape as queryExpressInfo but calls the queryExpressStatus endpoint. The untyped Object
     * result goes to onSuccess unchanged.
     */
    public static void queryExpressStatus(RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService()
                .queryExpressStatus(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }
                });
    }
}
