/*
 * Loads the user's invoice titles and maps the outcome onto the view's list, no-data and
 * network-error states. The dialog opened before the request is closed in every callback,
 * including onSucess. A non-empty list goes to getTitleListSuccess. An empty or null list and a
 * server failure both lead to the no-data state, while onError alone leads to the network-error
 * state. The view is cast to RxActivity for the request, so it must extend one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;

import com.zalriro.yousuxing.mvp.contract.UserInvoiceTitleListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UserInvoiceModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class UserInvoiceTitleListPresenterImpl implements UserInvoiceTitleListContract.InvoiceTitleListPresenter {

    private final UserInvoiceTitleListContract.InvoiceTitleListView invoiceTitleListView;
    private final Context mContext;

    public UserInvoiceTitleListPresenterImpl(Context mContext, UserInvoiceTitleListContract.InvoiceTitleListView invoiceTitleListView) {
        this.mContext = mContext;
        this.invoiceTitleListView = invoiceTitleListView;
    }

    @Override
    public void getTitleList() {
        invoiceTitleListView.showDialog("加载中...");
        UserInvoiceModel.invoiceTitleList(new CommonCallBack() {
                                              @Override
                                              public void onSucess(Object response) {
                                                  invoiceTitleListView.missDialog();
                                                  // The response is used as a raw List and forwarded
                                                  // without copying or checking element types. A size
                                                  // of 0 is handled the same as a null response.
                                                  List titleListBeanList = (List) response;
                                                  if (titleListBeanList != null && titleListBeanList.size() != 0) {
                                                      invoiceTitleListView.getTitleListSuccess(titleListBeanList);
                                                  } else {
                                                      invoiceTitleListView.noDataShow();
                                                  }
                                              }

                                              @Override
                                              public void onFailure(String msg) {
                                                  // A server failure is shown both as a toast and as
                                                  // the no-data state. onError, by contrast, shows the
                                                  // network-error state with no message.
                                                  invoiceTitleListView.missDialog();
                                                  invoiceTitleListView.showToast(msg);
                                                  invoiceTitleListView.noDataShow();
                                              }

                                              @Override
                                              public void onError() {
                                                  invoiceTitleListView.missDialog();
                                                  invoiceTitleListView.httpExceptionShow();
                                              }

                                              @Override
                                              public void onComplete() {
                                                  invoiceTitleListView.missDialog();
                                              }
                                          }
                , (RxActivity) invoiceTitleListView);
    }
}
