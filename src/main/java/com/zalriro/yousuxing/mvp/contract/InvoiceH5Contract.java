/*
 * The view exposes month, email, card id and apply id as strings for the two argument-free
 * presenter calls, and gets an InvoiceH5Bean back through getInvoiceH5Success.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceH5Bean;

public interface InvoiceH5Contract {
    interface InvoiceH5View extends Baseview{
        String getMonth();
        void getInvoiceH5Success(InvoiceH5Bean invoiceH5Bean);
        String getEmail();
        String getCardId();
        String getApplyId();
    }

    interface InvoiceH5Presenter{
        void getInvoiceH5();
        void sendEmail();
    }
}
