/*
 * Contract for fetching the invoice title list, with callbacks for the list, an empty state and a
 * network failure.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;

import java.util.List;

public interface UserInvoiceTitleListContract {
    interface InvoiceTitleListPresenter {
        void getTitleList();
    }

    interface InvoiceTitleListView extends Baseview{
        void httpExceptionShow();
        void noDataShow();
        void getTitleListSuccess(List<UserTitleListBean> list);
    }
}
