/*
 * Contract for a paged list of trip consumption records for one vehicle and month. The plate
 * number, month and colour come from view getters, and results have separate init, refresh and
 * load-more callbacks.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TripConsumeBean;

import java.util.List;

public interface TripConsumeContract {
    interface TripConsumePresenter {
        void tripList(int requestDataType);
        void onRefresh();
        void onLoadMore();
    }

    interface TripConsumeView extends Baseview{
        String carNum();
        String monthDate();
        String color();
        void onInitComplete(List<TripConsumeBean> list);
        void onRefreshComplete(List<TripConsumeBean> list);
        void onLoadMoreComplete(List<TripConsumeBean> list);
        void noDataShow();
        void httpExceptionShow();
    }
}
