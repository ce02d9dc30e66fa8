/*
 * Invoice contract with one presenter and two view types. The presenter queries, loads, refreshes
 * and changes pages. View shows first, appended or empty invoice pages and loading. DetailView
 * supplies title, tax number, bank, address, phone, email, remark, count and status, and can
 * refresh.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.MyInvoiceBean;

import java.util.List;

public interface MyInvoiceContract {

    interface Presenter {
        void onQuery();
        /**
         * Unlike the int page arguments elsewhere in these contracts, the page here is a String.
         */
        void onPageChange(String pageNumber);
        void onLoad();
        void onRefresh();
    }

    interface View extends BaseView {
        void showFirstPage(List<MyInvoiceBean> list);
        void appendPage(List<MyInvoiceBean> list);
        void showEmpty(List<MyInvoiceBean> list);
        void showLoading();
        void hideLoading();
    }

    interface DetailView extends BaseView {
        void refresh();
        String getRemark();
        String getPhone();
        int getInvoiceCount();
        String getEmail();
        String getTitle();
        String getBankName();
        String getTaxNo();
        String getAddress();
        int getStatus();
    }


}
