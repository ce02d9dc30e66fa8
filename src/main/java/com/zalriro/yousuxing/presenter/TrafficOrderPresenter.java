/*
 * Fetches the traffic orders for one plate number and routes the outcome to the view. The view is
 * told to show its loading text through showError before the request starts. The callbacks then
 * hide progress and show either the order bean or the empty state. The view is cast to RxActivity
 * and passed to the request, so it must be an RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.TrafficOrderContract;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TrafficRequests;
import com.trello.rxlifecycle2.components.RxActivity;

public class TrafficOrderPresenter implements TrafficOrderContract.Presenter {

    private TrafficOrderContract.View trafficOrderView;

    public TrafficOrderPresenter(TrafficOrderContract.View trafficOrderListView) {
        this.trafficOrderView = trafficOrderListView;
    }


    /**
     * The plate number is passed through to TrafficRequests.loadTrafficOrder unchanged and is not
     * checked here.
     */
    @Override
    public void loadOrder(String carNum) {
        trafficOrderView.showError("加载中...");
        TrafficRequests.loadTrafficOrder(new RequestCallback() {
            @Override
            public void onStart() {
                // onStart hides any earlier progress and then switches the view to its loading
                // state.
                trafficOrderView.hideProgress();
                trafficOrderView.showLoading();
            }

            @Override
            public void onError(String s) {
                trafficOrderView.hideProgress();
                trafficOrderView.showMessage(s);
                // After a failure the view also switches to its empty state, so the screen is
                // never left holding a stale order.
                trafficOrderView.showEmpty();
            }

            @Override
            public void onSuccess(Object o) {
                trafficOrderView.hideProgress();
                TrafficOrderBean list = (TrafficOrderBean) o;

                // A null bean, a null month list or a list with zero months all count as empty.
                // For example, a bean with three months shows orders, while one with none goes to
                // showEmpty.
                if(list != null && list.getMonthList() != null && list.getMonthList().size() > 0){
                    trafficOrderView.showOrder(list);
                } else {
                    trafficOrderView.showEmpty();
                }

            }

            @Override
            public void onComplete() {
                trafficOrderView.hideProgress();
            }
        },(RxActivity) trafficOrderView, carNum);
    }
}
