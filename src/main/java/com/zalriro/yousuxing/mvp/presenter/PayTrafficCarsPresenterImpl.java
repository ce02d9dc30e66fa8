/*
 * Loads the user's vehicle list for the traffic-payment screen. carsList shows a loading dialog,
 * asks PayTrafficModel for the list, and routes the reply to the view as data, an empty state, a
 * toast or a network-error state.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.PayTrafficCarsContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayTrafficModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class PayTrafficCarsPresenterImpl implements PayTrafficCarsContract.PayTrafficCarsPresenter {

    private final PayTrafficCarsContract.PayTrafficCarsView payTrafficCarsView;

    /**
     * The view must also be an RxActivity, because carsList casts it to one for the model call;
     * any other implementation throws ClassCastException.
     */
    public PayTrafficCarsPresenterImpl(PayTrafficCarsContract.PayTrafficCarsView payTrafficCarsView) {
        this.payTrafficCarsView = payTrafficCarsView;
    }

    @Override
    public void carsList() {
        payTrafficCarsView.showDialog("加载中...");
        PayTrafficModel.queryVehicleList(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                payTrafficCarsView.missDialog();
                List msg = (List) t;
                // A null or empty list goes to noDataShow instead, so exactly one of getSuccess
                // and noDataShow runs.
                if (msg != null && msg.size() > 0) {
                    payTrafficCarsView.getSuccess(msg);
                }
                if (msg == null || msg.size() == 0) {
                    payTrafficCarsView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                payTrafficCarsView.missDialog();
                payTrafficCarsView.showToast(msg);
                // Only this exact message ("network exception") also switches the view to its
                // network-error state; other failures just toast.
                if (msg.equals("网络异常")) {
                    payTrafficCarsView.httpExceptionShow();
                }
            }

            @Override
            public void onError() {
                payTrafficCarsView.missDialog();
            }

            @Override
            public void onComplete() {
                payTrafficCarsView.missDialog();
            }
        }, (RxActivity) payTrafficCarsView);
    }
}
