/*
 * Defines an order-detail view that returns id, number, time, amount and status strings and
 * accepts a remark. The paired presenter loads or cancels the order with no arguments.
 */
package com.zalriro.yousuxing.contract;

public interface OrderDetailContract2 {

    interface OrderDetailView extends BaseView {

        String getOrderId();

        String getOrderNo();

        String getOrderTime();

        String getOrderAmount();

        String getOrderStatus();

        void setOrderRemark(String remark);

        void refreshOrderDetail();

        void hideOrderDetail();

        void clearOrderDetail();
    }

    interface OrderDetailPresenter {

        void loadOrderDetail();

        void cancelOrder();
    }
}
