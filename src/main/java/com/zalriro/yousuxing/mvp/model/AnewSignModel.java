/*
 * Static calls to the getBankCardSms, bankInfoConfirm, bankInfoCancel and eagleChangeBankNo
 * endpoints, each passing its outcome to a CommonCallBack. Every method encodes its map with
 * ADIWebUtils.getRequestBody and composes SchedulersTransformer.io_main. It then adds
 * observeOn(AndroidSchedulers.mainThread()), so the callback runs on the Android main thread
 * whatever thread the transformer chose. The first three go through the client from
 * RetrofitFactory.getInstanceBank, and eagleChangeBankNo goes through getInstance. Replies are
 * typed as Object and passed on untouched, leaving any parsing to the callback.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class AnewSignModel {


    /**
     * The request body comes only from the caller's map, since no fields are added or checked
     * here.
     */
    public static void getBankCardSms(final CommonCallBack callBack, Context context, Map<String, Object> data) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstanceBank().getBankCardSms(requestBody)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onHandleSuccess(Object response) {
                        callBack.onSucess(response);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Same request shape as getBankCardSms, sent to bankInfoConfirm, with the untyped reply
     * forwarded to onSucess.
     */
    public static void bankInfoConfirm(final CommonCallBack callBack, Context context, Map<String, Object> data) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstanceBank().bankInfoConfirm(requestBody)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onHandleSuccess(Object response) {
                        callBack.onSucess(response);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Mirror of bankInfoConfirm against bankInfoCancel. The two share no state, so a cancel issued
     * while a confirm is pending runs on its own and their callbacks may arrive in either order.
     */
    public static void bankInfoCancel(final CommonCallBack callBack, Context context, Map<String, Object> data) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstanceBank().bankInfoCancel(requestBody)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onHandleSuccess(Object response) {
                        callBack.onSucess(response);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Unlike the other three methods this one calls RetrofitFactory.getInstance() rather than
     * getInstanceBank(). Changing the factory method changes which client sends the request.
     */
    public static void eagleChangeBankNo(final CommonCallBack callBack, Context context, Map<String, Object> data) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstance().eagleChangeBankNo(requestBody)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onHandleSuccess(Object response) {
                        callBack.onSucess(response);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
