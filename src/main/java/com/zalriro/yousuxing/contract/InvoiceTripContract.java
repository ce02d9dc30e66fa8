/*
 * Declares a paged trip list: the presenter loads, pages or refreshes, and the view gets trips
 * with a total page count or an empty state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceTripBean;

import java.util.List;

/**
 * 发票行程
 */
public interface InvoiceTripContract {
    interface Presenter {
        void loadTrips();
        void selectPage(int page);
        void onRefresh();
    }
    interface View2 extends BaseView {
        void showTrips(List<InvoiceTripBean> trips, int totalPages);
        void showEmpty();
    }
}
