/*
 * Wraps three passage-toll endpoints: a paged query for unpaid tolls, batch generation of
 * statement numbers, and creation of WeChat payment parameters for those tolls. Each method
 * serializes the caller's map with ADIWebUtils, posts it through the app service, applies the
 * shared scheduler transformer, then switches to the Android main thread before a BaseObserver
 * forwards finish, failure and success to the RequestCallback. No state is kept, and results reach
 * the caller only through the callback.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.PassageMoneyBean;
import com.zalriro.yousuxing.mvp.model.bean.PassageMoneyIdBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PassageMoneyRequests {
    /**
     * 异常通行补缴通行费批量生成流水号
     */
    public static void getPassageMoneyId(final RequestCallback callback, Context mContext, Map<String, Object> https_map) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(https_map);
        RetrofitFactory.getAppService().statementBatch(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PassageMoneyIdBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(PassageMoneyIdBean beans) {
                        // The PassageMoneyIdBean is forwarded as received; nothing is read from it
                        // here.
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 查询是否欠费通行费
     */
    public static void getPassageMoneyList(final RequestCallback callback, Context mContext, Map<String, Object> https_map) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(https_map);
        // The map supplies the paging and filter fields, and the reply is forwarded as one list of
        // PassageMoneyBean.
        RetrofitFactory.getAppService().queryPayTollPage(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PassageMoneyBean>>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<PassageMoneyBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 调起微信补缴欠费通行费支付
     */
    public static void getWxPrepare(final RequestCallback callback, Context mContext, Map<String, Object> https_map) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(https_map);
        // The returned WXPrepareBean is passed on untouched; starting the payment itself is left
        // to whoever handles onSuccess.
        RetrofitFactory.getAppService().payEtcPayToll(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WXPrepareBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(WXPrepareBean beans) {
                        callback.onSuccess(beans);
                    }
                });
    }
}
