/*
 * Paged invoice record contract. The presenter loads, refreshes and changes pages. The view
 * supplies status and title filters and receives ItemsBean records.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordBean;

import java.util.List;

public interface InvoiceRecordListContract {

    interface Presenter {
        void onRefresh();
        void onPageChange(int next);
        void onLoad();
    }

    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        /**
         * The page number travels with the records, so one method serves both first and later
         * pages.
         */
        void showRecords(List<InvoiceRecordBean.ItemsBean> records, int pageNo);
        String getStatus();
        String getTitle();
    }
}
