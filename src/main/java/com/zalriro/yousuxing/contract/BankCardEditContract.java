/*
 * Mirrors the bank-card contract for editing a card: load, look up by bank number or code, and
 * submit. The view receives the number, the code, the card info, and a success or failure
 * callback.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;

public interface BankCardEditContract {

    interface BankCardEditView extends BaseView {

        void showBankNo(String bankNo);

        void showBankCode(BankCodeBean bankCode);

        void showBankCardInfo(BankCardInfoBean bankCardInfo);

        void showSubmitFailed();

        void showSubmitSuccess();
    }

    interface BankCardEditPresenter {

        void loadBankCardEdit();

        void loadBankCardEditByNo(String bankNo);

        void loadBankCardEditByCode(String bankCode);

        /**
         * Uses the same seven-argument order as the bind variant. The six trailing Strings are
         * positional, so keep bankCode, bankNo, cardNo, payPlateNo, payPhone and holderID in that
         * sequence.
         */
        void submitBankCardEdit(EtcUserInfo etcUserInfo,String bankCode,String bankNo,String cardNo,String payPlateNo,String payPhone,String holderID);
    }
}
