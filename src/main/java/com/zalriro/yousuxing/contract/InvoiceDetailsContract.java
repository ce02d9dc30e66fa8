/*
 * Presenter and view pair that loads invoice details by id and shows the resulting
 * InvoiceDetailsBean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceDetailsBean;

public interface InvoiceDetailsContract {
    interface InvoiceDetailsPresenter {
        void loadInvoiceDetails(String invoiceId);
    }

    interface InvoiceDetailsView extends BaseView {
        void showInvoiceDetails(InvoiceDetailsBean detail);
    }
}
