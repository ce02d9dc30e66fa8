/*
 * Presenter and view pair for a new card list: the presenter loads it, and the view toggles
 * loading and shows the NewTSXCardListBean list.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.NewTSXCardListBean;

import java.util.List;

public interface NewCardListContract {
    interface NewCardListPresenter {
        void loadNewCardList();
    }

    interface NewCardListView extends BaseView {
        void showLoading();
        void hideLoading();
        void showNewCardList(List<NewTSXCardListBean> list);
    }
}
