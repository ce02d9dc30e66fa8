/*
 * Paged card sign contract. The presenter loads, refreshes and changes pages, and the view shows
 * first, appended or empty pages and a loading indicator.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.CardSignBean;

import java.util.List;

public interface CardSignContract {

    interface Presenter {
        void onPageChange(int next);
        void onRefresh();
        void onLoad();
    }

    interface View extends BaseView{
        void showFirstPage(List<CardSignBean> list);
        void appendPage(List<CardSignBean> list);
        void showLoading();
        void hideLoading();
        void showEmpty(List<CardSignBean> list);
    }
}
