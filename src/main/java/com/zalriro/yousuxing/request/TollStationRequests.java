/*
 * A single helper posts a parameter map, converted to a RequestBody, to getTollStations. It passes
 * the List<TollStationBean> result, the error message or the completion on to a RequestCallback.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.mvp.model.bean.TollStationBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class TollStationRequests {
    /**
     * The BaseObserver needs an RxActivity, and no observeOn follows the shared transformer, so
     * callbacks arrive on whatever scheduler that transformer chooses. No handle to the
     * subscription is kept or returned, so the caller has nothing here to cancel with.
     */
    public static void queryTollStations(RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService()
                .getTollStations(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<TollStationBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<TollStationBean> tollStationBeans) {
                        callback.onSuccess(tollStationBeans);
                    }
                });
    }
}
