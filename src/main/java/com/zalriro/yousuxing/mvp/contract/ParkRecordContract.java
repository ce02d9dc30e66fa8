package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ParkRecordBean;

import java.util.List;

/**
 * Paged park records; the first load, a refresh and load-more each report through their own
 * callback.
 */
public interface ParkRecordContract {
    interface ParkRecordListView extends Baseview {
        void onRefreshComplete(List<ParkRecordBean> list);

        void onLoadMoreComplete(List<ParkRecordBean> list);

        void onInitComplete(List<ParkRecordBean> list);

        void noDataShow();

        void httpExceptionShow();

    }

    interface ParkRecordPresenter {
        void onRefresh();

        void onLoadMore();

        /**
         * page selects which page of records is requested.
         */
        void parkRecordList(int page);
    }
}
