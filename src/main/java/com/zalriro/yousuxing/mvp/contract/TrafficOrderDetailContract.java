/*
 * Contract for loading a transport order's detail. The order id, pass id, vehicle id and transport
 * type come from view getters.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderDetailBean;

public interface TrafficOrderDetailContract {
    interface TrafficOrderDetailPresenter {
        void trafficOrderDetail();
    }

    interface TrafficOrderDetailView extends Baseview{
        String id();
        String passId();
        String vehicleId();
        //运输种类
        int type();
        void getSuccess(TrafficOrderDetailBean bean);
    }
}
