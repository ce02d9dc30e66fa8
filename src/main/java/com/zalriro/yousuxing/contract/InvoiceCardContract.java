/*
 * Presenter and view pair for listing invoice cards: the presenter loads them, and the view
 * toggles loading and shows the list or an empty state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceCardBean;

import java.util.List;

public interface InvoiceCardContract {
    interface InvoiceCardPresenter {
        void loadInvoiceCards();
    }

    interface InvoiceCardView extends BaseView {
        void showCardsLoading();
        void hideCardsLoading();
        void showCardsEmpty();

        void showInvoiceCards(List<InvoiceCardBean> cards);

    }
}
