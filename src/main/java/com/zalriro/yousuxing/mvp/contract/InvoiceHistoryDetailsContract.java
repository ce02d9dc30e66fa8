/*
 * invoiceDetails takes the apply id directly, and the view receives the whole InvoiceDetailsBean
 * through getInvoiceInfo.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceDetailsBean;

public interface InvoiceHistoryDetailsContract {
    interface InvoiceDetailsView extends Baseview{
        void getInvoiceInfo(InvoiceDetailsBean invoiceDetailsBean);
    }

    interface InvoiceDetailsPresenter{
        void invoiceDetails(String applyId);
    }

}
