/*
 * Presenter and view pair that loads a user invoice by its id and shows the resulting
 * UserInvoiceDetailBean.
 */
package com.zalriro.yousuxing.contract;

public interface UserInvoiceDetailContract {
    interface UserInvoiceDetailPresenter {
        void loadUserInvoiceDetail(String invoiceId);
    }

    interface UserInvoiceDetailView extends BaseView {
        void showUserInvoiceDetail(com.zalriro.yousuxing.mvp.model.bean.UserInvoiceDetailBean detail);
    }
}
