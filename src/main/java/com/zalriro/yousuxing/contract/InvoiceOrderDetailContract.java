/*
 * Presenter and view pair that loads an invoice order by its number and shows the resulting
 * InvoiceOrderDetail.
 */
package com.zalriro.yousuxing.contract;

public interface InvoiceOrderDetailContract {
    interface InvoiceOrderDetailPresenter {
        void loadInvoiceOrderDetail(String orderNo);
    }

    interface InvoiceOrderDetailView extends BaseView {
        void showInvoiceOrderDetail(com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderDetail detail);
    }
}
