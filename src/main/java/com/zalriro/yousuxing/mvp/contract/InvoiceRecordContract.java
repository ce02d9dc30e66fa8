/*
 * Paged invoice record list for the view's month and card id. Results come through a single method
 * that passes the request mode back as its refresh argument.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordBean;

import java.util.List;

public interface InvoiceRecordContract {
    interface InvoiceRecordView extends Baseview{
        String getMonth();
        String getCardId();
        void noDataShow();
        void httpExceptionShow();

        void getInvoiceRecordList(List<InvoiceRecordBean.ItemsBean> list, int refresh);
    }

    interface InvoiceRecordPresenter{
        void onLoadMore();
        void onRefresh();
        void invoiceRecordList(int requestDataType);
    }
}
