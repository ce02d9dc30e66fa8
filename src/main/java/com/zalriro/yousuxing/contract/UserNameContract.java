/*
 * Pairs a user-name view, which exposes the input, name, hint and an int length, with a presenter
 * that loads the name.
 */
package com.zalriro.yousuxing.contract;

public interface UserNameContract {

    interface UserNameView extends BaseView {

        void clearUserName();

        String getUserNameInput();

        String getName();

        String getUserNameHint();

        int getUserNameLength();
    }

    interface UserNamePresenter {

        void loadUserName();
    }
}
