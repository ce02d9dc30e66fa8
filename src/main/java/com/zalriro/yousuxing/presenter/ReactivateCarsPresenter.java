/*
 * Lists the vehicles that can be reactivated and submits reactivation for one chosen vehicle by
 * id. selectCar carries the list position through the request so the view can update that row on
 * success, while loadCars shows either the list or an empty state. Both pass the view cast to
 * RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ReactivateCarsContract2;
import com.zalriro.yousuxing.request.MiscRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class ReactivateCarsPresenter implements ReactivateCarsContract2.ReactivateCarsPresenter {

    private ReactivateCarsContract2.ReactivateCarsView view;

    public ReactivateCarsPresenter(ReactivateCarsContract2.ReactivateCarsView view) {
        this.view = view;
    }

    @Override
    public void selectCar(final String id, final int position) {
        MiscRequests.submitReactivateById(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object o) {
                view.onReactivateSuccess(position);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, id);
    }

    @Override
    public void loadCars() {
        view.showError("加载中...");
        MiscRequests.loadReactivateCars(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
                // The message is always shown. The network error state is added only for the exact
                // network-failure text.
                if (msg.equals("网络异常")) {
                    view.showNetworkError();
                }
            }

            @Override
            public void onSuccess(Object o) {
                view.hideProgress();
                List list = (List) o;
                // These two checks cover opposite cases, so exactly one of showCars or showEmpty
                // runs for any result, including null.
                if (list != null && list.size() > 0) {
                    view.showCars(list);
                }
                if (list == null || list.size() == 0) {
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
