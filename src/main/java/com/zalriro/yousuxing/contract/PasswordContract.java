/*
 * Defines a password form whose view returns the entry and its confirmation, clears, sets a hint
 * by password type and toggles enabled. The presenter has load and submit.
 */
package com.zalriro.yousuxing.contract;

public interface PasswordContract {
	
	interface PasswordView extends BaseView {

		String getPasswordInput();

		String getPasswordConfirm();

		void clearPassword();

		void setPasswordHint(String passwordType);

		void setPasswordEnabled(Boolean enabled);
	}

	interface PasswordPresenter {

		void loadPassword();

		void submitPassword();
	}
}
