/*
 * Wraps two road-condition requests as static calls that report back through a CommonCallBack.
 * Each method turns its parameter map into a RequestBody and sends it through the shared
 * RetrofitFactory.getInstance(). It then applies the SchedulersTransformer.io_main() transformer
 * and subscribes a BaseObserver whose success, failure and completion hooks forward straight to
 * the callback. No state is kept between calls, so each call starts its own request, and results
 * reach the caller only through the callback.
 */
package com.zalriro.yousuxing.mvp.model;

import android.support.v4.app.Fragment;

import com.zalriro.yousuxing.mvp.model.bean.RoadCondintionBean;
import com.zalriro.yousuxing.mvp.model.bean.RoadListBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class RoadConditionModel {
    /**
     * Posts the map-list query; on success the callback receives a single RoadCondintionBean
     * rather than a list.
     */
    public static void requestMapList(final CommonCallBack callBack, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().mapList(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<RoadCondintionBean>(activity) {
                    @Override
                    protected void onHandleSuccess(RoadCondintionBean roadCondintionBean) {
                        callBack.onSucess(roadCondintionBean);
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
     * Follows the same pattern for the road list but takes a Fragment and hands its getActivity()
     * to BaseObserver. getActivity() returns null while the fragment is not attached, so call this
     * only while it is attached. Success delivers a List of RoadListBean.
     */
    public static void requestRoadList(final CommonCallBack callBack, Fragment fragment, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().roadList(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<RoadListBean>>(fragment.getActivity()) {
                    @Override
                    protected void onHandleSuccess(List<RoadListBean> roadListBeans) {
                        callBack.onSucess(roadListBeans);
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
