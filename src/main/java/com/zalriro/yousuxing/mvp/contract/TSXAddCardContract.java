/*
 * Contract for adding a card with an SMS-code step. The view supplies phone, code, plate and card
 * id, and receives button-state and countdown-text updates.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface TSXAddCardContract {
    interface TSXAddCardPresenter {
        void sendSms();
        void addCard();
    }

    interface TSXAddCardView extends Baseview{
        void setBtnEnabled(Boolean enabled);
        void setCodeCount(String countTime);
        String getPhone();
        String getSms();
        String getCarNo();
        String getCardId();
        void addCardOk();
        int getColor();
    }
}
