/*
 * Fetches the payment detail for a set of traffic-payment record ids and hands it to the
 * success-detail view. trafficOrderList wraps the ids in a params map under recIdList, shows a
 * loading dialog, and calls PayTrafficModel.trafficPayDetail. The callback then chooses between
 * showing the order, an empty state, a toast plus empty state, or the network-exception state.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.PayTrafficSuccessDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayTrafficModel;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayTrafficSuccessDetailPresenterImpl implements PayTrafficSuccessDetailContract.PayTrafficSuccessDetailPresenter {

    private final PayTrafficSuccessDetailContract.PayTrafficSuccessDetailView payTrafficSuccessDetailView;

    /**
     * The view is cast to RxActivity when the request is made, so it must be an RxActivity
     * subclass.
     */
    public PayTrafficSuccessDetailPresenterImpl(PayTrafficSuccessDetailContract.PayTrafficSuccessDetailView payTrafficSuccessDetailView) {
        this.payTrafficSuccessDetailView = payTrafficSuccessDetailView;
    }


    @Override
    public void trafficOrderList(ArrayList<String> recIdList) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("recIdList", recIdList);
        payTrafficSuccessDetailView.showDialog("加载中...");
        PayTrafficModel.trafficPayDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                payTrafficSuccessDetailView.missDialog();
                TrafficOrderBean msg = (TrafficOrderBean) t;
                // A bean without a month list counts as no data, even though the bean itself
                // arrived.
                if (msg != null && msg.getMonthList() != null) {
                    payTrafficSuccessDetailView.getSuccess(msg);
                } else {
                    payTrafficSuccessDetailView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                payTrafficSuccessDetailView.missDialog();
                payTrafficSuccessDetailView.showToast(msg);
                payTrafficSuccessDetailView.noDataShow();
            }

            @Override
            public void onError() {
                payTrafficSuccessDetailView.missDialog();
                // Unlike onFailure, which shows the message and the empty state, onError switches
                // the view to its network-exception state.
                payTrafficSuccessDetailView.httpExceptionShow();
            }

            @Override
            public void onComplete() {
                payTrafficSuccessDetailView.missDialog();
            }
        }, (RxActivity) payTrafficSuccessDetailView, params);
    }
}
