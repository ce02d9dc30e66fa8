/*
 * Presenter and view for checking a car binding; the view supplies name, ID number and plate, plus
 * the color as an int, and gets a success callback.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface CheckBindCarContract {

    interface CheckBindCarPresenter {

        void checkBindCar();
    }

    interface CheckBindCarView extends Baseview {

        String getName();

        String getIdNum();

        String getCarNum();

        int getCarColor();

        void checkSuccess();
    }
}
