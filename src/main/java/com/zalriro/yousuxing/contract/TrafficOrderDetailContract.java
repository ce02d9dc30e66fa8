/*
 * Declares a presenter with one load call and a view that supplies the order number, plate, status
 * and an int type and shows the detail.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderDetailBean;

/**
 * 通行订单详情
 */
public interface TrafficOrderDetailContract {
    interface View2 extends BaseView {
        String getOrderNo();
        String getPlate();
        String getStatus();
        int type();
        void showDetail(TrafficOrderDetailBean detailBean);
    }
    interface Presenter {
        void loadDetail();
    }
}
