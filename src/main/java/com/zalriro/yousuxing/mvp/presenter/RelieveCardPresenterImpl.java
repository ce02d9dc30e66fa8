/*
 * Asks InvoiceBindCardModel.cardRelieve to unbind the card with the given id, with no loading
 * dialog; on success it toasts and tells the view through relieveSuccess, on failure it toasts the
 * message.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.RelieveCardContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceBindCardModel;
import com.trello.rxlifecycle2.components.RxActivity;

/**
 * Unbinds a card from the invoice account.
 */
public class RelieveCardPresenterImpl implements RelieveCardContract.RelieveCardPresenter {

    private final RelieveCardContract.RelieveCardView relieveCardView;

    public RelieveCardPresenterImpl(RelieveCardContract.RelieveCardView relieveCardView) {
        this.relieveCardView = relieveCardView;
    }

    @Override
    public void relieveCard(String cardId) {
        InvoiceBindCardModel.cardRelieve(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // Toast first, then relieveSuccess, which is the only success signal the view
                // gets.
                relieveCardView.showToast("解除成功");
                relieveCardView.relieveSuccess();
            }

            @Override
            public void onFailure(String msg) {
                relieveCardView.showToast(msg);
            }

            // onError and onComplete do nothing, as no dialog was opened.
            @Override
            public void onError() {
            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) relieveCardView, cardId);
    }
}
