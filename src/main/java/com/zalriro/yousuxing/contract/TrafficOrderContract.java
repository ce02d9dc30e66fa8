/*
 * Declares a presenter that loads an order for one vehicle number and a view that shows it, or
 * loading and empty states.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;

/**
 * 通行订单
 */
public interface TrafficOrderContract {
    interface View2 extends BaseView {
        void showOrder(TrafficOrderBean order);
        void showEmpty();
        void showLoading();
    }
    interface Presenter {
        void loadOrder(String vehicleNo);
    }
}
