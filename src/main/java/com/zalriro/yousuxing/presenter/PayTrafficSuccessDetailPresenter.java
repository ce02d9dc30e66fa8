/*
 * Creates a traffic order from a list of record ids and renders the returned TrafficOrderBean on
 * the detail view. createOrder sends the ids under recIdList and shows loading text through
 * showError. It then maps the callbacks to hideProgress, clearView, showEmpty or showOrder. The
 * view is cast to RxActivity for the request, so it must extend that class.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.TrafficOrderContract2;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TrafficRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayTrafficSuccessDetailPresenter implements TrafficOrderContract2.TrafficOrderPresenter {
    private TrafficOrderContract2.TrafficOrderView payTrafficView;

    public PayTrafficSuccessDetailPresenter(TrafficOrderContract2.TrafficOrderView payTrafficSuccessDetailView) {
        this.payTrafficView = payTrafficSuccessDetailView;
    }
    @Override
    public void createOrder(ArrayList<String> id) {
        Map<String, Object> params = new HashMap<>();
        params.put("recIdList",id);
        payTrafficView.showError("加载中...");
        TrafficRequests.createTrafficOrder(new RequestCallback(){

            @Override
            public void onStart() {
                payTrafficView.hideProgress();
                // clearView runs in onStart, so any previously shown order is wiped before the new
                // result or error arrives.
                payTrafficView.clearView();
            }

            @Override
            public void onError(String msg) {
                payTrafficView.hideProgress();
                payTrafficView.showMessage(msg);
                // A failure shows both the server message and the empty state.
                payTrafficView.showEmpty();
            }

            @Override
            public void onSuccess(Object data) {
                payTrafficView.hideProgress();
                TrafficOrderBean trafficOrderBean = (TrafficOrderBean)data;
                // A bean whose month list is null counts as empty even if its other fields are
                // set; an empty but non-null month list still reaches showOrder.
                if (trafficOrderBean == null || trafficOrderBean.getMonthList() == null) {
                    payTrafficView.showEmpty();
                    return;
                }
                payTrafficView.showOrder(trafficOrderBean);
            }

            @Override
            public void onComplete() {
                payTrafficView.hideProgress();
            }
        },(RxActivity)payTrafficView,params);
    }
}
