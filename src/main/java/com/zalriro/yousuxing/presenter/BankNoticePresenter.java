/*
 * Submits a bank notice for the vehicle shown in the view after checking that bank id, bank name
 * and plate number are all present. The checks run in that order and stop at the first empty
 * value, so only one message appears per attempt. A request is sent only when all three pass.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.ProfileContract;
import com.zalriro.yousuxing.request.BankApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class BankNoticePresenter implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;

    public BankNoticePresenter(ProfileContract.ProfileView bankNoticeView) {
        this.view = bankNoticeView;
    }

    @Override
    public void submitBankNotice() {
        // TextUtils.isEmpty treats both null and an empty string as missing.
        if(TextUtils.isEmpty(view.getBankId())) {
            view.showMessage("无法获取银行ID");
            return;
        }
        if(TextUtils.isEmpty(view.getBankName())) {
            view.showMessage("无法获取银行名称");
            return;
        }
        if(TextUtils.isEmpty(view.getPlateNo())) {
            view.showMessage("无法获取车牌号");
            return;
        }
        view.showError("提交中...");
        // The values are read from the view again here rather than kept from the checks, so they
        // reflect the view at this moment.
        Map<String, Object> param = new HashMap<>();
        param.put("bankId", view.getBankId());
        param.put("plateNo", view.getPlateNo());
        param.put("bankName", view.getBankName());
        BankApi.submitBankRequest(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                // Success only notifies the view; progress is dismissed in onComplete.
                view.onSubmitSuccess();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, param);
    }
}
