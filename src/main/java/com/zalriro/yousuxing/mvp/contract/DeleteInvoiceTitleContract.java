/*
 * Presenter and view for deleting an invoice title by the id passed in, with a single success
 * callback.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface DeleteInvoiceTitleContract {

    interface DeleteInvoiceTitlePresenter {

        void deleteInvoiceTitle(String deleteId);
    }

    interface DeleteInvoiceTitleView extends Baseview {

        void deleteSuccess();
    }
}
