/*
 * Submits a card loss report built from four view fields and tells the view when it has been
 * saved. The card number is required; the other fields are sent as the view returns them. The view
 * must be an RxActivity because it is cast for the request.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.SettingsContract;
import com.zalriro.yousuxing.request.CardRequest;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 挂失
 */

public class CardLossPresenterImpl implements SettingsContract.SettingsPresenter {

    /**
     * 视图
     **/
    private SettingsContract.SettingsView view;

    public CardLossPresenterImpl(SettingsContract.SettingsView tsxCardLossView) {
        this.view = tsxCardLossView;
    }

    /**
     * 提交申请
     */
    @Override
    public void loadSettings() {
        // The map is filled before the card-number check, so getSettingTitle is read twice;
        // nothing is sent when it is empty.
        Map<String, Object> params = new HashMap<>();
        params.put("cardNo", view.getSettingTitle());
        params.put("reason", view.getSettingHint());
        params.put("remark", view.getSettingValue());
        params.put("status", view.getSettingKey());
        // HashMap accepts null values, so the userId key is present in the map with a null value.
        params.put("userId", null);

        if (TextUtils.isEmpty(view.getSettingTitle())) {
            view.showMessage("未获取到卡号");
            return;
        }
        view.showError("提交中...");
        CardRequest.postCardRequest(new RequestCallback() {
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
            public void onSuccess(Object obj) {
                view.hideProgress();
                // Success closes the dialog and calls showSettingsSaved; failures show the server
                // message instead.
                view.showSettingsSaved();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity)view, params);
    }
}
