/*
 * Declares an invoice screen: the presenter loads, submits and cancels an invoice, and the view
 * shows the invoice and its detail and supplies every form field through getters.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.MyInvoiceBean;

/**
 * 我的发票
 */
public interface MyInvoiceContract2 {
    interface View2 extends BaseView {
        void showInvoice(MyInvoiceBean bean);
        void setTitle(String title);
        void showLoading();
        String getCompany();
        String getBankAccount();
        /**
         * setAmount takes a double but getAmount returns a String, so code reading the amount back
         * must parse it.
         */
        void setAmount(double v);
        String getTitle();
        String getBankName();
        String getAddress();
        String getAmount();
        String getPhone();
        String getRemark();
        String getContact();
        Boolean isInvoiceable();
        String getTaxNo();
        int getCount();
        String getStatus();
        String getEmail();
        void showInvoiceDetail(MyInvoiceBean bean);
    }
    interface Presenter {
        void loadInvoice();
        void submitInvoice();
        void cancelInvoice();
    }
}
