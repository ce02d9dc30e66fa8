/*
 * Presenter and view pair for recharging. Submit takes no arguments, leaving the view's title,
 * note, hint, label and count getters as its declared input, and the view reports loading, errors
 * and completion.
 */
package com.zalriro.yousuxing.contract;

public interface RechargeContract {
    interface RechargePresenter {
        void loadRecharge();
        void submitRecharge();
    }

    interface RechargeView extends BaseView {
        void setRechargeLoading(Boolean loading);
        void showRechargeError(String message);

        void showRechargeDone();

        String getRechargeTitle();

        String getRechargeNote();

        String getRechargeHint();

        String getRechargeLabel();
        int getRechargeCount();


    }
}
