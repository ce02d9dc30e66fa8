/*
 * Fetches the card list through CardRequest.getNewCards and hands it to the view. The view's
 * loading state is toggled on network errors and on empty results. The view is cast to RxActivity
 * for the request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.NewTsxCardContract;
import com.zalriro.yousuxing.request.CardRequest;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class NewTsxCardPresenter implements NewTsxCardContract.NewTsxCardPresenter {

    private final NewTsxCardContract.NewTsxCardView view;

    public NewTsxCardPresenter(NewTsxCardContract.NewTsxCardView view) {
        this.view = view;
    }
    @Override
    public void loadData() {
        view.showError("加载中...");
        CardRequest.getNewCards(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.hideProgress();
                view.showMessage(errorMessage);
                // Only the "网络异常" message triggers showLoading, and it does so after the message
                // itself has been shown.
                if(errorMessage.equals("网络异常")){
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(Object result) {
                view.hideProgress();
                List tsxCards = (List) result;
                // The list is passed before the empty check, so a null or empty result still
                // reaches showCardList and then calls hideLoading.
                view.showCardList(tsxCards);
                if (tsxCards == null ||(tsxCards != null && tsxCards.size() == 0)){
                    view.hideLoading();
                }

            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        },(RxActivity) view);
    }
}
