/*
 * Declares a presenter that loads the car list and a view that shows the cars, a loading state or
 * an empty state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeCarsBean;

import java.util.List;

/**
 * 更换车辆列表
 */
public interface ChangeCarsContract {
    interface Presenter {
        void loadCars();
    }
    interface View2 extends BaseView {
        void showCars(List<ChangeCarsBean> beans);
        void showLoading();
        void showEmpty();
    }
}
