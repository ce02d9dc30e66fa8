/*
 * Presenter and view for a paged ETC cancellation record list, whose mode-taking request method is
 * named complainList. The view has separate callbacks for the first load, a refresh and an
 * appended page, plus empty-data and HTTP-failure states.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordBean;

import java.util.List;

public interface EtcCancelRecordContract {

    interface EtcCancelRecordPresenter {

        void onRefresh();

        /**
         * Takes the request mode explicitly; both onRefresh and onLoadMore go through it.
         */
        void complainList(int requestDataType);

        void onLoadMore();
    }

    interface EtcCancelRecordView extends Baseview {

        /**
         * All three page callbacks take the nested RecordsBean of EtcCancelRecordBean.PageBean,
         * not the outer bean.
         */
        void onInitComplete(List<EtcCancelRecordBean.PageBean.RecordsBean> data);

        void onRefreshComplete(List<EtcCancelRecordBean.PageBean.RecordsBean> data);

        void onLoadMoreComplete(List<EtcCancelRecordBean.PageBean.RecordsBean> data);

        void httpExceptionShow();

        void noDataShow();
    }
}
