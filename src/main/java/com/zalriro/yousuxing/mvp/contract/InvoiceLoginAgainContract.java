/*
 * isLoginAgain takes no arguments, and its boolean outcome comes back through
 * loginSuccess(status).
 */
package com.zalriro.yousuxing.mvp.contract;

public interface InvoiceLoginAgainContract {
    interface InvoiceLoginAgainView extends Baseview{
        void loginSuccess(boolean status);
    }

    interface InvoiceLoginAgainPresenter{
        void isLoginAgain();
    }
}
