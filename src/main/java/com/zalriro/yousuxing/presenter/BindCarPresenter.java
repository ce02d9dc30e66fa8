/*
 * Submits vehicle-owner details read from the view through VehicleRequest.getVehicleData, but only
 * once all three inputs are filled. A progress message is shown and the outcome is reported back
 * through the view. The view is cast to RxActivity for the request, so it must be one.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.UserNameContract2;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.VehicleRequest;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class BindCarPresenter implements UserNameContract2.UserNamePresenter {

    private UserNameContract2.UserNameView view;

    public BindCarPresenter(UserNameContract2.UserNameView view) {
        this.view = view;
    }

    @Override
    public void loadUserName() {
        // All three view values must be non-empty, and TextUtils.isEmpty also treats null as
        // empty. If any is missing, no request is made and "数据异常" is shown instead.
        if (!TextUtils.isEmpty(view.getLastName()) && !TextUtils.isEmpty(view.getName()) && !TextUtils.isEmpty(view.getFirstName())) {
            Map<String, Object> requestData = new HashMap<>();
            // Request keys are filled from the view getters as written: getLastName goes to "id",
            // getFirstName to "ownerIdNum" and getName to "ownerName".
            requestData.put("id", view.getLastName());
            requestData.put("ownerIdNum", view.getFirstName());
            requestData.put("ownerName", view.getName());
            view.showError("提交中...");
            VehicleRequest.getVehicleData(new RequestCallback() {
                @Override
                public void onStart() {
                    view.hideProgress();
                }

                @Override
                public void onError(String errorMessage) {
                    view.hideProgress();
                    view.showMessage(errorMessage);
                }

                @Override
                public void onSuccess(Object result) {
                    view.hideProgress();
                    // On success the result object is ignored, and showNameError is the only view
                    // call that reports the outcome.
                    view.showNameError();
                }

                @Override
                public void onComplete() {
                    view.hideProgress();
                }
            }, (RxActivity) view, requestData);
        } else {
            view.showMessage("数据异常");
        }

    }
}
