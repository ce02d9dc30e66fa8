/*
 * Declares a presenter that loads the order list and a view that shows the orders, a loading state
 * or an empty state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.OrderListBean;

import java.util.List;

/**
 * 订单列表
 */
public interface OrderListContract {
    interface Presenter {
        void loadOrders();
    }
    interface View2 extends BaseView {
        void showOrders(List<OrderListBean> bean);
        void showLoading();
        void showEmpty();
    }
}
