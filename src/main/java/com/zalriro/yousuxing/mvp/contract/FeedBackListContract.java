/*
 * Presenter and view for a paged feedback list. The presenter has separate refresh and load-more
 * entry points. The view has distinct callbacks for the first load, a refresh and an appended
 * page, plus empty-data and HTTP-failure states.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.FeedBackBean;

import java.util.List;

public interface FeedBackListContract {

    interface FeedBackListPresenter {

        void onRefresh();

        /**
         * Takes the request mode explicitly; both onRefresh and onLoadMore go through it.
         */
        void feedBackList(int requestDataType);

        void onLoadMore();
    }

    interface FeedBackListView extends Baseview {

        void onInitComplete(List<FeedBackBean> data);

        void onRefreshComplete(List<FeedBackBean> data);

        void onLoadMoreComplete(List<FeedBackBean> data);

        void httpExceptionShow();

        void noDataShow();
    }
}
