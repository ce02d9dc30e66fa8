/*
 * Wraps the trip-record endpoints: two list queries, one for trip records and one for virtual
 * trips, plus a single-record detail lookup. Each list query serializes the caller's map into a
 * body, while the detail call passes the record id directly. All three run through the shared
 * scheduler transformer and then observe on the Android main thread, so the BaseObserver's hooks,
 * which are forwarded to the RequestCallback as complete, error and success, always run on the
 * main thread.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordOpenBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class TripRecordRequests {
    /**
     * 路单查询
     */
    public static void getTripRecords(final RequestCallback callback, Context mContext, Map<String, Object> https_map) {
        // The map's entries become the query body; the caller decides its keys, for example paging
        // and date filters.
        RequestBody requestBody = ADIWebUtils.getRequestBody(https_map);
        // The service method listTripRecords5 is used as named; its reply is forwarded as a list
        // of TripRecordBean.
        RetrofitFactory.getAppService().listTripRecords5(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TripRecordBean>>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<TripRecordBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 虚拟通行查询
     */
    public static void getTripRecordOpens(final RequestCallback callback, Context mContext, Map<String, Object> https_map) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(https_map);
        // Virtual trips come from a separate endpoint and are delivered as TripRecordOpenBean
        // items, not TripRecordBean.
        RetrofitFactory.getAppService().listVirtualTrips(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TripRecordOpenBean>>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<TripRecordOpenBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 路单详情
     */
    public static void getTripRecordDetail(final RequestCallback callback, RxActivity mContext, String recId) {
        // The record id is passed as a plain argument, so no body is built and no map is needed.
        RetrofitFactory.getAppService().getTripRecordDetail(recId)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TripRecordDetailBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(TripRecordDetailBean beans) {
                        callback.onSuccess(beans);
                    }
                });
    }
}
