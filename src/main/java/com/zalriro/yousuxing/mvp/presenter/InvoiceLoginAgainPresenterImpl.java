/*
 * Asks InvoiceLoginModel whether a second login is required and passes the answer to loginSuccess;
 * a failure is only toasted, and no dialog is shown or dismissed.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;

import com.zalriro.yousuxing.mvp.contract.InvoiceLoginAgainContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceLoginModel;
import com.trello.rxlifecycle2.components.RxActivity;

/**
 * 二次登录P层
 */
public class InvoiceLoginAgainPresenterImpl implements InvoiceLoginAgainContract.InvoiceLoginAgainPresenter {


    private final Context mContext;
    private final InvoiceLoginAgainContract.InvoiceLoginAgainView invoiceLoginView;

    public InvoiceLoginAgainPresenterImpl(Context context, InvoiceLoginAgainContract.InvoiceLoginAgainView invoiceLoginContractView) {
        this.mContext = context;
        this.invoiceLoginView = invoiceLoginContractView;
    }

    @Override
    public void isLoginAgain() {

        InvoiceLoginModel.isLoginAgain(new CommonCallBack() {

            @Override
            public void onSucess(Object obj) {
                // The success payload must be a Boolean; it is forwarded unchecked, so a null
                // payload reaches loginSuccess as null.
                Boolean isLogin = (Boolean) obj;
                invoiceLoginView.loginSuccess(isLogin);
            }

            @Override
            public void onFailure(String reason) {
                invoiceLoginView.showToast(reason);
            }

            // Errors and completion are ignored: with no dialog open, there is nothing to dismiss.
            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) invoiceLoginView);
    }

}
