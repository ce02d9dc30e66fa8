/*
 * Manages a payment contract through the LoginContract presenter methods. submitLogin asks whether
 * a contract is open for a plate number and shows OPENED or OPEN_NOW. onForgotPassword fetches a
 * URL and opens it in WeChat through the open SDK. onRegister cancels the contract and sets the
 * label back to OPEN_NOW. The view is cast to RxActivity, and all status results reach it through
 * showLoginError.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.LoginContract;
import com.zalriro.yousuxing.mvp.model.bean.PayContractBean;
import com.zalriro.yousuxing.request.PayRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class BindPayPresenter implements LoginContract.LoginPresenter{
    private final LoginContract.LoginView view;
    /**
     * Status labels passed to showLoginError. OPENED is used when the contract flag is true;
     * OPEN_NOW is used otherwise and after a cancel.
     */
    public static final String OPENED = "已开通";
    public static final String OPEN_NOW = "立即开通";

    public BindPayPresenter(LoginContract.LoginView view) {
        this.view = view;
    }

    @Override
    public void submitLogin(String plateNumber, String etc) {
        Map<String, Object> requestData = new HashMap<>();
        // "etc" is left out of the request when it is null. "plateNumber" is always added, even
        // when it is null.
        if (etc!=null){
            requestData.put("etc", etc);
        }
        requestData.put("plateNumber", plateNumber);
        PayRequests.getPayContract(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.showMessage(errorMessage);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object result) {
                // The flag picks the label: true shows OPENED and false shows OPEN_NOW.
                PayContractBean contractBean = (PayContractBean) result;
                if (contractBean.getFlag()){
                    view.showLoginError(OPENED);
                }
                else {
                    view.showLoginError(OPEN_NOW);
                }
            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) view, requestData);

    }

    @Override
    public void onForgotPassword() {
        // The IWXAPI instance is created before the request and captured by the callback, which
        // uses it only on success.
        IWXAPI api = WXAPIFactory.createWXAPI(view.getContext(), "YOUR_WECHAT_APP_ID");
        PayRequests.getPrepayString(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.showMessage(errorMessage);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object result) {
                // Opens the returned URL in WeChat
                OpenWebview.Req req = new OpenWebview.Req();
                // String.valueOf accepts any result type as the URL, and a null result becomes the
                // text "null".
                req.url = String.valueOf(result);
                api.sendReq(req);
            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) view);
    }

    @Override
    public void onRegister() {
        PayRequests.cancelContract(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.showMessage(errorMessage);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object result) {
                // After a successful cancel the label returns to OPEN_NOW without querying the
                // contract status again.
                view.showLoginError(OPEN_NOW);
            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity)view);
    }

}
