/*
 * Declares a paged road list view and a map view that share one presenter, which loads, refreshes,
 * pages and locates. The list view supplies a timestamp and the map view receives a latitude and
 * longitude.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.RoadListBean;

import java.util.List;

/**
 * 道路列表
 */
public interface RoadListContract {
    interface View2 extends BaseView {
        void showRoads(List<RoadListBean> records);
        void appendRoads(List<RoadListBean> records);
        void refreshRoads(List<RoadListBean> records);
        long getTimestamp();
    }
    interface MapView2 extends BaseView {
        void showLocation(double currentPosLat, double currentPosLon);
    }
    interface Presenter {
        void loadRoads();
        void onRefresh();
        void selectPage(int page);
        void locate();
    }
}
