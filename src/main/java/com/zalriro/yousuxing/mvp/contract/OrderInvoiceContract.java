/*
 * Declares a paged invoice trip contract. The presenter offers refresh, load-more and a typed
 * request. The view supplies a month and card id, and shows the items with an int total, an empty
 * state or an error state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.OrderInvoiceBean;

import java.util.List;

public interface OrderInvoiceContract {
    interface OrderInvoiceView extends Baseview {
        String getMonth();

        String getCardId();

        void noDataShow();

        void getInvoiceTripList(List<OrderInvoiceBean.ItemsBean> items, int total);

        void httpExceptionShow();

    }

    interface OrderInvoicePresenter {
        void onRefresh();

        void onLoadMore();

        void invoiceTripList(int requestDataType);
    }

}
