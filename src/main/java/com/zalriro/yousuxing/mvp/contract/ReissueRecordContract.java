/*
 * Declares a paged record contract built on ReissueRecordBean.PageBean.RecordsBean items.
 * complainList takes an int request type, and the view has init, refresh and load-more callbacks
 * plus empty and error states.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordBean;

import java.util.List;

public interface ReissueRecordContract {
    interface ReissueRecordView extends Baseview {
        void onRefreshComplete(List<ReissueRecordBean.PageBean.RecordsBean> list);


        void onLoadMoreComplete(List<ReissueRecordBean.PageBean.RecordsBean> list);


        void onInitComplete(List<ReissueRecordBean.PageBean.RecordsBean> list);


        void noDataShow();

        void httpExceptionShow();
    }

    interface ReissueRecordPresenter {
        void onRefresh();

        void onLoadMore();

        void complainList(int requestDataType);


    }
}
