/*
 * Loads the user's traffic car list on each loadCars call and sends the result to one of three
 * view states: the list, the empty state, or the loading state on one specific error message. The
 * request is bound to the view cast as an RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.PayTrafficCarsContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TrafficRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class PayTrafficCarsPresenter implements PayTrafficCarsContract.Presenter {
    private PayTrafficCarsContract.View view;

    public PayTrafficCarsPresenter(PayTrafficCarsContract.View payTrafficCarsView) {
        this.view = payTrafficCarsView;
    }

    @Override
    public void loadCars() {
        view.showError("加载中...");
        TrafficRequests.loadTrafficCars(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
                // Only this exact message string moves the view to its loading state; any other
                // error just shows the message.
                if(message.equals("网络异常")) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List cars = (List) data;
                // The two checks are complementary, so exactly one of showCars or showEmpty runs;
                // a null list counts as empty just like a size of 0.
                if(cars != null && cars.size() > 0) {
                    view.showCars(cars);
                }
                if(cars == null || cars.size() == 0) {
                    view.showEmpty();
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);

    }
}
