/*
 * Supplies four lookups: an area code from a parameter map (queryAreaCodeByLngLat), an area list,
 * a dictionary list by type, and a page of network service entries. Each method takes a plain
 * Context instead of an RxActivity and passes it to BaseObserver. All four go through
 * RetrofitFactory.getInstance() and forward BaseObserver's success, failure and completion to the
 * CommonCallBack. The two calls that take a string or no argument add
 * observeOn(AndroidSchedulers.mainThread()). The two map-based calls rely only on
 * SchedulersTransformer.io_main() for the callback thread.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.AreaBylngLatBean;
import com.zalriro.yousuxing.mvp.model.bean.NetworkFiltrateBean;
import com.zalriro.yousuxing.mvp.model.bean.NetworkServiceListBean;
import com.zalriro.yousuxing.mvp.model.bean.XinjiangAreaBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ServiceNetworkModel {
    /**
     * The map is converted to a RequestBody before the call, and the callback gets a single
     * AreaBylngLatBean on success.
     */
    public static void queryAreaCodeByLngLat(final CommonCallBack callBack, Context context, Map<String, Object> param) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(param);
        RetrofitFactory.getInstance().queryAreaCodeByLngLat(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<AreaBylngLatBean>(context) {
                    @Override
                    protected void onHandleSuccess(AreaBylngLatBean areaBylngLatBean) {
                        callBack.onSucess(areaBylngLatBean);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Takes no request data; success delivers a single XinjiangAreaBean object rather than a list.
     */
    public static void xjAreaList(final CommonCallBack callBack, Context context) {
        RetrofitFactory.getInstance().xjAreaList()
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<XinjiangAreaBean>(context) {
                    @Override
                    protected void onHandleSuccess(XinjiangAreaBean networkListBeans) {
                        callBack.onSucess(networkListBeans);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }


    /**
     * dictType is sent as a plain string, and success yields a List of NetworkFiltrateBean. The
     * callback runs on the main thread because of the observeOn below.
     */
    public static void querySysDictList(final CommonCallBack callBack, Context context, String dictType) {
        RetrofitFactory.getInstance().querySysDictList(dictType)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<NetworkFiltrateBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<NetworkFiltrateBean> networkListBeans) {
                        callBack.onSucess(networkListBeans);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }


    /**
     * Builds the RequestBody from the map alone, so whatever the page query needs must already be
     * in param. Success yields a List of NetworkServiceListBean, on the thread chosen by the
     * transformer.
     */
    public static void queryPageList(final CommonCallBack callBack, Context context, Map<String, Object> param) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(param);
        RetrofitFactory.getInstance().queryPageList(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<NetworkServiceListBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<NetworkServiceListBean> networkServiceListBeans) {
                        callBack.onSucess(networkServiceListBeans);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

}
