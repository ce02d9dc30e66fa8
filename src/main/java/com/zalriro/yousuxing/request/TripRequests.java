/*
 * Two trip queries, detail by id and list by params, each subscribe a BaseObserver that forwards
 * finish, failure and success to a RequestCallback. Both observe on AndroidSchedulers.mainThread() after the shared
 * scheduler transformer, so their callbacks arrive on the same scheduler.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.TripBean;
import com.zalriro.yousuxing.mvp.model.bean.TripDetailsBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class TripRequests {

    /**
     * Needs an RxActivity and passes id unchanged; the callback gets one TripDetailsBean.
     */
    public static void queryTripDetails(RequestCallback callback, RxActivity activity, String id) {
        RetrofitFactory.getAppService()
                .getTripDetails(id)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TripDetailsBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(TripDetailsBean tripDetailsBean) {
                        callback.onSuccess(tripDetailsBean);
                    }
                });
    }

    /**
     * Accepts any Context, so it can be called where queryTripDetails, which needs an RxActivity,
     * cannot. params become a RequestBody, and the result is a List<TripBean>.
     */
    public static void queryTrips(RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService()
                .getTrips(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TripBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<TripBean> list) {
                        callback.onSuccess(list);
                    }
                });
    }
}
