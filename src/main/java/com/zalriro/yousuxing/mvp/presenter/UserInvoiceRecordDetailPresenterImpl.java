/*
 * Loads one invoice record's detail by its invid and passes the resulting InvoiceRecordDetailBean
 * to the view. A loading dialog is shown first. It is closed from onFailure, onError and
 * onComplete, while onSucess only decides between delivering the bean and showing a toast. Because
 * the view is cast to RxActivity for the request's lifecycle binding, any view handed in must
 * extend RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.UserInvoiceRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UserInvoiceModel;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class UserInvoiceRecordDetailPresenterImpl implements UserInvoiceRecordDetailContract.UserInvoiceRecordDetailPresenter {

    private UserInvoiceRecordDetailContract.UserInvoiceRecordDetailView userInvoiceRecordDetailView;

    public UserInvoiceRecordDetailPresenterImpl(UserInvoiceRecordDetailContract.UserInvoiceRecordDetailView userInvoiceRecordDetailView) {
        this.userInvoiceRecordDetailView = userInvoiceRecordDetailView;
    }

    @Override
    public void recordDetail(String invid) {
        userInvoiceRecordDetailView.showDialog("加载中...");
        // The invid goes to the model unchanged as the last argument. No check is made here, so a
        // null or empty id is sent as it is.
        UserInvoiceModel.invoiceRecordDetail(new CommonCallBack() {
                                                 @Override
                                                 public void onSucess(Object response) {
                                                     // The response is cast to InvoiceRecordDetailBean
                                                     // without a type check. When it is null, a fixed
                                                     // toast is shown and getSuccess is skipped, so the
                                                     // view's success method only receives real data.
                                                     InvoiceRecordDetailBean bean = (InvoiceRecordDetailBean) response;
                                                     if (bean != null) {
                                                         userInvoiceRecordDetailView.getSuccess(bean);
                                                     } else {
                                                         userInvoiceRecordDetailView.showToast("数据异常");
                                                     }
                                                 }

                                                 @Override
                                                 public void onFailure(String msg) {
                                                     // On failure the toast carries the model's message,
                                                     // and the dialog is closed here rather than left for
                                                     // onComplete.
                                                     userInvoiceRecordDetailView.showToast(msg);
                                                     userInvoiceRecordDetailView.missDialog();
                                                 }

                                                 @Override
                                                 public void onError() {
                                                     userInvoiceRecordDetailView.missDialog();
                                                 }

                                                 @Override
                                                 public void onComplete() {
                                                     userInvoiceRecordDetailView.missDialog();
                                                 }
                                             }
                , (RxActivity) userInvoiceRecordDetailView, invid);
    }
}
