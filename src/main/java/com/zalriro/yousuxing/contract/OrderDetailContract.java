/*
 * Order detail contract. The presenter queries by car number, and the view shows an order detail
 * bean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.OrderDetailBean;

public interface OrderDetailContract {
    interface Presenter {
        void onQuery(String carNo);
    }
    interface View extends BaseView {
        void showOrderDetail(OrderDetailBean carListBean);
    }
}
