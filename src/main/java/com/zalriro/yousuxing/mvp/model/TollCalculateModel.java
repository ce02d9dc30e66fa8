/*
 * Groups four network lookups used in toll calculation: vehicle-type charge values, road sections,
 * start and end stations, and a toll inquiry. Each method builds one RetrofitFactory call, applies
 * SchedulersTransformer.io_main, moves delivery to the Android main thread and subscribes a
 * BaseObserver whose success, failure and completion hooks forward straight to the caller's
 * CommonCallBack. The methods keep no state and can be called in any order. The station and
 * inquiry methods first convert a parameter map into a RequestBody, while the other two send a
 * string code or nothing.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.CarTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.SectionBean;
import com.zalriro.yousuxing.mvp.model.bean.StationCalculateBean;
import com.zalriro.yousuxing.mvp.model.bean.TollInquireBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 通行费计算
 */
public class TollCalculateModel {


    /*
    车辆类型对应收费值
     */
    public static void carTypeList(final CommonCallBack callBack, Context context, String code) {
        // The code is passed straight to carTypeList as a string, and the list of CarTypeBean
        // reaches callBack.onSucess unchanged, without sorting or filtering.
        RetrofitFactory.getInstance()
                .carTypeList(code)
                .compose(SchedulersTransformer.<List<CarTypeBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CarTypeBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<CarTypeBean> beans) {
                        callBack.onSucess(beans);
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
     * 路段列表
     *
     * @param callBack
     * @param context
     */
    public static void sectionList(final CommonCallBack callBack, Context context) {
        // sectionList takes no arguments, so the only input besides the callback is the context
        // handed to BaseObserver.
        RetrofitFactory.getInstance()
                .sectionList()
                .compose(SchedulersTransformer.<List<SectionBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SectionBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<SectionBean> beans) {
                        callBack.onSucess(beans);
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
     * 起始结束站列表
     *
     * @param callBack
     * @param context
     * @param parameters
     */
    public static void stationList(CommonCallBack callBack, Context context, Map<String, Object> parameters) {
        // The parameter map becomes the request body before the call is built; its keys and value
        // types are whatever the stationList endpoint expects.
        RequestBody requestBody = ADIWebUtils.getRequestBody(parameters);
        // Here callBack is not declared final, unlike in carTypeList and sectionList. Java still
        // lets the anonymous observer use it because it is never reassigned, which makes it
        // effectively final.
        RetrofitFactory.getInstance()
                .stationList(requestBody)
                .compose(SchedulersTransformer.<List<StationCalculateBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<StationCalculateBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<StationCalculateBean> stationBeans) {
                        callBack.onSucess(stationBeans);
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
     * 通行费查询
     *
     * @param callBack
     * @param context
     * @param parameters
     */
    public static void tollInquire(CommonCallBack callBack, Context context, Map<String, Object> parameters) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(parameters);
        // tollInquire yields a single TollInquireBean rather than a list, so callBack.onSucess
        // receives one object, not a List.
        RetrofitFactory.getInstance()
                .tollInquire(requestBody)
                .compose(SchedulersTransformer.<TollInquireBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TollInquireBean>(context) {
                    @Override
                    protected void onHandleSuccess(TollInquireBean tollInquireBean) {
                        callBack.onSucess(tollInquireBean);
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
