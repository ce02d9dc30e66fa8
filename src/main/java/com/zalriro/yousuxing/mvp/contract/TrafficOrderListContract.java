/*
 * Contract for loading the order list for one id, returned as a single TrafficOrderBean, or else
 * an empty or network-failure state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;

/**
 * 货车列表
 */

public interface TrafficOrderListContract {
    interface TrafficOrderListPresenter {
        void trafficOrderList(String id);
    }

    interface TrafficOrderListView extends Baseview{
        void getSuccess(TrafficOrderBean orderBean);
        void noDataShow();
        void httpExceptionShow();
    }
}
