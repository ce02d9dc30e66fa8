/*
 * Contract for trips, where one presenter serves both a detail view and a list view. Trip detail,
 * payment and dispute checks match TripView's callbacks. The paged list calls match TripListView's
 * init, refresh and load-more callbacks and its empty and failure states.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TripBean;
import com.zalriro.yousuxing.mvp.model.bean.TripDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;

import java.util.List;

public interface TripContract {
    interface TripPresenter{
        void tripDetail(String tradeId);
        void wxPay(String money);
        void zfbPay(String payType, String amount);
        /**
         * This is keyed by outTradeNo, not the tradeId that tripDetail takes.
         */
        void canApplyDispute(String outTradeNo);
        void tripList(int requestDataType);
        void onRefresh();
        void onLoadMore();
    }
    interface TripView extends Baseview{
        void getTripInfo(TripDetailsBean tripDetailsBean);
        void success(WXPrepareBean wxPrepareBean);
        void canApplyDispute();
    }

    interface TripListView extends Baseview{
        void onInitComplete(List<TripBean> list);
        void onRefreshComplete(List<TripBean> list);
        void onLoadMoreComplete(List<TripBean> list);
        void noDataShow();
        void httpExceptionShow();
    }
}
