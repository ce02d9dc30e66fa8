/*
 * Paged notice list. onRefresh and onLoadMore sit beside noticelistList, which takes the request
 * mode as an int, and the view has separate callbacks for init, refresh and load-more.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean;

import java.util.List;

public interface NoticelistContract {
    interface NoticelistView extends Baseview{
        void onInitComplete(List<TSXNoiceBean> list);
        void noDataShow();
        void httpExceptionShow();
        void onRefreshComplete(List<TSXNoiceBean> list);
        void onLoadMoreComplete(List<TSXNoiceBean> list);
    }

    interface NoticelistPresenter{
        void onRefresh();
        void onLoadMore();
        void noticelistList(int requestDataType);
    }
}
