/*
 * Defines a list of open trip records filtered by the view's plate string. The presenter loads,
 * refreshes, or fetches a page by number with fixedVal and keyword. The view shows the first list,
 * more items or an empty state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TripRecordOpenBean;

import java.util.List;

public interface TripRecordOpenContract {
    interface TripRecordOpenView extends BaseView {
        void loadTripRecordOpen();

        void refreshTripRecordOpen();

        void showTripRecordOpenList(List<TripRecordOpenBean> beans);

        void showTripRecordOpenMore(List<TripRecordOpenBean> beans);

        void showTripRecordOpenEmpty(List<TripRecordOpenBean> beans);

        String getTripRecordOpenPlate();
    }

    interface TripRecordOpenPresenter {
        void loadTripRecordOpen();

        void onRefresh();

        /**
         * The page number is passed explicitly, so the caller must track which page comes next.
         */
        void loadTripRecordOpenPage(int page, String fixedVal, String keyword);
    }
}
