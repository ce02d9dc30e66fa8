/*
 * Declares a headline list in which the presenter loads, refreshes or loads a numbered page, and
 * the view shows, appends or shows an empty list of HeadLinesBean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.HeadLinesBean;

import java.util.List;

public interface HeadLinesContract {

	interface HeadLinesView extends BaseView {

		void loadHeadLines();

		void refreshHeadLines();

		void showHeadLines(List<HeadLinesBean> types);

		void appendHeadLines(List<HeadLinesBean> types);

		void showHeadLinesEmpty(List<HeadLinesBean> types);
	}

	interface HeadLinesPresenter {

		void loadHeadLines();

		void onRefresh();

		void loadMoreHeadLines(int page);
	}
}
