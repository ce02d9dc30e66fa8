/*
 * Confirms with phone, card and vin strings and reports back through a single success callback on
 * the view.
 */
package com.zalriro.yousuxing.contract;

public interface ConfirmContract {

    interface ConfirmView extends BaseView {

        void confirmSuccess();
    }

    interface ConfirmPresenter {

        void confirm(String phone, String card, String vin);
    }
}
