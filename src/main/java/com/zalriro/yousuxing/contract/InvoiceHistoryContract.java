/*
 * Paged invoice history contract. The presenter handles load, refresh and page changes, and the
 * view treats a refreshed list, a first page and an appended page as separate calls, alongside its
 * loading state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceHistoryBean;

import java.util.List;

public interface InvoiceHistoryContract {
    interface Presenter {
        void onRefresh();
        void onPageChange(int next);
        void onLoad();
    }

    interface View extends BaseView {
        void showRefreshedList(List<InvoiceHistoryBean> list);
        void showFirstPage(List<InvoiceHistoryBean> list);
        void appendPage(List<InvoiceHistoryBean> list);
        void showLoading();
        void hideLoading();
    }
}
