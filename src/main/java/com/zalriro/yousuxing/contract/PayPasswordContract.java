/*
 * Declares a pay password flow: the presenter sends a code, checks it and sets the password; the
 * view reports sending, errors, results and messages.
 */
package com.zalriro.yousuxing.contract;

public interface PayPasswordContract {
    interface View2 extends BaseView {
        void showSending();
        void showCodeError(String msg);
        void showResult(Object obj);
        void showMessage(String message);
        void setButtonEnabled(Boolean enabled);
    }
    interface Presenter {
        void sendCode(String tp);
        void checkPassword(String cd, String tp);
        void setPassword(String tp, String payPw);
    }
}
