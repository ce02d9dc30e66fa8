/*
 * Validates and submits a change of a vehicle's reserved phone number. The checks run in a fixed
 * order: vehicle id present, phone present, phone accepted by ADIWebUtils.isPhone, id-card digits
 * present. The first failure shows a message and returns, so the progress dialog and the request
 * start only when all four pass. On success the dialog is hidden before onPhoneChanged is called.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.ChangeReservedPhoneContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.VehicleRequest;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

public class ChangeReservedPhonePresenter implements ChangeReservedPhoneContract.ChangeReservedPhonePresenter {

    private ChangeReservedPhoneContract.ChangeReservedPhoneView changeReservedPhoneView;

    private Activity activity;

    public ChangeReservedPhonePresenter(ChangeReservedPhoneContract.ChangeReservedPhoneView changeReservedPhoneView, Activity activity) {
        this.changeReservedPhoneView = changeReservedPhoneView;
        this.activity = activity;
    }

    @Override
    public void changeReservedPhone(String vehicleId, String tel, String idCardNum) {

        if (TextUtils.isEmpty(vehicleId)) {
            changeReservedPhoneView.showMessage("未获取到车牌号");
            return;
        }

        if (TextUtils.isEmpty(tel)) {
            changeReservedPhoneView.showMessage("请填写手机号");
            return;
        }

        // This is reached only when tel is non-empty, so isPhone never receives null or
        // zero-length input.
        if (!ADIWebUtils.isPhone(tel)) {
            changeReservedPhoneView.showMessage("请填写正确的手机号");
            return;
        }

        // Only presence is checked here; the length and content of idCardNum are not validated.
        if (TextUtils.isEmpty(idCardNum)) {
            changeReservedPhoneView.showMessage("请填写预留证件号后四位");
            return;
        }

        changeReservedPhoneView.showProgress("修改中...");

        // The view is cast to RxActivity in the argument list, so it must be an RxActivity, or the
        // call throws before any request is sent.
        VehicleRequest.changeReservedPhone(new RequestCallback() {

            @Override
            public void onError(String message) {
                changeReservedPhoneView.hideProgress();
                changeReservedPhoneView.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                changeReservedPhoneView.hideProgress();
                changeReservedPhoneView.onPhoneChanged();
            }

            @Override
            public void onStart() {
                changeReservedPhoneView.hideProgress();
            }

            @Override
            public void onComplete() {
                changeReservedPhoneView.hideProgress();
            }
        }, (RxActivity) changeReservedPhoneView, vehicleId, tel, idCardNum);
    }
}
