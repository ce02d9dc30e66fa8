/*
 * Loads record detail by a record id string and shows the list of RecordDetailBean. The view also
 * has its own load and refresh hooks.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.RecordDetailBean;

import java.util.List;

public interface RecordDetailContract {

	interface RecordDetailView extends BaseView {

		void showRecordDetail(List<RecordDetailBean> details);

		void loadRecordDetail();

		void refreshRecordDetail();
	}

	interface RecordDetailPresenter {

		void loadRecordDetail(String recordId);
	}
}
