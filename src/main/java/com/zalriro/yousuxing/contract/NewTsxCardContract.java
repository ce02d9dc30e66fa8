/*
 * Declares the presenter and view pair for a card list: the presenter triggers loading, and the
 * view toggles a loading state and shows the results.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.NewTsxCardBean;

import java.util.List;

public interface NewTsxCardContract {

    interface NewTsxCardPresenter{
        void loadData();
    }

    interface NewTsxCardView extends BaseView{
        void showLoading();
        void hideLoading();
        void showCardList(List<NewTsxCardBean> bean);
    }
}
