/*
 * Presenter and view pair for a paged notice list: the presenter loads, fetches a page by index or
 * refreshes, and the view replaces, appends or shows empty.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean;

import java.util.List;

public interface NoticeListContract {
    interface NoticeListPresenter {
        void loadNoticeList();
        void loadNoticePage(int pageIndex);
        void onRefresh();
    }

    interface NoticeListView extends BaseView {
        void showNoticeListLoading();
        void hideNoticeListLoading();
        void showNoticeItems(List<TSXNoiceBean> items);
        void appendNoticeItems(List<TSXNoiceBean> items);
        void showNoticeEmpty(List<TSXNoiceBean> items);
    }
}
