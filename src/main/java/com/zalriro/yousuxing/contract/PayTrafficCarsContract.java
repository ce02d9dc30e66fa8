/*
 * Declares a presenter that loads the car list and a view that shows the cars, a loading state or
 * an empty state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.PayTrafficCarsBean;

import java.util.List;

/**
 * 通行费支付车辆
 */
public interface PayTrafficCarsContract {
    interface Presenter {
        void loadCars();
    }
    interface View2 extends BaseView {
        void showCars(List<PayTrafficCarsBean> beans);
        void showLoading();
        void showEmpty();
    }
}
