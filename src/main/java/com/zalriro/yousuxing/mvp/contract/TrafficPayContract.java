/*
 * Contract for paying transport fees, either directly or by scan code. Both presenter calls take
 * no arguments; vehicle id, record ids, channel, station, total and phone are view getters.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ScanPayBean;

import java.util.LinkedList;

public interface TrafficPayContract {
    interface TrafficPayPresenter {
        void trafficPay();
        void trafficPayScan();
    }
    interface TrafficPayView extends Baseview{
        String vehicleId();
        LinkedList<String> recIdList();
        String payChannel();
        String stationName();
        String stationId();
        void paySuccess(String respData);
        void payScanSuccess(ScanPayBean codeUrl);
        double totalMoney();
        String phoneNum();
    }
}
