/*
 * Holds two views. InvoiceTitleView exposes every field of an invoice title for requestInvoice and
 * reports commitOk. InvoiceTitelListView receives paged lists. One presenter serves both, with
 * paging and delete by id.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.MyInvoiceBean;

import java.util.List;

public interface InvoiceTitleContract {

    interface InvoiceTitleView extends Baseview{
        String getInvoiceId();
        /**
         * getTitleType and getIsDefault return int codes, while every other field here is a
         * String.
         */
        int getTitleType();
        String getAddress();
        String getPhone();
        String getBank();
        String getBankCard();
        String getTitleName();
        String getInvoiceNum();
        int getIsDefault();
        void commitOk();
    }

    interface InvoiceTitlePresenter{
        void onRefresh();
        void onLoadMore();
        void requestInvoice();
        void deteleinvoice(String id);
    }

    interface InvoiceTitelListView extends Baseview{
        void noDataShow();
        void httpExceptionShow();
        void onInitComplete(List<MyInvoiceBean> list);
        void onRefreshComplete(List<MyInvoiceBean> list);
        void onLoadMoreComplete(List<MyInvoiceBean> list);
    }

}
