/*
 * Two vehicle calls on getAppService: one posts a map-built RequestBody body and forwards a BaseBean, and
 * the other fetches a VehIdcardBean by customer id. Both apply RxSchedulers.applySchedulers() and
 * pass BaseObserver's finish, failure and success hooks straight to the caller's RequestCallback,
 * with no state kept between calls.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.VehIdcardBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import okhttp3.RequestBody;

import java.util.Map;

/**
 * 车辆信息相关的接口
 */
public class VehicleRequests3 {

    /**
     * 提交车辆信息
     */
    public static void submitVehicleInfo(final RequestCallback callback, RxActivity context, Map<String, Object> params) {
        // The map is sent as is, so the caller is responsible for every field of the submission.
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // This class uses getAppService, while ReissueRequests' body posts use getAppAltService;
        // each call must be declared on the service it is invoked on.
        RetrofitFactory.getAppService().submitVehicleInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(BaseBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 获取车辆信息以及身份证信息
     */
    public static void loadVehIdcard(final RequestCallback callback, RxActivity context, String cusId) {
        // The cusId is a plain call argument and no body is built; a null or empty id is passed
        // through unchecked.
        RetrofitFactory.getAppService().loadVehIdcard(cusId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<VehIdcardBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(VehIdcardBean vehIdcardBean) {
                        // The combined vehicle-and-ID bean is forwarded whole; splitting it into
                        // parts is up to the caller.
                        callback.onSuccess(vehIdcardBean);
                    }
                });
    }
}
