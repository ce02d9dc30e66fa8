/*
 * Loads one traffic order detail. The query is built from four values read from the view, and the
 * result is either the bean or a failure toast.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.TrafficOrderDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderDetailBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TrafficRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class TrafficOrderDetailPresenter implements TrafficOrderDetailContract.Presenter {

    private TrafficOrderDetailContract.View2 view;

    public TrafficOrderDetailPresenter(TrafficOrderDetailContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadDetail() {
        // Values are read from the view when the call is made and added without checks. HashMap
        // keeps null values, so they reach the request as they are.
        Map<String, Object> params = new HashMap<>();
        params.put("id", view.getOrderId());
        params.put("passId", view.getPassId());
        params.put("type", view.type());
        params.put("vehicleId", view.getVehicleId());
        // Loading is shown after the map is built, and every terminal callback hides it.
        view.showLoading("加载中...");
        TrafficRequests.getOrderDetail(new RequestCallback() {
            @Override
            public void onCancel() {
                view.hideLoading();
            }

            @Override
            public void onError(String error) {
                view.hideLoading();
                view.showToast(error);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                TrafficOrderDetailBean bean = (TrafficOrderDetailBean) data;
                // A null bean shows a failure toast and never reaches showDetail.
                if (bean != null) {
                    view.showDetail(bean);
                } else {
                    view.showToast("获取详情失败");
                }
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }, (RxActivity) view, params);
    }
}
