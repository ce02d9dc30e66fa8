/*
 * Location and service-network lookups that each send one request through
 * RetrofitFactory.getAppService() and forward BaseObserver's hooks to a RequestCallback. The two
 * map-based queries build a body with ADIWebUtils.getRequestBody and subscribe after compose
 * alone. The id-based filter query and the parameterless area query add observeOn(AndroidSchedulers.mainThread()), so their
 * callback hooks run on that scheduler. All four accept any Context, and no state is kept between
 * calls.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.AreaBylngLatBean;
import com.zalriro.yousuxing.mvp.model.bean.NetworkFiltrateBean;
import com.zalriro.yousuxing.mvp.model.bean.NetworkServiceListBean;
import com.zalriro.yousuxing.mvp.model.bean.XinjiangAreaBean;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class NetworkApi {

    /**
     * Looks up an area from the coordinates in params; the Context argument is named activity, but
     * any Context is accepted and passed on to BaseObserver.
     */
    public static void queryAreaByLatLng(final RequestCallback callback, Context activity, Map<String, Object> params){
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().getAreaByLngLat(body).compose(RxSchedulers.<AreaBylngLatBean>applySchedulers())
                .subscribe(new BaseObserver<AreaBylngLatBean>(activity) {
                    // Whether onComplete follows onError or onSuccess depends on when BaseObserver
                    // calls onFinish, which this class does not control.
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(AreaBylngLatBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Fetches the service network list from params; an empty list from the server goes to
     * callback.onSuccess just like a full one.
     */
    public static void queryNetworkServices(final RequestCallback callback, Context activity, Map<String, Object> params){
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().getNetworkServiceList(body).compose(RxSchedulers.<List<NetworkServiceListBean>>applySchedulers())
                .subscribe(new BaseObserver<List<NetworkServiceListBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<NetworkServiceListBean> responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Passes id to getNetworkFiltrate and delivers a List<NetworkFiltrateBean>; the id is not
     * checked for null or empty here.
     */
    public static void queryNetworkFiltrate(final RequestCallback callback, Context context,String id) {
        RetrofitFactory.getAppService().getNetworkFiltrate(id).compose(RxSchedulers.<List<NetworkFiltrateBean>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<NetworkFiltrateBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<NetworkFiltrateBean> responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Needs no input: each call asks getXinjiangArea for the same data, and nothing is cached, so
     * repeated calls repeat the request.
     */
    public static void queryXinjiangAreas(final RequestCallback callback, Context context) {
        RetrofitFactory.getAppService().getXinjiangArea().compose(RxSchedulers.<XinjiangAreaBean>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<XinjiangAreaBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(XinjiangAreaBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }


}
