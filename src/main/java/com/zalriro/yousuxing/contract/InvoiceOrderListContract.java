/*
 * Presenter and view pair for invoice orders: the presenter loads the list, and the view toggles
 * loading, shows orders and returns an ArrayList of order id strings.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderBean;

import java.util.ArrayList;
import java.util.List;

public interface InvoiceOrderListContract {
    interface InvoiceOrderListPresenter {
        void loadInvoiceOrderList();

    }

    interface InvoiceOrderListView extends BaseView {
        void showInvoiceOrderLoading();
        void hideInvoiceOrderLoading();
        void showInvoiceOrders(List<InvoiceOrderBean> list);

        ArrayList<String> getInvoiceOrderIds();
    }
}
