/*
 * Loads one trip record detail by a record id string and shows the bean on the view.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TripRecordDetailBean;

public interface TripRecordDetailContract {

	interface TripRecordDetailView extends BaseView {

		void showTripRecordDetail(TripRecordDetailBean detailBean);
	}

	interface TripRecordDetailPresenter {

		void loadTripRecordDetail(String recordId);
	}
}
