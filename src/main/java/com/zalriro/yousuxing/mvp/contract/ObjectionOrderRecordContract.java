/*
 * Paged objection record list for the view's card id and month, with separate completion callbacks
 * for init, refresh and load-more. carsList delivers ObjectionCarsListBean items through
 * getSuccess, apart from the paged records.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ObjectionCarsListBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderRecordBean;

import java.util.List;

public interface ObjectionOrderRecordContract {
    interface ObjectionOrderRecordView extends Baseview{
        void onInitComplete(List<ObjectionOrderRecordBean> list);
        void onRefreshComplete(List<ObjectionOrderRecordBean> list);
        void onLoadMoreComplete(List<ObjectionOrderRecordBean> list);
        void noDataShow();
        void httpExceptionShow();
        String getCardId();
        String getMonth();
        void getSuccess(List<ObjectionCarsListBean> list);

    }

    interface ObjectionOrderRecordPresenter{
        void onRefresh();
        void onLoadMore();
        /**
         * requestDataType is an int mode, while onRefresh and onLoadMore take no arguments at all.
         */
        void objectionOrderRecordList(int requestDataType);
        void carsList();
    }

}
