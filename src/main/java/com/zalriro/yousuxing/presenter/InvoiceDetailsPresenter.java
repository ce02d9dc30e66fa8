/*
 * Fetches one invoice's details by its id through InvoiceApi and hands the bean to the view, or
 * shows the error text. The view is cast to RxActivity for the request, so it must be one.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.InvoiceDetailsContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceDetailsBean;
import com.zalriro.yousuxing.request.InvoiceApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

public class InvoiceDetailsPresenter implements InvoiceDetailsContract.InvoiceDetailsPresenter {

  private final InvoiceDetailsContract.InvoiceDetailsView view;

  public InvoiceDetailsPresenter(
      InvoiceDetailsContract.InvoiceDetailsView invoiceDetailsView) {
    view = invoiceDetailsView;
  }

  @Override
  public void loadInvoiceDetails(String Uuid) {
    InvoiceApi.loadInvoiceDetail(new RequestCallback() {
      @Override
      public void onStart() {
        view.hideProgress();
      }

      @Override
      public void onError(String msg) {
        view.showMessage(msg);
        view.hideProgress();
      }

      @Override
      public void onSuccess(Object data) {
        // The cast result is shown without a null check, so the view receives whatever the request
        // returned.
        InvoiceDetailsBean invoicedetailbeans = ( InvoiceDetailsBean) data;
          view.showInvoiceDetails(invoicedetailbeans);

      }

      @Override
      public void onComplete() {
        view.hideProgress();
      }
    }, (RxActivity) view, Uuid);
  }

}
