/*
 * Requests the details of one invoice by apply id through MadeInvoiceModel and hands the result to
 * the view, which must be an RxActivity because of the cast in the call.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.InvoiceHistoryDetailsContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.MadeInvoiceModel;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceDetailsBean;
import com.trello.rxlifecycle2.components.RxActivity;

/**
 * 发票详情P层
 */
public class InvoiceDetailsPresenterImpl implements InvoiceHistoryDetailsContract.InvoiceDetailsPresenter{

    private final InvoiceHistoryDetailsContract.InvoiceDetailsView invoiceDetailsView;

    public InvoiceDetailsPresenterImpl(InvoiceHistoryDetailsContract.InvoiceDetailsView invoiceDetailsContractView) {
        this.invoiceDetailsView = invoiceDetailsContractView;
    }

    @Override
    public void invoiceDetails(String applyId) {
        // No dialog is opened here; missDialog is called on failure, error and complete, but not
        // in onSucess.
        MadeInvoiceModel.requestInvoiceDetails(new CommonCallBack() {

            @Override
            public void onSucess(Object obj) {
                // The result is cast and passed on without a null check, so getInvoiceInfo may
                // receive null.
                InvoiceDetailsBean results = (InvoiceDetailsBean) obj;
                invoiceDetailsView.getInvoiceInfo(results);
            }

            @Override
            public void onFailure(String reason) {
                invoiceDetailsView.showToast(reason);
                invoiceDetailsView.missDialog();
            }

            @Override
            public void onError() {
              invoiceDetailsView.missDialog();
            }

            @Override
            public void onComplete() {
                invoiceDetailsView.missDialog();
            }
        }, (RxActivity) invoiceDetailsView, applyId);
    }
}
