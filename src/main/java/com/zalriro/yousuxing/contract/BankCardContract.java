/*
 * Describes a bank-card binding screen. The presenter can load the card, look it up by bank number
 * or bank code, and submit it. The view receives the number, the code bean, the card info, and
 * separate success and failure callbacks.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;

public interface BankCardContract {

    interface BankCardView extends BaseView {

        void showBankNo(String str);

        void showBankCode(BankCodeBean bankCodeBean);

        void showBankCardInfo(BankCardInfoBean bankCardInfoBean);

        void showSubmitFailed();

        void showSubmitSuccess();
    }

    interface BankCardPresenter {

        void loadBankCard();

        void loadBankCardByNo(String bankNo);

        void loadBankCardByCode(String bankCode);

        /**
         * Six String parameters follow the user info, so swapped arguments still compile. Keep the
         * order bankCode, bankNo, cardNo, payPlateNo, payPhone, holderID.
         */
        void submitBankCard(EtcUserInfo etcUserInfo,String bankCode,String bankNo,String cardNo,String payPlateNo,String payPhone,String holderID);
    }
}
