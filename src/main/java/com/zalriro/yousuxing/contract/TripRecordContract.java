/*
 * Defines a trip-record list filtered by the view's plate string. The presenter loads, refreshes,
 * or fetches a page by number together with a fixedVal and keyword. The view shows, appends or
 * shows an empty list.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TripRecordBean;

import java.util.List;

public interface TripRecordContract {

	interface TripRecordView extends BaseView {

		void loadRecord();

		void refreshRecord();

		void showRecordList(List<TripRecordBean> beans);

		void appendRecordList(List<TripRecordBean> beans);

		void showRecordEmpty(List<TripRecordBean> beans);

		String getRecordPlate();
	}

	interface TripRecordPresenter {

		void loadTripRecord();

		void onRefresh();

		void loadTripRecordPage(int page, String fixedVal, String keyword);
	}
}
