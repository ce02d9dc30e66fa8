/*
 * Has the same members as InvoiceLoginContract, with nested InvoiceLoginView and
 * InvoiceLoginPresenter of the same names, so imports must name the right outer contract.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface InvoiceLoginPassageContract {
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
