/*
 * Declares a bank-code flow. submitBankCode takes bank number, card number, plate, phone and card
 * name. The save and update calls also take user info, a bank code, an int flag, and the previous
 * id or bank code.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;

public interface BankCodeContract {

    interface BankCodeView extends BaseView {

        /**
         * The result callback passes an int which alongside the bean, and a separate callback
         * reports success.
         */
        void showBankCodeResult(BankCodeBean bankCode, int which);

        void showBankCodeSuccess();
    }

    interface BankCodePresenter {

        void submitBankCode(String bankNo, String cardNo, String plateNo, String phoneNo, String cardName);

        void saveBankCode(EtcUserInfo userInfo, String bankNo, String cardNo, String plateNo, String phoneNo, String cardName, String bankCode, int removeFlag, String lastID);

        void updateBankCode(EtcUserInfo userInfo, String bankNo, String cardNo, String plateNo, String phoneNo, String cardName, String bankCode, int updateFlag, String lastBankCode);
    }
}
