/*
 * Declares an order detail contract. The presenter takes an order id, and the view receives one
 * OrderDetailBean through getOrderInfo.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.OrderDetailBean;

public interface OrderDetailContract {
    interface OrderDetailView extends Baseview {
        void getOrderInfo(OrderDetailBean orderDetail);
    }

    interface OrderDetailPresenter {
        void orderDetail(String orderId);
    }
}
