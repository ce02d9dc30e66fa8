/*
 * Presenter and view pair for a paged invoice record list. The presenter loads, reloads, fetches a
 * page by index or refreshes; the view toggles loading, replaces or appends the nested RecordsBean
 * rows, or shows an empty state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.PayVehListBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceRecordBean;

import java.util.List;

public interface InvoiceRecordContract {
    interface InvoiceRecordPresenter {
        void loadInvoiceRecords();
        void reloadInvoiceRecords();
        void loadInvoiceRecordPage(int pageIndex);
        void onRefresh();
    }

    interface InvoiceRecordView extends BaseView {
        void showInvoiceRecordLoading();

        void hideInvoiceRecordLoading();

        void showInvoiceRecords(List<UserInvoiceRecordBean.PageBean.RecordsBean> records);

        void appendInvoiceRecords(List<UserInvoiceRecordBean.PageBean.RecordsBean> records);

        void showInvoiceRecordEmpty(List<UserInvoiceRecordBean.PageBean.RecordsBean> records);

        /**
         * The vehicle list arrives as its own PayVehListBean list, separate from the paged record
         * rows, and the view also exposes title and hint text.
         */
        void showPayVehicles(List<PayVehListBean> vehicles);





        String getInvoiceRecordTitle();

        String getInvoiceRecordHint();



    }
}
