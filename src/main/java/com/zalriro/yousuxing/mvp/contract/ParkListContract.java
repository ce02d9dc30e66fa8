/*
 * Declares a paged park list contract. The view has separate callbacks for the initial, refreshed
 * and appended pages, plus empty and error states, and supplies a search name.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ParkBean;

import java.util.List;

public interface ParkListContract {
    interface ParkListView extends Baseview {
        void onRefreshComplete(List<ParkBean> list);

        void onLoadMoreComplete(List<ParkBean> list);

        /**
         * Unlike the refresh and load-more callbacks, the initial callback also carries a
         * longitude and latitude pair.
         */
        void onInitComplete(List<ParkBean> list, double base64Longitude, double base64Latitude);

        void noDataShow();

        void httpExceptionShow();

        String getSearchName();
    }

    interface ParkPresenter {
        void onRefresh();

        void onLoadMore();

        void parkList(int requestDataType);
    }
}
