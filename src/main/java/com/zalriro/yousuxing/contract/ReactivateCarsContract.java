/*
 * Declares a car list screen whose presenter loads cars and reactivates one by plate and type, and
 * whose view shows the cars, their count, loading or empty.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;

import java.util.List;

/**
 * 重新激活车辆列表
 */
public interface ReactivateCarsContract {
    interface Presenter {
        void loadCars();
        void reactivate(String plate, int type);
    }
    interface View2 extends BaseView {
        void showCars(List<ReactivateCarsBean> beans);
        void showCount(int total);
        void showLoading();
        void showEmpty();
    }
}
