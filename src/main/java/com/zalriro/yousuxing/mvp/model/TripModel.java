/*
 * Loads trip data: a list of TripBean from a parameter map, and one TripDetailsBean for an order
 * id. Both methods run their RetrofitFactory call through SchedulersTransformer.io_main, switch
 * delivery to the Android main thread, and forward the BaseObserver success, failure and
 * completion hooks to the caller's CommonCallBack.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.TripBean;
import com.zalriro.yousuxing.mvp.model.bean.TripDetailsBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 行程Model
 */
public class TripModel {

    /**
     * This method accepts any Context, while requestTripDetail needs an RxActivity; both are
     * passed to BaseObserver unchanged.
     */
    public static void requestTripList(final CommonCallBack callBack, Context context, Map<String, Object> parameters) {
        // ADIWebUtils.getRequestBody converts the parameter map once, and the result is sent as
        // the body of tripList.
        RequestBody requestBody = ADIWebUtils.getRequestBody(parameters);
        RetrofitFactory.getInstance()
                .tripList(requestBody)
                .compose(SchedulersTransformer.<List<TripBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TripBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<TripBean> tripBeans) {
                        callBack.onSucess(tripBeans);
                    }

                    @Override
                    protected void onHandleFailure(String result) {
                        callBack.onFailure(result);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    public static void requestTripDetail(final CommonCallBack callBack, RxActivity context, String orderId) {
        // The order id is sent as a plain string argument, so no body is built. The
        // observeOn(AndroidSchedulers.mainThread()) call means the hooks below run on the main
        // thread.
        RetrofitFactory.getInstance()
                .tripDetail(orderId)
                .compose(SchedulersTransformer.<TripDetailsBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TripDetailsBean>(context) {
                    @Override
                    protected void onHandleSuccess(TripDetailsBean tripBean) {
                        // One TripDetailsBean, not a list, reaches onSucess.
                        callBack.onSucess(tripBean);
                    }

                    @Override
                    protected void onHandleFailure(String result) {
                        callBack.onFailure(result);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
