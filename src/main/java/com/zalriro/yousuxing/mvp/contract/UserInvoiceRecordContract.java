/*
 * Contract for a paged invoice record list filtered by month and card id, plus a vehicle list. The
 * filters are view getters. Records come through the init, refresh and load-more callbacks, and
 * vehicles through getSuccess.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.PayVehListBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceRecordBean;

import java.util.List;

public interface UserInvoiceRecordContract {
    interface InvoiceRecordPresenter {
        void invoiceRecordList(int requestDataType);

        void onRefresh();

        void onLoadMore();

        void carsList();
    }

    interface InvoiceRecordView extends Baseview {
        String getMonth();

        String getCardId();

        /**
         * List items are the nested RecordsBean inside the response's page, not the top-level
         * UserInvoiceRecordBean.
         */
        void onInitComplete(List<UserInvoiceRecordBean.PageBean.RecordsBean> list);

        void onRefreshComplete(List<UserInvoiceRecordBean.PageBean.RecordsBean> list);

        void onLoadMoreComplete(List<UserInvoiceRecordBean.PageBean.RecordsBean> list);

        void getSuccess(List<PayVehListBean> list);

        void noDataShow();

        void httpExceptionShow();
    }

}
