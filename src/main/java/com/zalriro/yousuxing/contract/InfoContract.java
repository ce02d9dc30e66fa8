/*
 * Presenter and view pair for an info screen whose click handler takes no arguments, so the view's
 * getters supply every field and the count.
 */
package com.zalriro.yousuxing.contract;

public interface InfoContract {
    interface InfoPresenter {
        void onInfoClick();
    }

    interface InfoView extends BaseView {
        void showInfoEmpty();

        String getInfoTitle();
        String getInfoLabel();
        String getInfoAmount();
        String getInfoDate();
        String getInfoStatus();
        String getInfoNote();
        String getInfoFooter();

        int getInfoCount();
    }
}
