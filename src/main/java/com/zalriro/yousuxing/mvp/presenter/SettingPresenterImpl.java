/*
 * Sends settings-screen requests through UserInfoModel and turns each result into one of the
 * view's callbacks: toggling the SMS push flag and opening or closing plate payment. None of these
 * methods opens a loading dialog. The view must be an RxActivity because it is cast for each
 * request.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.SettingContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UserInfoModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenterImpl implements SettingContract.SettingPresenter {

    private final SettingContract.SettingView view;

    public SettingPresenterImpl(SettingContract.SettingView settingView) {
        this.view = settingView;
    }

    /**
     * 提交短信推送开关
     *
     * @param status 短信推送标志
     */
    @Override
    public void updateMsgPush(final int status) {
        // The int is sent as given under smsPushFlag; on success the same value goes to
        // updateMsgPushOk, and on failure the message is shown and the box is turned back.
        Map<String, Object> params = new HashMap<>();
        params.put("smsPushFlag", status);
        UserInfoModel.requestUpdateInfo(new CommonCallBack() {
            @Override
            public void onError() {
                view.missDialog();
            }

            @Override
            public void onFailure(String message) {
                view.showToast(message);
                view.errorMsg();
            }

            @Override
            public void onSucess(Object obj) {
                view.updateMsgPushOk(status);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, params);
    }

    @Override
    public void openPay() {
        // Success leads to payOpenOk, and failure to payOpenError after the message.
        UserInfoModel.requestOpenPay(new CommonCallBack() {
            @Override
            public void onError() {
                view.missDialog();
            }

            @Override
            public void onFailure(String message) {
                view.showToast(message);
                view.payOpenError();
            }

            @Override
            public void onSucess(Object obj) {
                view.payOpenOk();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view);
    }

    @Override
    public void closePay() {
        // Success calls payCloseOk; failure shows the message and then calls payCloseError.
        UserInfoModel.requestClosePay(new CommonCallBack() {
            @Override
            public void onError() {
                view.missDialog();
            }

            @Override
            public void onFailure(String message) {
                view.showToast(message);
                view.payCloseError();
            }

            @Override
            public void onSucess(Object obj) {
                view.payCloseOk();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view);
    }
}
