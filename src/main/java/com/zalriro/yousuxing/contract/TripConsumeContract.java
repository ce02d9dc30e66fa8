/*
 * Defines a trip-consumption list filtered by a plate number and start and end date strings taken
 * from the view. The presenter loads the first page, a numbered page or a refresh. The view shows,
 * appends or shows an empty list.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TripConsumeBean;

import java.util.List;

public interface TripConsumeContract {
	interface TripConsumeView extends BaseView {

		void loadConsume();

		void refreshConsume();

		void showConsumeList(List<TripConsumeBean> beans);

		void appendConsumeList(List<TripConsumeBean> beans);

		void showConsumeEmpty(List<TripConsumeBean> beans);

		String getPlateNo();

		String getStartDate();

		String getEndDate();
	}

	interface TripConsumePresenter {

		void loadTripConsume();

		void loadMoreTripConsume(int page);

		void onRefresh();
	}
}
