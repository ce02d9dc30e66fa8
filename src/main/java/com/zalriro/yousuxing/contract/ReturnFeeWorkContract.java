/*
 * Declares a work order list: the presenter loads it, and the view shows the orders, loading or
 * empty states and supplies status, number and count.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeWorkBean;

import java.util.List;

/**
 * 交易退费工单
 */
public interface ReturnFeeWorkContract {
    interface Presenter {
        void loadWork();
    }
    interface View2 extends BaseView {
        void showWork(List<ReturnFeeWorkBean> beans);
        String getWorkStatus();
        void showLoading();
        void showEmpty();
        String getWorkNo();
        int getWorkCount();
    }
}
