/*
 * Presenter and view pair for login: the presenter takes account and password strings, and the
 * view shows error text.
 */
package com.zalriro.yousuxing.contract;

public interface LoginContract {
    interface LoginPresenter {
        void submitLogin(String account, String password);

        void onForgotPassword();

        void onRegister();
    }

    interface LoginView extends BaseView {
        void showLoginError(String message);
    }
}
