/*
 * Fetches 道路救援 entries: the params map becomes an okhttp3.RequestBody body for getRoadRescue on the main Retrofit
 * service. A BaseObserver bound to the RxActivity relays the List<RoadRescueBean>, a failure
 * message or completion to the RequestCallback.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.mvp.model.bean.RoadRescueBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

public class RoadRescueApi {

    public static void getRoadRescue(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().getRoadRescue(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<RoadRescueBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<RoadRescueBean> data) {
                        callback.onSuccess(data);
                    }
                });
    }

}
