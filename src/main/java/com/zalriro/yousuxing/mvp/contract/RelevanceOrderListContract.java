/*
 * Declares an order list contract. orderList takes no arguments, and the view exposes idList as an
 * ArrayList of strings. The view shows InvoiceOrderBean items, an empty state or an error state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderBean;

import java.util.ArrayList;
import java.util.List;

public interface RelevanceOrderListContract {
    interface RelevanceOrderListView extends Baseview {
        void noDataShow();

        void httpExceptionShow();

        void getInvoiceTripList(List<InvoiceOrderBean> itemsBean);

        ArrayList<String> idList();
    }

    interface RelevanceOrderListPresenter {

        void orderList();
    }
}
