/*
 * Road-condition and road-list requests against the main Retrofit service. Each builds its body
 * from a params map and reports through a RequestCallback, and neither adds an observeOn step.
 * getRoadCondition binds its BaseObserver to an RxActivity. getRoadList serves fragment callers
 * and binds the observer to the fragment's host activity instead.
 */
package com.zalriro.yousuxing.request;

import android.support.v4.app.Fragment;

import com.zalriro.yousuxing.mvp.model.bean.RoadCondintionBean;
import com.zalriro.yousuxing.mvp.model.bean.RoadListBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

public class RoadApi {

    /**
     * Delivers a single RoadCondintionBean, forwarded unchanged.
     */
    public static void getRoadCondition(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().getRoadCondition(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<RoadCondintionBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(RoadCondintionBean data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * fragment.getActivity() is read once, when the request starts. Android returns null for a
     * fragment that is not attached to an activity, so call this only while the fragment is
     * attached.
     */
    public static void getRoadList(final RequestCallback callback, Fragment fragment, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().getRoadList(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<RoadListBean>>(fragment.getActivity()) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<RoadListBean> data) {
                        // Delivers a List<RoadListBean>, in contrast to the single bean from
                        // getRoadCondition.
                        callback.onSuccess(data);
                    }
                });
    }

}
