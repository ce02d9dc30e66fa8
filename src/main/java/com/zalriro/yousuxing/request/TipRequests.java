/*
 * Fetches the tip strings for one tipType from the app service and hands the resulting
 * List<String> to a RequestCallback. After RxSchedulers.applySchedulers() it adds
 * observeOn(AndroidSchedulers.mainThread()), so the callback methods run on the Android main
 * thread.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 提示列表请求
 */
public class TipRequests {

    /**
     * This accepts any Context, so it can be called from outside an RxActivity. tipType goes to
     * the service unchanged.
     */
    public static void getTipList(final RequestCallback callback, Context context, String tipType) {
        RetrofitFactory.getAppService().getTipList(tipType)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<String>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<String> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }
}
