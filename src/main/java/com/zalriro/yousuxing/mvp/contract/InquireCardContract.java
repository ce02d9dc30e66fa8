/*
 * Presenter and view for an SMS-verified card inquiry; the view supplies the phone and code, shows
 * count text, toggles the button and gets a success callback.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface InquireCardContract {

    interface InquireCardPresenter {

        void sendSms();

        void carsList();
    }

    interface InquireCardView extends Baseview {

        String getPhone();

        void setCodeCount(String countText);

        void setBtnEnabled(Boolean enabled);

        String getSms();

        void inquireSuccess();
    }
}
