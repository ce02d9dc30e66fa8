/*
 * Two helpers fetch bank-card data and pass the outcome to a RequestCallback. Both follow the same
 * chain: get a service from RetrofitFactory, apply the shared scheduler transformer, observe on
 * AndroidSchedulers.mainThread(), and subscribe a BaseObserver. That observer maps onFinish, onFailure and onSuccess
 * one-to-one onto onComplete, onError and onSuccess.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardInfoBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class BankCardRequests {

    /**
     * This call sends no parameters and hands a List<ChangeBankCardBean> to onSuccess. The raw
     * RequestCallback must therefore be typed for that list.
     */
    public static void queryBankCards(RequestCallback callback, Context context) {
        RetrofitFactory.getAppService()
                .getBankCards()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChangeBankCardBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<ChangeBankCardBean> bean) {
                        callback.onSuccess(bean);
                    }
                });
    }

    public static void queryBankCardInfo(RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        // Unlike the other helpers in this file, this one goes through getIssueApiService rather
        // than getAppService, so changes to the app service interface do not reach it. The params
        // map is turned into the body before the call.
        RetrofitFactory.getIssueApiService()
                .getBankCardInfo(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangeBankCardInfoBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(ChangeBankCardInfoBean bean) {
                        callback.onSuccess(bean);
                    }
                });
    }
}
