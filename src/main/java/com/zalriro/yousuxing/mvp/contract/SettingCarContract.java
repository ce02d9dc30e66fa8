/*
 * Contract for loading a car's details and unbinding it, each keyed by car id, with one view
 * callback per outcome.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.CarBean;

public interface SettingCarContract {
    interface CarPresenter {
        void carDetail(String carId);
        void unBindCar(String carId);

    }

    interface CarView extends Baseview{
        void getCarInfo(CarBean carInfo);
        void unBindSuccess();
    }
}
