/*
 * Posts a prepay request to getAltServerService: the params map becomes a RequestBody body via
 * ADIWebUtils.getRequestBody, the reply is parsed as WXPrepareBean, and observeOn(AndroidSchedulers.mainThread()) sets
 * where BaseObserver's hooks run before they are forwarded to the RequestCallback.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

import java.util.Map;

/**
 * 微信预支付接口
 */

public class WxPrepayRequests {

    /**
     * 提交微信支付信息
     */
    public static void prepareWxPay(final RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // Every prepay field must already be in params, since nothing is added; the WXPrepareBean
        // is handed on unchanged for the caller to use.
        RetrofitFactory.getAltServerService().prepareWxPay(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WXPrepareBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(WXPrepareBean beans) {
                        callback.onSuccess(beans);
                    }
                });
    }
}
