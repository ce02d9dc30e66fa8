/*
 * Loads the headline list by posting params as one body from ADIWebUtils.getRequestBody. It hands
 * the parsed List<HeadLinesBean>, a failure message, or completion to the RequestCallback.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.HeadLinesBean;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 头条服务请求管理类
 */
public class HeadlineRequests {

    /**
     * 加载头条列表
     * @param callback 请求回调
     * @param context 上下文
     * @param params 请求参数
     */
    public static void loadHeadlines(final RequestCallback callback,
                                      Context context,
                                      Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        // The observer takes a plain Context instead of an RxActivity, and the observeOn after
        // applySchedulers decides which thread runs the callbacks.
        RetrofitFactory.getAppService().getHeadlines(requestBody)
                .compose(RxSchedulers.<List<HeadLinesBean>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HeadLinesBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<HeadLinesBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }
}
