/*
 * Declares a code check contract. The presenter looks up a phone by vehicle id, requests a code
 * with a country code and validates a message. The view receives a mobile number, an Object
 * result, a SalesReturnDetailBean, and a text and an enabled flag.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.SalesReturnDetailBean;

public interface SalesReturnCarVerifyContract {
    interface SalesReturnCarVerifyView extends Baseview {
        void validateMsgSuccess(SalesReturnDetailBean bean);

        void setCodeCount(String content);

        void setBtnEnabled(Boolean isEnable);

        void getVerifyCodeSuccess(Object result);

        void getPhoneSuccess(String mobile);
    }

    interface SalesReturnCarVerifyPresenter {
        void getVerifyCode(String vId, String countryCode);

        void validateMsg(String vId, String msg);

        void queryTelByVeh(String vId);
    }
}
