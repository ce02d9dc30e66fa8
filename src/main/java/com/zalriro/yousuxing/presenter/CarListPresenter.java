/*
 * Loads the vehicle list once per onLoad call through VehicleRequests.getCarList and maps the
 * outcome to view states. Before the call it passes a loading text to view.showError, and every
 * callback hides progress. A network failure, recognised only by its exact message text, leads to
 * showLoading. Other failures lead to showEmpty, and a non-empty list goes to showCarList.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.CarListContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.VehicleRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class CarListPresenter implements CarListContract.Presenter {
    private final CarListContract.View view;

    public CarListPresenter(CarListContract.View carListView) {
        view = carListView;
    }
    @Override
    public void onLoad() {
        view.showError("加载中...");
        VehicleRequests.getCarList(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMsg) {
                view.hideProgress();
                // The match is an exact string comparison, so any other wording of a network error
                // falls through to showEmpty.
                if (errorMsg.equals("网络异常")) {
                    view.showLoading();
                }else {
                    view.showEmpty();
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List value = (List) data;
                // A null result and an empty list are treated alike; both lead to hideLoading
                // rather than showCarList.
                if (value != null && value.size() != 0) {
                    view.showCarList(value);
                } else {
                    view.hideLoading();
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        },(RxActivity)view);
    }
}
