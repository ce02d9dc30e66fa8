/*
 * Paged invoice history list. The view has separate completion callbacks for the first load, a
 * refresh and a load-more, plus empty and failure states.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceHistoryBean;

import java.util.List;

public interface InvoiceHistoryListContract {
    interface InvoiceHistoryView extends Baseview{
        /**
         * All three completion callbacks take the same list type and differ only in which request
         * finished.
         */
        void onInitComplete(List<InvoiceHistoryBean> list);
        void onRefreshComplete(List<InvoiceHistoryBean> list);
        void onLoadMoreComplete(List<InvoiceHistoryBean> list);
        void noDataShow();
        void httpExceptionShow();
    }

    /**
     * Refresh and load-more both go through invoiceHistoryList with their request mode.
     */
    interface InvoiceHistoryPresenter{
        void onRefresh();
        void onLoadMore();
        void invoiceHistoryList(int requestDataType);
    }
}
