/*
 * Declares a paged rescue list contract. The view has separate callbacks for the initial,
 * refreshed and appended pages, plus empty and error states, and supplies a search name.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.RoadRescueBean;

import java.util.List;

public interface RoadRescueListContract {
    interface RoadRescueListView extends Baseview {
        void onRefreshComplete(List<RoadRescueBean> list);

        void onLoadMoreComplete(List<RoadRescueBean> list);

        /**
         * Unlike the other page callbacks, the initial one also carries a longitude and latitude
         * pair.
         */
        void onInitComplete(List<RoadRescueBean> list, double base64Longitude, double base64Latitude);

        void noDataShow();

        void httpExceptionShow();

        String getSearchName();
    }

    interface RoadRescuePresenter {
        void onRefresh();

        void onLoadMore();

        void roadRescueList(int requestDataType);
    }
}
