/*
 * Declares an order detail contract. The presenter takes an order id, and the view receives one
 * InvoiceOrderDetail through getOrderInfo.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderDetail;

public interface RelevanceOrderDetailContract {
    interface RelevanceOrderDetailView extends Baseview {
        void getOrderInfo(InvoiceOrderDetail orderDetail);
    }

    interface RelevanceOrderDetailPresenter {
        void orderDetail(String orderId);
    }
}
