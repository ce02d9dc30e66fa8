/*
 * Runs the Bluetooth renewal requests: submitRenew reports a device write result, cancelRenew
 * sends an OBU renewal and selectRenewPlan a card renewal, the last two handing a RenewBean to
 * different view methods. Inputs come from the view's getters, and the stored Context is passed to
 * RenewRequest instead of a cast view, so the view need not be an activity here. All three send
 * delaySrc as 3.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.contract.RenewContract;
import com.zalriro.yousuxing.request.RenewRequest;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.mvp.model.bean.RenewBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 蓝牙续办
 */

public class BluetoothRenewPresenterImpl implements RenewContract.RenewPresenter {
    /**
     * 视图接口
     **/
    private RenewContract.RenewView view;

    private Context context;

    public BluetoothRenewPresenterImpl(Context mContext, RenewContract.RenewView mBluetoothRenewView) {
        this.view = mBluetoothRenewView;
        this.context = mContext;
    }

    /**
     * 提交续办
     *
     * @param deviceId 设备号
     */
    @Override
    public void submitRenew(String deviceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("delaySrc", 3);
        params.put("deviceId", deviceId);
        // deviceType is read from getRenewDays and writeFlag from getRenewStatus, as the getters
        // stand.
        params.put("deviceType", view.getRenewDays());
        params.put("writeFlag", view.getRenewStatus());

        RenewRequest.submitWriteResult(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
                // On failure the message is shown and showRenewLoading is called; success only
                // calls hideRenewLoading and leaves closing the dialog to onComplete.
                view.showRenewLoading();
            }

            @Override
            public void onSuccess(Object obj) {
                view.hideRenewLoading();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, context, params);
    }

    /**
     * OBU续办请求
     */
    @Override
    public void cancelRenew() {
        Map<String, Object> params = new HashMap<>();
        params.put("obuId", view.getRenewCardNo());
        // Six zeros are appended to the deadline and use-time values as strings, so an 8-character
        // getter result is sent as 14 characters, and a null result becomes "null000000".
        params.put("expireTime", view.getRenewDeadline() + "000000");
        params.put("useTime", view.getRenewLabel() + "000000");
        params.put("color", view.getRenewTitle());
        params.put("random", view.getRenewHint());
        params.put("vehicle", view.getRenewPrice());
        params.put("delaySrc", 3);
        // The marketerCode key is left out entirely when getRenewTip is null or empty, rather than
        // sent blank.
        if (!TextUtils.isEmpty(view.getRenewTip()))
            params.put("marketerCode", view.getRenewTip());

        RenewRequest.renewObu(new RequestCallback() {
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
                // The cast has no null check; the bean, possibly null, goes straight to
                // showRenewResult.
                RenewBean renewBean = (RenewBean) obj;
                view.showRenewResult(renewBean);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, context, params);
    }

    /**
     * 卡续办请求
     */
    @Override
    public void selectRenewPlan() {
        Map<String, Object> params = new HashMap<>();
        // The card variant sends cardId from getRenewNote instead of obuId and takes random from
        // getRenewFooter instead of getRenewHint; the other keys match cancelRenew.
        params.put("cardId", view.getRenewNote());
        params.put("color", view.getRenewTitle());
        params.put("expireTime", view.getRenewDeadline() + "000000");
        params.put("random", view.getRenewFooter());
        params.put("useTime", view.getRenewLabel() + "000000");
        params.put("vehicle", view.getRenewPrice());
        params.put("delaySrc", 3);
        if (!TextUtils.isEmpty(view.getRenewTip()))
            params.put("marketerCode", view.getRenewTip());

        RenewRequest.renewCard(new RequestCallback() {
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
                RenewBean renewBean = (RenewBean) obj;
                view.showRenewPlan(renewBean);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        },context, params);
    }

}
