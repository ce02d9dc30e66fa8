/*
 * Declares a paged progress contract built on ReactivateProgressBean.PageBean.RecordsBean items.
 * complainList takes an int request type, and the view has init, refresh and load-more callbacks
 * plus empty and error states.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;

import java.util.List;

public interface ReactivateProgressContract {
    interface ReactivateProgressView extends Baseview {
        void onRefreshComplete(List<ReactivateProgressBean.PageBean.RecordsBean> list);


        void onLoadMoreComplete(List<ReactivateProgressBean.PageBean.RecordsBean> list);


        void onInitComplete(List<ReactivateProgressBean.PageBean.RecordsBean> list);


        void noDataShow();

        void httpExceptionShow();
    }

    interface ReactivateProgressPresenter {
        void onRefresh();

        void onLoadMore();

        void complainList(int requestDataType);


    }
}
