/*
 * Loads the list of cards for a card screen and maps the outcome onto the view's states. Success
 * gives the list, a null or empty result gives the empty state, and a failure gives a toast plus
 * either a network-error or a service-error state. The view is cast to RxActivity for the model
 * call, so it must be one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;

import com.zalriro.yousuxing.mvp.contract.InvoiceCardContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceBindCardModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

/**
 * 天山行卡P层
 */
public class InvoiceCardPresenterImpl implements InvoiceCardContract.InvoiceCardPresenter {

    private final Context mContext;
    private final InvoiceCardContract.InvoiceCardView invoiceCardView;

    public InvoiceCardPresenterImpl(Context context, InvoiceCardContract.InvoiceCardView invoiceCardContractView) {
        this.mContext = context;
        this.invoiceCardView = invoiceCardContractView;
    }

    @Override
    public void getCardList() {
        invoiceCardView.showDialog("加载中...");
        InvoiceBindCardModel.invoiceCardList(new CommonCallBack() {

            @Override
            public void onSucess(Object obj) {
                invoiceCardView.missDialog();
                List results = (List) obj;
                // Null and empty lists both count as no data and go to noDataShow.
                if (results != null && results.size() != 0) {
                    invoiceCardView.getCardListSuccess(results);
                } else {
                    invoiceCardView.noDataShow();
                }
            }

            @Override
            public void onFailure(String reason) {
                invoiceCardView.missDialog();
                invoiceCardView.showToast(reason);
                // Only a reason exactly equal to the network-error text selects httpExceptionShow;
                // any other failure text selects ServiceExceptionShow, and the toast is shown in
                // both cases.
                if (reason.equals("网络异常")) {
                    invoiceCardView.httpExceptionShow();
                } else {
                    invoiceCardView.ServiceExceptionShow();
                }
            }

            @Override
            public void onError() {
                invoiceCardView.missDialog();
            }

            @Override
            public void onComplete() {
                invoiceCardView.missDialog();
            }
        }, (RxActivity) invoiceCardView);
    }

}
