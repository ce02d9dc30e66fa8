/*
 * Submits a refund payout account. loadShareInfo reads two required values and an id from the view
 * and rejects empty input before any request is made. It then posts them with a constant
 * refundPath and shows a dialog once the request succeeds. Progress text is set just before the
 * request and hidden in every callback.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.ShareContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.ReturnFeeRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class AlipayReturnFeePresenter implements ShareContract.Presenter
{
    private ShareContract.View view;


    @Override
    public void loadShareInfo() {

        // TextUtils.isEmpty treats null and "" the same. Each check shows its own message and
        // returns, so the first missing value stops the submission.
        if (TextUtils.isEmpty(view.getShareImage())) {
            view.showMessage("请输入支付宝持有人");
            return;
        }
        if (TextUtils.isEmpty(view.getShareTitle())) {
            view.showMessage("请输入支付宝账户");
            return;
        }
        // The two checked values go under receiveName and receiveAccount. The id is sent without a
        // check, and refundPath is always the constant "06".
        Map<String, Object> map = new HashMap<>();
        map.put("receiveName", view.getShareImage());
        map.put("receiveAccount", view.getShareTitle());
        map.put("id", view.getShareUrl());
        map.put("refundPath", "06");
        view.showError("提交中...");
        ReturnFeeRequests.submitAlipayRefund(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object type) {
                // The returned object is not read. Success only hides progress and opens the
                // dialog.
                view.hideProgress();
                view.showShareDialog();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, map);
    }

    public AlipayReturnFeePresenter(ShareContract.View view) {
        this.view = view;
    }
}
