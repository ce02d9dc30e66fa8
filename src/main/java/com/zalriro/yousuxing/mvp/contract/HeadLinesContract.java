/*
 * Presenter and view for a paged headline list. The presenter has separate refresh and load-more
 * entry points. The view has distinct callbacks for the first load, a refresh and an appended
 * page, plus empty-data and HTTP-failure states.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.HeadLinesBean;

import java.util.List;

public interface HeadLinesContract {

    interface HeadLinesPresenter {

        void onRefresh();

        /**
         * Takes the request mode explicitly; both onRefresh and onLoadMore go through it.
         */
        void headLinesList(int requestDataType);

        void onLoadMore();
    }

    interface HeadLinesView extends Baseview {

        void onInitComplete(List<HeadLinesBean> data);

        void onRefreshComplete(List<HeadLinesBean> data);

        void onLoadMoreComplete(List<HeadLinesBean> data);

        void httpExceptionShow();

        void noDataShow();
    }
}
