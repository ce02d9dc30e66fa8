/*
 * Declares the presenter and view pair for checking a vehicle by type, colour and number.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface YunVideoContract {
    interface YunVideoPresenter {
        void checkCarInfo(String carType);

    }

    interface YunVideoView extends Baseview {
        int getCarColor();

        String getCarNum();

        void checkSuccess();

    }
}
