/*
 * Requests passageMoneyList, passageMoneyId and passageMoneyPay, each by posting a params map
 * encoded with ADIWebUtils.getRequestBody through the shared Retrofit service. All three methods
 * take a plain Context, apply SchedulersTransformer.io_main() followed by
 * observeOn(AndroidSchedulers.mainThread()), and forward the observer's three outcomes to
 * CommonCallBack. The class keeps nothing between calls, so the order in which list, id and pay
 * calls are made is entirely up to the caller.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.PassageMoneyBean;
import com.zalriro.yousuxing.mvp.model.bean.PassageMoneyIdBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PassageMoneyModel {

    /**
     * On success onSucess receives a List of PassageMoneyBean; the trailing observeOn delivers it
     * on the Android main thread.
     */
    public static void passageMoneyList(CommonCallBack callBack, Context mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .passageMoneyList(requestBody)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PassageMoneyBean>>(mContext) {

                    @Override
                    protected void onHandleSuccess(List<PassageMoneyBean> data) {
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
     * Same request shape as passageMoneyList, but the reply is a single PassageMoneyIdBean rather
     * than a list.
     */
    public static void passageMoneyId(CommonCallBack callBack, Context mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .passageMoneyId(requestBody)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PassageMoneyIdBean>(mContext) {

                    @Override
                    protected void onHandleSuccess(PassageMoneyIdBean data) {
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
     * Posts params to passageMoneyPay and delivers the reply as a WXPrepareBean, unchanged, on the
     * main thread.
     */
    public static void passageMoneyPay(CommonCallBack callBack, Context mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .passageMoneyPay(requestBody)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WXPrepareBean>(mContext) {

                    @Override
                    protected void onHandleSuccess(WXPrepareBean data) {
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
