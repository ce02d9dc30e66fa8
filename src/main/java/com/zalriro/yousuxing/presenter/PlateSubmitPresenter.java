/*
 * Checks the plate text typed into the view and, if it passes, sends a removeVehicle request for
 * the given parkId. The checks run in order: empty text, then fewer than 7 characters, then the
 * 8-character rule. The first failing check shows its message and returns before any request is
 * made.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.CountdownContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.VehicleRequest;
import com.trello.rxlifecycle2.components.RxActivity;

public class PlateSubmitPresenter implements CountdownContract.Presenter {

    private CountdownContract.View2 view;

    public PlateSubmitPresenter(CountdownContract.View2 yunVideoView) {
        this.view = yunVideoView;
    }

    @Override
    public void onStart(String parkId) {
        if (TextUtils.isEmpty(view.getDisplayText())) {
            view.showMessage("请输入车牌号");
            return;
        }

        if (view.getDisplayText().length() < 7) {
            view.showMessage("请输入正确车牌号");
            return;
        }

        // When getRemainingSeconds returns 4, the text needs at least 8 characters. A 7-character
        // text passes the earlier check but is rejected here; for any other value, 7 characters
        // are enough.
        if (view.getRemainingSeconds() == 4) {
            if (view.getDisplayText().length() < 8) {
                view.showMessage("请输入正确车牌号");
                return;
            }
        }

        // The progress text goes through showError, and every callback then calls hideProgress.
        view.showError("提交中...");

        VehicleRequest.removeVehicle(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                // Only success calls reset; after an error reset is not called.
                view.reset();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, parkId);
    }
}
