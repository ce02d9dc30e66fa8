/*
 * Presenter and view pair for a station charge: the presenter takes a station number, a start time
 * string and an int eMin, and the view shows stations, loading and the result.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.StationCalculateBean;

import java.util.List;

public interface StationChargeContract {
    interface StationChargePresenter {
        void calculateCharge(String stationNo,String startTime,int eMin);
    }

    interface StationChargeView extends BaseView {
        void showChargeStations(List<StationCalculateBean> stations);
        void showChargeLoading();
        void hideChargeLoading();
        String getChargeResult();
    }
}
