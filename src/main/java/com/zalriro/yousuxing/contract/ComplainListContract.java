/*
 * Presenter and view pair for a paged complaint list: the presenter loads, fetches a page by index
 * or refreshes, and the view toggles loading, replaces or appends items, or shows an empty state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainListBean;

import java.util.List;

public interface ComplainListContract {
    interface ComplainListPresenter {
        void loadComplainList();
        void loadComplainPage(int pageIndex);
        void onRefresh();
    }

    interface ComplainListView extends BaseView {
        void showComplainListLoading();

        void hideComplainListLoading();

        void showComplainItems(List<ComplainListBean> items);

        void appendComplainItems(List<ComplainListBean> items);

        void showComplainEmpty(List<ComplainListBean> items);
    }
}
