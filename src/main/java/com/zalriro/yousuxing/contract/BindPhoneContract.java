/*
 * Declares a presenter that sends a code and binds a phone, and a view that shows sending,
 * messages and button state.
 */
package com.zalriro.yousuxing.contract;

public interface BindPhoneContract {
    interface Presenter {
        void sendCode(String smsType);
        void bindPhone(String type, String resId);
    }
    interface View2 extends BaseView {
        void showSending();
        void setButtonEnabled(Boolean enabled);
        void showMessage(String message);
    }
}
