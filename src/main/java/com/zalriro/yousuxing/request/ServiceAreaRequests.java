/*
 * Queries service areas: the filter map becomes a request body through ADIWebUtils and goes to
 * getServiceAreas. The resulting list of ServiceAreaBean, or the failure message, reaches a
 * RequestCallback through a BaseObserver tied to the activity.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.ServiceAreaBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ServiceAreaRequests {
    /**
     * Returns immediately; the list arrives later through callback.onSuccess unchanged, and
     * callback.onComplete is relayed whenever BaseObserver calls onFinish.
     */
    public static void queryServiceAreas(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(mp);
        RetrofitFactory.getAppService().getServiceAreas(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<ServiceAreaBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<ServiceAreaBean> beans) {
                        callback.onSuccess(beans);
                    }

                });
    }
}
