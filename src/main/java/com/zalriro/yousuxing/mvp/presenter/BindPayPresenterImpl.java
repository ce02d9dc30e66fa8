/*
 * Handles a WeChat payment contract for a vehicle: opening the signing page, checking whether a
 * contract exists and cancelling it. Opening sends the URL returned by PayModel to WeChat as an
 * OpenWebview request. Checking and cancelling set the view's label to one of two fixed texts.
 * None of the three methods opens a dialog, and their onComplete callbacks do nothing.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.BindPayContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayModel;
import com.zalriro.yousuxing.mvp.model.bean.PayContractBean;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class BindPayPresenterImpl implements BindPayContract.BindPayPresenter {
    /**
     * These two labels are the only texts passed to showText, so the view's status shows either
     * the opened label or the open-now label.
     */
    public static final String BIND_PAY_OPEN = "已开通";
    public static final String BIND_PAY_CLOSE = "立即开通";

    private final BindPayContract.BindPayView bindPayView;

    public BindPayPresenterImpl(BindPayContract.BindPayView bindPayView) {
        this.bindPayView = bindPayView;
    }

    @Override
    public void bindPay() {
        // The API object is created from the view's context before the request and kept for the
        // success callback, which uses it to send the web-view request.
        final IWXAPI api = WXAPIFactory.createWXAPI(bindPayView.getContext(),"YOUR_WECHAT_APP_ID");
        PayModel.requestBindPay(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                OpenWebview.Req req = new OpenWebview.Req();
                // The result is turned into text with String.valueOf, so a null result becomes the
                // string "null" as the URL.
                req.url=String.valueOf(object);
                api.sendReq(req);
            }

            @Override
            public void onFailure(String e) {
                bindPayView.showToast(e);
                bindPayView.missDialog();
            }

            @Override
            public void onError() {
                bindPayView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) bindPayView);
    }

    @Override
    public void queryContract(String plateNumber, String etc) {
        Map<String, Object> map = new HashMap<>();

        // The etc value is left out of the map when null, while plateNumber is always sent, even
        // when null.
        if (etc != null) {
            map.put("etc", etc);
        }
        map.put("plateNumber", plateNumber);

        PayModel.requestQueryContract(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                PayContractBean payContractBean = (PayContractBean) object;
                // A true flag shows the opened label and a false one the open-now label, so each
                // successful query replaces the label with one of the two.
                if (payContractBean.getFlag()) {
                    bindPayView.showText(BIND_PAY_OPEN);
                } else {
                    bindPayView.showText(BIND_PAY_CLOSE);
                }
            }

            @Override
            public void onFailure(String e) {
                bindPayView.showToast(e);
                bindPayView.missDialog();
            }

            @Override
            public void onError() {
                bindPayView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) bindPayView, map);
    }

    @Override
    public void dismissalPay() {
        PayModel.requestDismissalPay(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                // After a successful cancel the label returns to the open-now text without
                // querying the contract again.
                bindPayView.showText(BIND_PAY_CLOSE);
            }

            @Override
            public void onFailure(String e) {
                bindPayView.showToast(e);
                bindPayView.missDialog();
            }

            @Override
            public void onError() {
                bindPayView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) bindPayView);
    }
}
