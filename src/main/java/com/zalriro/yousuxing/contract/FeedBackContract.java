/*
 * Declares a feedback list. The presenter loads, refreshes or loads a numbered page. The view
 * shows, appends or shows an empty list, and each view call takes a list of FeedBackBean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.FeedBackBean;

import java.util.List;

public interface FeedBackContract {

	interface FeedBackView extends BaseView {

		void loadFeedBack();

		void refreshFeedBack();

		void showFeedBackList(List<FeedBackBean> beans);

		void appendFeedBackList(List<FeedBackBean> beans);

		void showFeedBackEmpty(List<FeedBackBean> beans);
	}

	interface FeedBackPresenter {

		void loadFeedBack();

		void onRefresh();

		void loadMoreFeedBack(int page);
	}
}
