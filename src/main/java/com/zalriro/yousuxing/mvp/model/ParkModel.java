/*
 * Requests parking data: two methods post a params map and get back a List of ParkBean, and one
 * sends a single parkingId and gets back a ParkDetailsBean. Each method builds the request,
 * applies SchedulersTransformer.io_main(), and forwards success, failure and completion to the
 * CommonCallBack. No state is kept, so a list call and a details call can be in flight at the same
 * time without affecting each other.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.ParkBean;
import com.zalriro.yousuxing.mvp.model.bean.ParkDetailsBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ParkModel {

    /**
     * Encodes params as the request body for parkList. requestParkList_name returns the same List
     * of ParkBean, so callers can handle both replies the same way.
     */
    public static void requestParkList(CommonCallBack callBack, RxActivity mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .parkList(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<ParkBean>>(mContext) {

                    @Override
                    protected void onHandleSuccess(List<ParkBean> data) {
                        callBack.onSucess(data);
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
     * Passes parkingId as a plain argument, not inside a body, and delivers the single
     * ParkDetailsBean to onSucess.
     */
    public static void requestParkDetails(CommonCallBack callBack, RxActivity mContext, String parkingId) {
        RetrofitFactory.getInstance()
                .parkDetails(parkingId)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<ParkDetailsBean>(mContext) {

                    @Override
                    protected void onHandleSuccess(ParkDetailsBean data) {
                        callBack.onSucess(data);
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
     * Mirrors requestParkList step for step but calls parkList_name; only the endpoint differs.
     */
    public static void requestParkList_name(CommonCallBack callBack, RxActivity mContext, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .parkList_name(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<ParkBean>>(mContext) {

                    @Override
                    protected void onHandleSuccess(List<ParkBean> data) {
                        callBack.onSucess(data);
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
