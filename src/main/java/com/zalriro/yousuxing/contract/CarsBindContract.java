/*
 * Binds a vehicle using a bind number and id. The view shows a loading state, a success state and
 * a list of cars.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.CarsListBean;

import java.util.List;

public interface CarsBindContract {

    interface CarsBindView extends BaseView {

        void showBindLoading();

        void showBindSuccess();

        void showCarsList(List<CarsListBean> listBeans);
    }

    interface CarsBindPresenter {

        void bindCars(String bindNo,String bindId);
    }
}
