/*
 * Fetches trip records three ways: a list of TripRecordBean from a parameter map, a list of
 * TripRecordOpenBean from a parameter map, and one TripRecordDetailBean by trip id. Every method
 * follows the same chain: build the RetrofitFactory call, apply SchedulersTransformer.io_main,
 * observe on the Android main thread, and subscribe a BaseObserver whose three hooks forward to
 * the caller's CommonCallBack. No state is kept between calls, so the methods may be called
 * independently and in any order.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.TripRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordOpenBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class TripRecordModel {

    /**
     * 通行记录列表
     *
     * @param callBack
     * @param context
     * @param parameters
     */
    public static void requestTripList(final CommonCallBack callBack, Context context, Map<String, Object> parameters) {
        // The map is turned into a RequestBody before anything else; requestTripOpenList does the
        // same with its own map.
        RequestBody requestBody = ADIWebUtils.getRequestBody(parameters);
        // This method shares its name with TripModel.requestTripList but calls tripRecordList, so
        // the two deliver different bean types.
        RetrofitFactory.getInstance()
                .tripRecordList(requestBody)
                .compose(SchedulersTransformer.<List<TripRecordBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TripRecordBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<TripRecordBean> tripRecordBeans) {
                        callBack.onSucess(tripRecordBeans);
                    }

                    @Override
                    protected void onHandleFailure(String result) {
                        callBack.onFailure(result);
                    }

                    @Override
                    protected void onHandleComplete() {
                        // Completion is forwarded as its own callback, separate from success and
                        // failure.
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 记录开票列表
     *
     * @param callBack
     * @param context
     * @param parameters
     */
    public static void requestTripOpenList(final CommonCallBack callBack, Context context, Map<String, Object> parameters) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(parameters);
        // tripRecordListOpen yields TripRecordOpenBean items, a different element type from the
        // one tripRecordList returns.
        RetrofitFactory.getInstance()
                .tripRecordListOpen(requestBody)
                .compose(SchedulersTransformer.<List<TripRecordOpenBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TripRecordOpenBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<TripRecordOpenBean> tripRecordOpenBeans) {
                        callBack.onSucess(tripRecordOpenBeans);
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

    /**
     * 详情
     *
     * @param callBack
     * @param context
     * @param tripId
     */
    public static void tripRecordDetail(final CommonCallBack callBack, RxActivity context, String tripId) {

        // Only tripId is sent, as a plain string argument. This detail call needs an RxActivity,
        // unlike the two list calls, which accept any Context.
        RetrofitFactory.getInstance()
                .tripRecordDetail(tripId)
                .compose(SchedulersTransformer.<TripRecordDetailBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TripRecordDetailBean>(context) {
                    @Override
                    protected void onHandleSuccess(TripRecordDetailBean tripRecordBeans) {
                        // A single TripRecordDetailBean, not a list, reaches onSucess.
                        callBack.onSucess(tripRecordBeans);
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
