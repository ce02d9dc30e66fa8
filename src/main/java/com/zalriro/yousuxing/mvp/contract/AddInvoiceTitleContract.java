/*
 * Declares an invoice-title form. addInvoiceTitle takes no arguments, the view exposes the title,
 * invoice number, bank, phone, address and an int title type, and addSuccess reports completion.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface AddInvoiceTitleContract {
    interface AddInvoiceTitlePresenter {
        //添加抬头
        void addInvoiceTitle();
    }

    interface AddInvoiceTitleView extends Baseview {
        void addSuccess();

        String getInvoiceTitle();

        String getInvoiceNum();

        String getBankName();

        String getBankNum();

        String getPhoneNum();

        String getAddress();

        int getTitleType();

    }
}
