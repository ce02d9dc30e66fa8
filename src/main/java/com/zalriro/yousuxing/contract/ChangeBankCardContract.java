/*
 * Declares a presenter that loads card info and a view that displays it and exposes the card
 * number, owner name and bank name.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardInfoBean;

/**
 * 更换银行卡
 */
public interface ChangeBankCardContract {
    interface Presenter {
        void loadCard();
    }
    interface View2 extends BaseView {
        void showCardInfo(ChangeBankCardInfoBean bean);
        String getCardNo();
        String getOwnerName();
        String getBankName();
    }
}
