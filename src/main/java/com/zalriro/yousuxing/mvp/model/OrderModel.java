/*
 * Sends the expressList, orderPay and orderSure requests through the shared Retrofit service and
 * relays each result to a CommonCallBack, keeping no state between calls. expressList takes a
 * plain Context and adds observeOn(AndroidSchedulers.mainThread()) after the shared transformer.
 * orderPay and orderSure take an RxActivity and rely on SchedulersTransformer.io_main() alone.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.ExpressfListBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class OrderModel {

    /**
     * The observeOn placed after compose makes the observer's hooks, and therefore the callback,
     * run on the Android main thread, whatever scheduler the transformer ends on. expressFlag is
     * sent as a plain argument, and a successful reply is a List of ExpressfListBean passed on
     * unchanged.
     */
    public static void expressList(CommonCallBack callBack, Context mContext, String expressFlag) {
        RetrofitFactory.getInstance()
                .expressList(expressFlag)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ExpressfListBean>>(mContext) {

                    @Override
                    protected void onHandleSuccess(List<ExpressfListBean> data) {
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
     * Serialises params with ADIWebUtils.getRequestBody and expects an untyped reply. orderSure
     * below follows the same steps against a different endpoint.
     */
    public static void orderPay(CommonCallBack callBack, RxActivity mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .orderPay(requestBody)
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
     * Identical to orderPay apart from calling orderSure, so any change to one method's flow has
     * to be made in the other to keep them matching.
     */
    public static void orderSure(CommonCallBack callBack, RxActivity mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .orderSure(requestBody)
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
