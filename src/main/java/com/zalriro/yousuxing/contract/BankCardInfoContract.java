/*
 * Declares a bank card form. The presenter loads card info, selects a bank, checks, submits and
 * unbinds a card, and reacts to card number and name changes. The view supplies the fields and
 * shows loading, messages, unbind dialogs and errors.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;

/**
 * 银行卡信息
 */
public interface BankCardInfoContract {
    interface View2 extends BaseView {
        void showCardInfo(BankCardInfoBean bean);
        String getOwnerName();
        void hideLoading();
        void showLoading();
        String getExpiry();
        String getCardType();
        String getCardNo();
        String getBankName();
        String getBankCode();
        String getPhone();
        String getIdNo();
        String name();
        void showMessage(String message);
        void setButtonEnabled(Boolean enabled);
        void showUnbindDialog();
        void showUnbindSuccess();
        void finishPage();
        void showError();
    }

    interface Presenter {
        void loadCardInfo();
        void selectBank();
        void checkCard();
        void submitCard();
        void unbindCard();
        void changeCardNo(String cd);
        void changeName(String name);
    }
}
