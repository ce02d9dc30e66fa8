/*
 * SMS login screen. The view supplies the phone and code text, and sendSms and onLogin report back
 * through button state, code count text and loginSuccess.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface InvoiceLoginContract {
    interface InvoiceLoginView extends Baseview{
        String getPhoneNum();
        String getSms();
        void setBtnEnabled(Boolean isEnabled);
        void setCodeCount(String codeCount);
        void loginSuccess();
    }

    interface InvoiceLoginPresenter{
        void sendSms();
        void onLogin();
    }
}
