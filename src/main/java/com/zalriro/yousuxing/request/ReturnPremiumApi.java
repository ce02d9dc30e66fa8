/*
 * Fetches the 返保费 list through the separate getPremiumService() Retrofit service. The params map
 * becomes an okhttp3.RequestBody body, and the List<ReturnPremiumBean> result, a failure message or completion is
 * relayed to a RequestCallback.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.ReturnPremiumBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

/**
 * 返保费
 */

public class ReturnPremiumApi {

    //获取返保费列表
    public static void getReturnPremium(final RequestCallback callback, Context context, Map<String, Object> params) {
        okhttp3.RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        // Unlike the invoice calls, this one uses getPremiumService(). The observeOn(AndroidSchedulers.mainThread()) added
        // after the shared transformer is the last scheduler switch, so it decides where the
        // BaseObserver hooks, and therefore the callback, run.
        RetrofitFactory.getPremiumService().getReturnPremium(requestBody).
                compose(RxSchedulers.applySchedulers()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<List<ReturnPremiumBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<ReturnPremiumBean> data) {
                        // The list is handed over exactly as received.
                        callback.onSuccess(data);
                    }

                });
    }
}
