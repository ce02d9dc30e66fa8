/*
 * Declares a presenter with one load call and a view that shows the order records, a loading state
 * or an empty state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderRecordBean;

import java.util.List;

/**
 * 交易退单记录
 */
public interface ReturnCancelOrderContract {
    interface View2 extends BaseView {
        void showOrders(List<ReturnCancelOrderRecordBean> orders);
        void showLoading();
        void showEmpty();
    }
    interface Presenter {
        void loadOrders();
    }
}
