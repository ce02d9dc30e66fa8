/*
 * Presenter and view pair for a name step; the view returns three name strings and can show an
 * error.
 */
package com.zalriro.yousuxing.contract;

public interface UserNameContract2 {
    interface UserNamePresenter {
        void loadUserName();
    }

    interface UserNameView extends BaseView {

        String getFirstName();
        String getName();
        String getLastName();
        void showNameError();
    }
}
