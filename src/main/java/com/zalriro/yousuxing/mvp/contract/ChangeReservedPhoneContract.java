/*
 * Presenter and view for changing a reserved phone, passing uid, new phone and SMS code directly,
 * with a single success callback.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface ChangeReservedPhoneContract {

    interface ChangeReservedPhonePresenter {

        void changePhone(String uid, String phone, String smsCaptcha);
    }

    interface ChangeReservedPhoneView extends Baseview {

        void changeSuccess();
    }
}
