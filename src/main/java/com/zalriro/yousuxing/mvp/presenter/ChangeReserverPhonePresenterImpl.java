/*
 * Validates the plate number, new phone number and ID-card digits, then submits a phone change
 * through CarManageModel.changePhone, with the view cast to RxActivity. Validation stops at the
 * first failing field and shows one toast for it. The request runs only when all four checks pass.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.ChangeReservedPhoneContract;
import com.zalriro.yousuxing.mvp.model.CarManageModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

/**
 * des- 电话号码修改P实现类
 */
public class ChangeReserverPhonePresenterImpl implements ChangeReservedPhoneContract.ChangeReservedPhonePresenter {

    private Activity activity;
    private ChangeReservedPhoneContract.ChangeReservedPhoneView changeReservedPhoneView;

    public ChangeReserverPhonePresenterImpl(ChangeReservedPhoneContract.ChangeReservedPhoneView changeReservedPhoneView, Activity activity) {
        this.changeReservedPhoneView = changeReservedPhoneView;
        this.activity = activity;
    }

    @Override
    public void changePhone(String plateNum, String tel, String idCard) {
        // The checks run in a fixed order. For example, an empty plate together with a bad phone
        // number shows only the plate message. Because an empty tel is caught first, isPhone is
        // never called with an empty string.
        if (TextUtils.isEmpty(plateNum)) {
            changeReservedPhoneView.showToast("未获取到车牌号");
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            changeReservedPhoneView.showToast("请填写手机号");
            return;
        }
        if (!ADIWebUtils.isPhone(tel)) {
            changeReservedPhoneView.showToast("请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            changeReservedPhoneView.showToast("请填写预留证件号后四位");
            return;
        }

        // The three values go to changePhone in the order received. Each of the four callbacks
        // closes the dialog.
        changeReservedPhoneView.showDialog("修改中...");
        CarManageModel.changePhone(new CommonCallBack() {
            @Override
            public void onSucess(Object beans) {
                changeReservedPhoneView.missDialog();
                changeReservedPhoneView.changeSuccess();
            }

            @Override
            public void onFailure(String msg) {
                changeReservedPhoneView.missDialog();
                changeReservedPhoneView.showToast(msg);
            }

            @Override
            public void onError() {
                changeReservedPhoneView.missDialog();
            }

            @Override
            public void onComplete() {
                changeReservedPhoneView.missDialog();
            }
        }, (RxActivity) changeReservedPhoneView, plateNum, tel, idCard);
    }
}
