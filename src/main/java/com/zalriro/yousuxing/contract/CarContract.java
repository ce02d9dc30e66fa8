/*
 * Declares the presenter and view pair for vehicle entry: the presenter receives plate and type
 * text, and the view shows a CarBean or an error.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.CarBean;

public interface CarContract {
    interface CarPresenter {
        void onCarPlateInput(String plate);
        void onCarTypeInput(String type);
    }

    interface CarView extends BaseView {
        void showCarInfo(CarBean car);
        void showCarError();
    }
}
