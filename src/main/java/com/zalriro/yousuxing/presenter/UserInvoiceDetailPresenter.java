/*
 * Loads one user invoice detail by id and shows it, reporting a null response as a data error and
 * request failures as messages; the view must be an RxActivity for the request call.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.UserInvoiceDetailContract;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class UserInvoiceDetailPresenter implements UserInvoiceDetailContract.UserInvoiceDetailPresenter {
    /**
     * Assigned once in the constructor; every callback reads it.
     */
    private UserInvoiceDetailContract.UserInvoiceDetailView view;
    public UserInvoiceDetailPresenter(UserInvoiceDetailContract.UserInvoiceDetailView userInvoiceDetailView) {
        this.view = userInvoiceDetailView;
    }

    @Override
    public void loadUserInvoiceDetail(String invoiceId) {
        view.showError("加载中...");
        InvoiceRequests.loadUserInvoiceDetail(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }
            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }
            @Override
            public void onSuccess(Object data) {
                UserInvoiceDetailBean bean = (UserInvoiceDetailBean) data;
                // A null result is reported as a message rather than shown.
                if (bean != null){
                    view.showUserInvoiceDetail(bean);
                }else {
                    view.showMessage("数据异常");
                }
            }
            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, invoiceId);
    }
}
