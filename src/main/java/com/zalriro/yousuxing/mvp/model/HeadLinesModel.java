/*
 * Single helper that converts a parameter map to an okhttp RequestBody with ADIWebUtils and sends
 * it to the headLines service. It then relays the resulting List of HeadLinesBean to a
 * CommonCallBack through a BaseObserver.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.HeadLinesBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class HeadLinesModel {

    /**
     * Accepts a plain Context rather than an RxActivity. The extra observeOn after io_main
     * delivers onSucess, onFailure and onComplete on the Android main thread.
     */
    public static void requestHeadLines(CommonCallBack commonCallBack, Context context, Map<String,Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().headLines(body)
                .compose(SchedulersTransformer.<List<HeadLinesBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HeadLinesBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<HeadLinesBean> bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }
}
