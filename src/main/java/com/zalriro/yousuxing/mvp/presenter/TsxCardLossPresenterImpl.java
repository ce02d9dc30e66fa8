/*
 * Submits a card-loss report. loss() reads the card number, reason, remark and status from the
 * view and sends nothing when the card number is missing. Otherwise it shows a progress dialog
 * while NewTsxCardModel posts the values. The view is both the callback target and, cast to
 * RxActivity, the lifecycle owner of the request, so it must extend RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.TsxCardLossContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.NewTsxCardModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class TsxCardLossPresenterImpl implements TsxCardLossContract.TsxCardLossPresenter {
    private TsxCardLossContract.TsxCardLossView tsxCardLossView;

    public TsxCardLossPresenterImpl(TsxCardLossContract.TsxCardLossView tsxCardLossView) {
        this.tsxCardLossView = tsxCardLossView;
    }

    @Override
    public void loss() {
        // The map is filled before the card-number check, so all four view getters are read even
        // when the request is then abandoned. The key "userId" is added with a null value.
        Map<String, Object> params = new HashMap<>();
        params.put("cardNo", tsxCardLossView.getCardNum());
        params.put("reason", tsxCardLossView.getReason());
        params.put("remark", tsxCardLossView.getRemark());
        params.put("status", tsxCardLossView.getStatus());
        params.put("userId", null);

        // TextUtils.isEmpty treats both null and "" as missing. Either case ends here with a
        // toast, and no dialog is opened and no request is sent.
        if (TextUtils.isEmpty(tsxCardLossView.getCardNum())) {
            tsxCardLossView.showToast("未获取到卡号");
            return;
        }

        // The dialog opened here is closed by every callback below, including onSucess, before
        // that callback reports the outcome.
        tsxCardLossView.showDialog("提交中...");
        NewTsxCardModel.tsxCardLoss(new CommonCallBack() {
            @Override
            public void onSucess(Object response) {
                tsxCardLossView.missDialog();
                tsxCardLossView.requestOk();
            }

            @Override
            public void onFailure(String msg) {
                tsxCardLossView.missDialog();
                tsxCardLossView.showToast(msg);
            }

            @Override
            public void onError() {
                tsxCardLossView.missDialog();
            }

            @Override
            public void onComplete() {
                tsxCardLossView.missDialog();
            }
        }, (RxActivity) tsxCardLossView,params);
    }
}
