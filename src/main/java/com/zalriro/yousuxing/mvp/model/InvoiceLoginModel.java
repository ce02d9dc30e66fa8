/*
 * Static wrappers for three endpoints in the invoice login flow. smsInvoiceLogin takes a bare
 * phone string, invoiceLogin takes a params body, and isLoginAgain takes nothing. Each builds one
 * call from the RetrofitFactory singleton, applies the io_main transformer, moves delivery to the
 * Android main thread, and forwards BaseObserver's hooks to a CommonCallBack. Every reply is typed
 * as Object, so callers get the decoded value uninterpreted and must read it themselves.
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

public class InvoiceLoginModel {

    /**
     * 请求验证码
     */
    public static void smsInvoiceLogin(final CommonCallBack callBack, Context context, String phone) {
        // The phone string goes to the endpoint as given. This method does no format or empty
        // check, so any validation has to happen before the call.
        RetrofitFactory.getInstance()
                .smsInvoiceLogin(phone)
                .compose(SchedulersTransformer.<Object>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    // Object typing leaves the result uninterpreted, and the caller decides what
                    // it means.
                    @Override
                    protected void onHandleSuccess(Object baseBean) {
                        callBack.onSucess(baseBean);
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
     * 短信验证码登录
     */
    public static void invoiceLogin(final CommonCallBack callBack, Context context, Map<String, Object> params) {
        // The params are packed into a RequestBody. The keys the server needs are not enforced
        // here.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .invoiceLogin(requestBody)
                .compose(SchedulersTransformer.<Object>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    // The login reply is forwarded unread.
                    @Override
                    protected void onHandleSuccess(Object baseBean) {
                        callBack.onSucess(baseBean);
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
     * 是否重新登录
     */
    public static void isLoginAgain(final CommonCallBack callBack, Context context) {
        // No parameters are sent. The server's answer is passed on as an Object, so the caller
        // decides from it whether login is needed again.
        RetrofitFactory.getInstance()
                .isLoginAgain()
                .compose(SchedulersTransformer.<Object>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onHandleSuccess(Object baseBean) {
                        callBack.onSucess(baseBean);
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
