/*
 * Declares trip list and trip detail contracts. TripPresenter extends BaseView and holds both the
 * list display calls and the load calls. The detail side is split into TripDetailView and
 * TripDetailPresenter. The detail presenter loads by position or by id, refreshes, pays with an
 * order number and a money string, cancels and confirms.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TripBean;
import com.zalriro.yousuxing.mvp.model.bean.TripDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;

import java.util.List;

public interface TripContract {

	interface TripPresenter extends BaseView {
		/**
		 * 显示行程列表
		 *
		 * @param types
		 */
		void showTrips(List<TripBean> types);

		void refreshTrips(List<TripBean> types);

		void appendTrips(List<TripBean> types);

		void loadTripList();

		void loadMoreTrips();
	}

	interface TripDetailView extends BaseView {

		void showTripDetail(TripDetailsBean tripDetailsBean);

		void hideTripDetail();

		void showWXPrepare(WXPrepareBean wxPrepareBean);
	}

	interface TripDetailPresenter {

		void loadTrip();

		void loadTripById(int position);

		void loadTripDetail(String tripId);

		void onRefresh();

		void payTrip(String orderNo,String money);

		void cancelTrip(String orderNo);

		void confirmTrip(String orderNo);
	}
}
