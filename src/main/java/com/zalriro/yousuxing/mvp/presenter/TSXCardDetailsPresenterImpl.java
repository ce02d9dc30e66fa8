/*
 * cardDetails and unBinding each send one request for the given card account id, with a dialog
 * that every callback dismisses. The details are cast to TSXCardBean and passed to the view. A
 * successful unbind shows a toast and then calls unBindingOk. Both requests cast the view to
 * RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.TSXCardDetailsContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.TSXCardModel;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardBean;
import com.trello.rxlifecycle2.components.RxActivity;

/**
 * Shows one card and unbinds it.
 */
public class TSXCardDetailsPresenterImpl implements TSXCardDetailsContract.TSXCardDetailsPresenter {

    private final TSXCardDetailsContract.TSXCardDetailsView tsxCardDetailsView;

    public TSXCardDetailsPresenterImpl(TSXCardDetailsContract.TSXCardDetailsView tsxCardDetailsView) {
        this.tsxCardDetailsView = tsxCardDetailsView;
    }

    @Override
    public void cardDetails(String cardAcctId) {
        tsxCardDetailsView.showDialog("加载中...");
        // The view must be an RxActivity; otherwise the cast throws ClassCastException after the
        // dialog is already shown.
        TSXCardModel.requestCardDetails(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                tsxCardDetailsView.missDialog();
                // Whatever the model delivers is cast to TSXCardBean and handed over without a
                // null check.
                tsxCardDetailsView.getCardDetails((TSXCardBean) o);
            }

            @Override
            public void onFailure(String msg) {
                tsxCardDetailsView.missDialog();
                tsxCardDetailsView.showToast(msg);
            }

            @Override
            public void onError() {
                tsxCardDetailsView.missDialog();
            }

            @Override
            public void onComplete() {
                tsxCardDetailsView.missDialog();
            }
        }, (RxActivity) tsxCardDetailsView, cardAcctId);
    }

    @Override
    public void unBinding(String cardAcctId) {
        // Same flow as cardDetails, with the dialog text 解绑中... and a different request.
        tsxCardDetailsView.showDialog("解绑中...");
        TSXCardModel.requestUnBindingCard(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                tsxCardDetailsView.missDialog();
                tsxCardDetailsView.showToast("解绑成功");
                tsxCardDetailsView.unBindingOk();
            }

            @Override
            public void onFailure(String msg) {
                tsxCardDetailsView.missDialog();
                tsxCardDetailsView.showToast(msg);
            }

            @Override
            public void onError() {
                tsxCardDetailsView.missDialog();
            }

            @Override
            public void onComplete() {
                tsxCardDetailsView.missDialog();
            }
        }, (RxActivity) tsxCardDetailsView, cardAcctId);
    }
}
