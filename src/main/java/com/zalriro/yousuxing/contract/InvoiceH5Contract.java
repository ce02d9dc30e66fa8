/*
 * Presenter and view pair for an InvoiceH5 screen: the presenter loads and handles a click, and
 * the view shows the bean and exposes label, hint, title and url text.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceH5Bean;

public interface InvoiceH5Contract {
    interface InvoiceH5Presenter {
        void loadInvoiceH5();
        void onInvoiceH5Click();
    }

    interface InvoiceH5View extends BaseView {
        void showInvoiceH5(InvoiceH5Bean bean);

        String getInvoiceH5Label();

        String getInvoiceH5Hint();

        String getInvoiceH5Title();

        String getInvoiceH5Url();
    }
}
