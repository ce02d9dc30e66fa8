package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceTripBean;

import java.util.List;

/**
 * Contract for paged trip lists that can be invoiced. The request mode passed back with the list
 * lets the view decide whether to replace it or append to it.
 */
public interface InvoiceTripListContract {
    interface InvoiceTripListView extends Baseview{
        void getInvoiceTripList(List<InvoiceTripBean> list, int requestDataType);
        void httpExceptionShow();
    }

    interface InvoiceTripListPresenter{
        void onRefresh();
        void onLoadMore();
        void invoiceTripList(int requestDataType);
    }

}
