/*
 * Contract for binding a card to a car; the card and plate numbers are view getters.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface TsxCardBindContract {

    interface TsxCardBindPresenter {
        void bind();
    }

    interface TsxCardBindView extends Baseview{
        String getCardNum();
        String getCarNum();
        void bindSuccess();
    }
}
