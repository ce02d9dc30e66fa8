/*
 * Wraps four server calls as static helpers. Each call gets the app service from RetrofitFactory,
 * applies the shared scheduler transformer, adds an extra observeOn, and subscribes a BaseObserver
 * whose three hooks forward to the caller's RequestCallback. The two body-based calls first turn a
 * parameter map into an OkHttp RequestBody. The class shares no state between calls and keeps no
 * handle to any subscription, so the callback is the only way a caller learns the outcome.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.CarTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.SectionBean;
import com.zalriro.yousuxing.mvp.model.bean.StationCalculateBean;
import com.zalriro.yousuxing.mvp.model.bean.TollInquireBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class TollRequests {

    /**
     * searchType is passed unchanged as the getCarTypes argument, and onSuccess receives a
     * List<CarTypeBean>. Because RequestCallback is used as a raw type, the compiler does not
     * check the caller's type argument. A callback typed for anything else fails with a
     * ClassCastException at runtime.
     */
    public static void queryCarTypes(RequestCallback callback, Context context, String searchType) {
        RetrofitFactory.getAppService()
                .getCarTypes(searchType)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CarTypeBean>>(context) {
                    // onFinish is forwarded as onComplete. Nothing here calls callback.onStart, so
                    // a caller that shows progress must start it before calling this method.
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<CarTypeBean> carTypeBeans) {
                        callback.onSuccess(carTypeBeans);
                    }
                });
    }

    /**
     * This call sends no request parameters and hands a List<SectionBean> to onSuccess.
     */
    public static void querySections(RequestCallback callback, Context context) {
        RetrofitFactory.getAppService()
                .getSections()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SectionBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<SectionBean> sectionBeans) {
                        callback.onSuccess(sectionBeans);
                    }
                });
    }

    public static void calculateStations(RequestCallback callback, Context context, Map<String, Object> params) {
        // The map is converted to a RequestBody once, before the service is touched, and that body
        // is what calculateStations sends.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory
                .getAppService()
                .calculateStations(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<StationCalculateBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<StationCalculateBean> stationsBean) {
                        callback.onSuccess(stationsBean);
                    }
                });
    }

    /**
     * Unlike the list queries above, success delivers a single TollInquireBean.
     */
    public static void inquireToll(RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory
                .getAppService()
                .inquireToll(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TollInquireBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(TollInquireBean tollInquireBean) {
                        callback.onSuccess(tollInquireBean);
                    }
                });
    }
}
