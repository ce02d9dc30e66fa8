/*
 * Three helpers serve park data: details by id, plus a list and a search that each take a
 * parameter map converted to a RequestBody. Each one subscribes a BaseObserver built from the
 * RxActivity and forwards its finish, failure and success hooks to the RequestCallback. None adds
 * observeOn, so callback threading is whatever RxSchedulers.applySchedulers() sets.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.mvp.model.bean.ParkBean;
import com.zalriro.yousuxing.mvp.model.bean.ParkDetailsBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class ParkRequests {
    /**
     * id is passed straight to getParkDetails, and success yields a single ParkDetailsBean.
     */
    public static void queryParkDetails(RequestCallback callback, RxActivity activity, String id) {
        RetrofitFactory.getAppService()
                .getParkDetails(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ParkDetailsBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(ParkDetailsBean parkDetailsBean) {
                        callback.onSuccess(parkDetailsBean);
                    }
                });
    }

    /**
     * Posts the converted params to getParkList; the result is a List<ParkBean>. The raw callback
     * is not type-checked, so it must be declared for that list.
     */
    public static void queryParkList(RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService()
                .getParkList(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<ParkBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<ParkBean> bean) {
                        callback.onSuccess(bean);
                    }
                });
    }

    /**
     * The request shape and the List<ParkBean> result match queryParkList, but the call goes to
     * searchParks. One callback type can therefore serve both list and search results.
     */
    public static void queryParkSearch(RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService()
                .searchParks(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<ParkBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<ParkBean> list) {
                        callback.onSuccess(list);
                    }
                });
    }
}
