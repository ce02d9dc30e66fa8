/*
 * Contract for a paged trip record list over a begin and end time for one plate. It reuses the
 * names TripRecordPresenter and TripRecordView from the trip record contract. Its callbacks carry
 * an Open suffix and TripRecordOpenBean lists.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TripRecordOpenBean;

import java.util.List;

/**
 * 开户省份
 */

public interface TripRecordOpenContract {
    interface TripRecordPresenter {
        void tripList(int requestDataType,String beginTime,String endTime);
        void onRefresh();
        void onLoadMore();
    }

    interface TripRecordView extends Baseview{
        String carNum();
        void onInitCompleteOpen(List<TripRecordOpenBean> list);
        void onRefreshCompleteOpen(List<TripRecordOpenBean> list);
        void onLoadMoreCompleteOpen(List<TripRecordOpenBean> list);
        void noDataShow();
        void httpExceptionShow();
    }
}
