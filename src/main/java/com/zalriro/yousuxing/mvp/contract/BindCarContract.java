/*
 * Binds a car using the plate, ID number and name the view supplies, then calls bindSuccess.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface BindCarContract {
    interface BindCarPresenter {

        void bindCar();
    }

    interface BindCarView extends Baseview {

        String getCarNum();
        String getIdNum();
        String getName();

        void bindSuccess();


    }
}
