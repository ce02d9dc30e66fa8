/*
 * Declares a paged parking list searched by the view's keyword. The presenter loads, pages and
 * refreshes, and the view can also show parks together with the current latitude and longitude.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ParkBean;

import java.util.List;

/**
 * 停车点列表
 */
public interface ParkListContract {
    interface Presenter {
        void loadParks();
        void selectPage(int page);
        void onRefresh();
    }
    interface View2 extends BaseView {
        void showParks(List<ParkBean> list);
        void appendParks(List<ParkBean> list);
        void showParksNearby(List<ParkBean> list, double currentPosLat, double currentPosLon);
        void showLoading();
        void showEmpty();
        String getKeyword();
    }
}
