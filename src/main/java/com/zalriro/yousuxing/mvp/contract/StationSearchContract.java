/*
 * Contract for a paged station search. The presenter takes province code, station name and page
 * number directly, and the view shows results, an empty state or a network-failure state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.StationCalculateBean;

import java.util.List;

public interface StationSearchContract {

    interface StationSearchView extends Baseview{
        String getSearchTxt();
        void getStationSuccess(List<StationCalculateBean> list);
        void noDataShow();

        void httpExceptionShow();
    }
    interface StationSearchPresenter {
        void stationList(String provinceCode,String stationName,int pageNo);
    }
}
