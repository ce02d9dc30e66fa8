/*
 * Declares two views for one presenter. One view receives a longitude and latitude pair. The list
 * view receives RoadListBean lists for load, refresh and load-more, and supplies a long type.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.RoadListBean;

import java.util.List;

public interface RoadCondintionContract {
    interface RoadCondintionView extends Baseview {
        void getRoadCondintion(double longitude, double latitude);
    }

    interface RoadCondintionListView extends Baseview {
        void getRoadList(List<RoadListBean> list);

        void onRefreshComplete(List<RoadListBean> list);

        void onLoadMoreComplete(List<RoadListBean> list);

        long getType();
    }

    interface RoadCondintionPresenter {
        void getRoadCondintion();

        void onRefresh();

        void onLoadMore();

        /**
         * Takes the int request type that is shared with onRefresh and onLoadMore.
         */
        void roadList(int requestDataType);
    }
}
