/*
 * Validates the refund account form and submits an Alipay refund request through ReturnFeeModel,
 * reporting the result back to the view. The holder name and the account are both required, and
 * they are checked in that order. The work id from the view and a fixed refund path code are added
 * to the request map. The view is cast to RxActivity for the call, so it must be one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.AlipayReturnFeeContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReturnFeeModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class AlipayReturnFeePresenterImpl implements AlipayReturnFeeContract.AlipayReturnFeePresenter {
    private AlipayReturnFeeContract.AlipayReturnFeeView alipayReturnFeeView;

    public AlipayReturnFeePresenterImpl(AlipayReturnFeeContract.AlipayReturnFeeView alipayReturnFeeView) {
        this.alipayReturnFeeView = alipayReturnFeeView;
    }

    @Override
    public void alipayReturnFee() {

        // The first empty field shows its toast and returns, so nothing is submitted until both
        // fields are filled.
        if (TextUtils.isEmpty(alipayReturnFeeView.getAlipayHolder())) {
            alipayReturnFeeView.showToast("请输入支付宝持有人");
            return;
        }

        if (TextUtils.isEmpty(alipayReturnFeeView.getAlipayNo())) {
            alipayReturnFeeView.showToast("请输入支付宝账户");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("receiveName", alipayReturnFeeView.getAlipayHolder());
        map.put("receiveAccount", alipayReturnFeeView.getAlipayNo());
        map.put("id", alipayReturnFeeView.getWorkId());
        // The refund path is sent as the fixed string "06" for every request from this presenter.
        map.put("refundPath", "06");
        // The dialog opens only after validation passes, and each callback dismisses it.
        alipayReturnFeeView.showDialog("提交中...");
        ReturnFeeModel.alipayReturnFee(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                alipayReturnFeeView.missDialog();
                alipayReturnFeeView.commitSuccess();
            }

            @Override
            public void onFailure(String msg) {
                alipayReturnFeeView.missDialog();
                alipayReturnFeeView.showToast(msg);
            }

            @Override
            public void onError() {
                alipayReturnFeeView.missDialog();
            }

            @Override
            public void onComplete() {
                alipayReturnFeeView.missDialog();
            }
        }, (RxActivity) alipayReturnFeeView, map);
    }
}
