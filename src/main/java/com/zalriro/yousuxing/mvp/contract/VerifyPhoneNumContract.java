/*
 * Declares the presenter and view pair for verifying a phone number by SMS code, including button
 * state and countdown text.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface VerifyPhoneNumContract {
    interface VerifyPhoneNumPresenter{
        void verifyCode();
        void sendSms();
    }
    interface VerifyPhoneNumView extends Baseview{
        String getPhone();
        String getSms();
        void verifySuccess();
        void setBtnEnabled(Boolean enabled);
        void setCodeCount(String s);
    }
}
