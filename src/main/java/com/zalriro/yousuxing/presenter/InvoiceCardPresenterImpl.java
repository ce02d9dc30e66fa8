/*
 * Loads the user's card list for the invoice view and picks one of three outcomes: show the cards,
 * call showCardsEmpty, or call showCardsLoading for a network failure. The view must be an
 * RxActivity because it is cast for the request.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;

import com.zalriro.yousuxing.contract.InvoiceCardContract;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

/**
 * 卡列表
 */

public class InvoiceCardPresenterImpl implements InvoiceCardContract.InvoiceCardPresenter {
    /**
     * 上下文
     **/
    private final Context context;
    /**
     * 视图接口
     **/
    private final InvoiceCardContract.InvoiceCardView view;

    public InvoiceCardPresenterImpl(Context mContext, InvoiceCardContract.InvoiceCardView invoiceCardView) {
        this.context = mContext;
        this.view = invoiceCardView;
    }

    /**
     * 加载卡列表
     */
    @Override
    public void loadInvoiceCards() {
        view.showError("加载中...");
        InvoiceRequests.getInvoiceCards(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
                // Only the exact text "网络异常" selects showCardsLoading; any other failure message
                // selects showCardsEmpty, after the message itself is shown.
                if (message.equals("网络异常"))
                    view.showCardsLoading();
                else
                    view.showCardsEmpty();
            }

            @Override
            public void onSuccess(Object obj) {
                view.hideProgress();
                List tsxCarCards = (List) obj;
                // A null or empty list calls showCardsEmpty instead of showInvoiceCards, so the
                // list method only receives cards when there is at least one.
                if (tsxCarCards != null && tsxCarCards.size() != 0)
                    view.showInvoiceCards(tsxCarCards);
                else
                    view.showCardsEmpty();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }
}
