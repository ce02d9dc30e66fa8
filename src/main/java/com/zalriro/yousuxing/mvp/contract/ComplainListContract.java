/*
 * Presenter and view for a paged complaint list. The presenter has separate refresh and load-more
 * entry points. The view has distinct callbacks for the first load, a refresh and an appended
 * page, plus empty-data and HTTP-failure states.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainListBean;

import java.util.List;

public interface ComplainListContract {

    interface ComplainListPresenter {

        void onRefresh();

        /**
         * Takes the request mode explicitly; onRefresh and onLoadMore both go through this method.
         */
        void complainList(int requestDataType);

        void onLoadMore();
    }

    interface ComplainListView extends Baseview {

        void httpExceptionShow();

        /**
         * Init, refresh and load-more results all carry the same bean list type, so the view can
         * tell them apart only by which callback fires.
         */
        void onInitComplete(List<ComplainListBean> data);

        void onRefreshComplete(List<ComplainListBean> data);

        void onLoadMoreComplete(List<ComplainListBean> data);

        void noDataShow();
    }
}
