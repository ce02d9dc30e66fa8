/*
 * Declares a paged parking record contract. onRefresh and onLoadMore sit beside parkRecordList,
 * whose three request types line up by name with the view's init, refresh and load-more callbacks.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ParkRecordBean;

import java.util.List;

public interface ParkRecordContract {
    interface ParkRecordListView extends Baseview {
        void onRefreshComplete(List<ParkRecordBean> list);

        void onLoadMoreComplete(List<ParkRecordBean> list);

        void onInitComplete(List<ParkRecordBean> list);

        /**
         * noDataShow and httpExceptionShow take no arguments, so the view gets no count or error
         * detail.
         */
        void noDataShow();

        void httpExceptionShow();

    }

    interface ParkRecordPresenter {
        void onRefresh();

        void onLoadMore();

        /**
         * requestDataType is Constants.REQUEST_INIT, REQUEST_REFRESH or REQUEST_LOAD.
         */
        void parkRecordList(int requestDataType);
    }
}
