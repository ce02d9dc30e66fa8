/*
 * Submits the chosen bank for a vehicle plate. selectBank reads the bank id, bank name and plate
 * number from the view, stops with a toast if any is empty, and otherwise posts the three values.
 * The request casts the view to RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.BankNoticeContract;
import com.zalriro.yousuxing.mvp.model.BankModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class BankNoticePresenterImpl implements BankNoticeContract.BankNoticePresenter {

    private BankNoticeContract.BankNoticeView bankNoticeView;

    public BankNoticePresenterImpl(BankNoticeContract.BankNoticeView bankNoticeView) {
        this.bankNoticeView = bankNoticeView;
    }

    @Override
    public void selectBank() {
        // The view's getters are read once for these checks and again when the map is built, so
        // the values sent are from the second read.
        if (TextUtils.isEmpty(bankNoticeView.getBankId())){
            bankNoticeView.showToast("无法获取银行ID");
            return;
        }
        if (TextUtils.isEmpty(bankNoticeView.getBankName())){
            bankNoticeView.showToast("无法获取银行名称");
            return;
        }
        if (TextUtils.isEmpty(bankNoticeView.getPlateNo())){
            bankNoticeView.showToast("无法获取车牌号");
            return;
        }
        bankNoticeView.showDialog("提交中...");
        Map<String, Object> map = new HashMap<>();
        map.put("bankId",bankNoticeView.getBankId());
        map.put("plateNo",bankNoticeView.getPlateNo());
        map.put("bankName",bankNoticeView.getBankName());
        BankModel.selectBank(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // Success only notifies the view; the dialog is closed in the failure, error and
                // complete callbacks.
                bankNoticeView.commitSuccess();
            }

            @Override
            public void onFailure(String message) {
                bankNoticeView.showToast(message);
                bankNoticeView.missDialog();
            }

            @Override
            public void onError() {
                bankNoticeView.missDialog();
            }

            @Override
            public void onComplete() {
                bankNoticeView.missDialog();
            }
        }, (RxActivity) bankNoticeView, map);
    }
}
