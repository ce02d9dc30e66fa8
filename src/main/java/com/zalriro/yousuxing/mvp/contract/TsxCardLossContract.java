/*
 * Contract for a card-loss request; card number, status, reason and remark are view getters, with
 * one completion callback.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface TsxCardLossContract {
    interface TsxCardLossPresenter {
        void loss();
    }

    interface TsxCardLossView extends Baseview{
        String getCardNum();
        String getStatus();
        String getReason();
        String getRemark();
        void requestOk();
    }
}
