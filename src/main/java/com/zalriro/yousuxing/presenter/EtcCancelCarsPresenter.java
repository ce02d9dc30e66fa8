/*
 * Loads a vehicle list, shows it or an empty state, and reactivates single vehicles by id. On a
 * successful reactivation, the caller's list position is handed back to the view through
 * showCount. Both requests cast the view to RxActivity, so the view must be one.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ReactivateCarsContract;
import com.zalriro.yousuxing.request.EtcCancelRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class EtcCancelCarsPresenter implements ReactivateCarsContract.Presenter {
    private ReactivateCarsContract.View view;

    public EtcCancelCarsPresenter(ReactivateCarsContract.View etcCancelCarsView) {
        this.view = etcCancelCarsView;
    }

    /**
     * position is not sent to the server. The callback captures it so that success can report that
     * same position to the view.
     */
    @Override
    public void reactivate(String vehicleId, int position) {
        EtcCancelRequests.reactivateCar(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String error) {
                view.showMessage(error);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                // Progress is hidden by onComplete, not here.
                view.showCount(position);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, vehicleId);
    }

    @Override
    public void loadCars() {
        view.showError("加载中...");
        EtcCancelRequests.loadReactivateCars(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String error) {
                view.hideProgress();
                view.showMessage(error);
                // A network-failure text also calls showLoading. Other errors only show their
                // message.
                if (error.equals("网络异常")) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List cars = (List) data;
                // The two conditions below are complementary, so exactly one of showCars or
                // showEmpty runs, and null counts as empty.
                if (cars != null && cars.size() > 0) {
                    view.showCars(cars);
                }
                if (cars == null || cars.size() == 0) {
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
