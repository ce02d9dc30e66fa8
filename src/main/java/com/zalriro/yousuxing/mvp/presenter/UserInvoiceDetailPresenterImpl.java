/*
 * Fetches one invoice's detail by its bill id and hands the parsed UserInvoiceDetailBean to the
 * view. A loading dialog opens before the request. The callbacks close it on failure, error and
 * completion, but not in onSucess, which only routes the bean or a toast. The view is cast to
 * RxActivity to bind the request to its lifecycle, so it must extend RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.UserInvoiceDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UserInvoiceModel;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class UserInvoiceDetailPresenterImpl implements UserInvoiceDetailContract.UserInvoiceDetailPresenter {

    private UserInvoiceDetailContract.UserInvoiceDetailView userInvoiceDetailView;

    public UserInvoiceDetailPresenterImpl(UserInvoiceDetailContract.UserInvoiceDetailView userInvoiceDetailView) {
        this.userInvoiceDetailView = userInvoiceDetailView;
    }

    @Override
    public void invoiceDetail(String billid) {
        userInvoiceDetailView.showDialog("加载中...");
        UserInvoiceModel.invoiceDetail(new CommonCallBack() {
                                           @Override
                                           public void onSucess(Object response) {
                                               // The response is cast straight to
                                               // UserInvoiceDetailBean. A null response is reported
                                               // with a fixed toast instead of being passed on, so
                                               // getSuccess is only ever called with a non-null
                                               // bean.
                                               UserInvoiceDetailBean bean = (UserInvoiceDetailBean) response;
                                               if (bean != null) {
                                                   userInvoiceDetailView.getSuccess(bean);
                                               } else {
                                                   userInvoiceDetailView.showToast("数据异常");
                                               }
                                           }

                                           @Override
                                           public void onFailure(String msg) {
                                               // A server failure shows the returned message and
                                               // closes the dialog itself, without reaching the
                                               // view's success path.
                                               userInvoiceDetailView.showToast(msg);
                                               userInvoiceDetailView.missDialog();
                                           }

                                           @Override
                                           public void onError() {
                                               userInvoiceDetailView.missDialog();
                                           }

                                           @Override
                                           public void onComplete() {
                                               userInvoiceDetailView.missDialog();
                                           }
                                       }
                , (RxActivity) userInvoiceDetailView, billid);
    }
}
