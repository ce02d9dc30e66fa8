/*
 * Declares an order list contract with a single argument-free request. Its view offers three
 * outcomes: a list of OrderListBean, an empty state or an HTTP error state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.OrderListBean;

import java.util.List;

public interface OrderListContract {
    interface OrderListView extends Baseview{
        void noDataShow();

        void httpExceptionShow();

        void requestOrderOk(List<OrderListBean> list);
    }
    interface OrderListPresenter{
        void requestList();
    }
}
