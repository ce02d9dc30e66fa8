/*
 * Verifies bank card details and binds the card, with a separate bind call for the biometric path.
 * Both bind calls share one signature and pass an int type through, which the view receives back
 * in commitSuccess.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;

public interface BankVerificationContract {
    interface BankInfoPresenter {
        //验证信息
        void bankQuery(String bankCode, String bankCardName, String bankCardNo, String bankCardCellPhone, String bankSerCellPhone);

        //绑定银行
        void commitBankInfo(EtcUserInfo userInfo, String bankCode, String bankCardName, String bankCardNo, String bankCardCellPhone, String bankSerCellPhone, String sms, int type, String oldCardNo);

        //绑定银行（生物识别）
        void commitBankInfoBus(EtcUserInfo userInfo, String bankCode, String bankCardName, String bankCardNo, String bankCardCellPhone, String bankSerCellPhone, String sms, int type, String oldCardNo);

    }
 interface BankInfoView extends Baseview {
     void querySuccess();
     void commitSuccess(BankCodeBean codeBean,int type);

 }
}
