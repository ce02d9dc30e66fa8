/*
 * Loads the bank cards through one request and routes the outcome to the view. A non-empty list is
 * shown, a null or empty list shows the empty state, and an error shows its message.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ChangeBankCardListContract;
import com.zalriro.yousuxing.request.BankCardRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class ChangeBankCardListPresenter implements ChangeBankCardListContract.Presenter {

    private final ChangeBankCardListContract.View view;

    public ChangeBankCardListPresenter(ChangeBankCardListContract.View changeBankCardListView) {
        this.view = changeBankCardListView;
    }

    @Override
    public void loadCards() {
        view.showError("加载中...");
        // The view is cast to RxActivity, so it must be one.
        BankCardRequests.queryBankCards(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String error) {
                view.hideProgress();
                view.showMessage(error);
                // Only an error text equal to the network-failure string also calls showLoading.
                // Other errors just show their message.
                if (error.equals("网络异常")) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                // Raw List cast, so the elements reach the view unchecked.
                List cards = (List) data;
                if (cards != null && cards.size() != 0) {
                    view.showCards(cards);
                } else {
                    view.showEmpty();
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }
}
