package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TripRecordBean;

import java.util.List;

/**
 * 行车记录
 */

public interface TripRecordContract {
    /**
     * This takes the request mode plus a begin time and an end time. The plate number comes from the
     * view.
     */
    interface TripRecordPresenter {
        void tripList(int requestDataType,String beginTime,String endTime);
        void onRefresh();
        void onLoadMore();
    }

    interface TripRecordView extends Baseview{
        String carNum();
        void onInitComplete(List<TripRecordBean> list);
        void onRefreshComplete(List<TripRecordBean> list);
        void onLoadMoreComplete(List<TripRecordBean> list);
        void noDataShow();
        void httpExceptionShow();
    }
}
