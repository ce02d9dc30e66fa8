/*
 * Pages through card-signing records using init, refresh and load-more modes, and each mode is
 * reported to its own view callback. Separate callbacks handle an empty list and an HTTP
 * exception.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.CardSignBean;

import java.util.List;

public interface CardSignContract {
    interface ObjectionOrderRecordPresenter {

        void onRefresh();

        void onLoadMore();

        /**
         * requestDataType is Constants.REQUEST_INIT, REQUEST_REFRESH or REQUEST_LOAD.
         */
        void cardDataList(int requestDataType);
    }

    interface CardSignView extends Baseview {

        void onRefreshComplete(List<CardSignBean> data);

        void onLoadMoreComplete(List<CardSignBean> data);

        void onInitComplete(List<CardSignBean> data);

        void noDataShow();

        void httpExceptionShow();


    }
}
