/*
 * Fetches a list of ChangeBankCardBean entries and submits a change request that returns a
 * ChangeBankCardInfoBean, each forwarding its success, failure and completion to a CommonCallBack.
 * The list call goes through RetrofitFactory.getInstance(), while the change call goes through
 * getInstanceBank() with the params map turned into a RequestBody. Both take a plain Context for
 * BaseObserver and add observeOn(mainThread), so callbacks arrive on the main thread.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardInfoBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ChangeBankCardModel {

    //获取银行卡列表
    public static void bankCardList(CommonCallBack callBack, Context context) {
        // No parameters are sent from this side; BaseObserver gets the caller's plain Context here
        // rather than an RxActivity.
        RetrofitFactory.getInstance().changeBankCardList()
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChangeBankCardBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<ChangeBankCardBean> changeBankCardBean) {
                        callBack.onSucess(changeBankCardBean);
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

    //修改银行卡
    public static void changeBankCardInfo(CommonCallBack callBack, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // The list is read from getInstance() but the change is sent to getInstanceBank(), so the
        // two calls go through different service instances.
        RetrofitFactory.getInstanceBank().changeBankCardInfo(body)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangeBankCardInfoBean>(context) {
                    // The ChangeBankCardInfoBean is handed to onSucess untouched; any reading of
                    // its fields is left to the callback.
                    @Override
                    protected void onHandleSuccess(ChangeBankCardInfoBean changeBankCardInfoBean) {
                        callBack.onSucess(changeBankCardInfoBean);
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
