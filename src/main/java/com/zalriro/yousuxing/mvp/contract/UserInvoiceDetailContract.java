/*
 * Contract for loading one invoice's detail by invoice id, returned through getSuccess.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceDetailBean;

public interface UserInvoiceDetailContract {
    interface UserInvoiceDetailPresenter {
        void invoiceDetail(String invoiceId);
    }
    interface UserInvoiceDetailView extends Baseview{
        void getSuccess(UserInvoiceDetailBean detailBean);
    }
}
