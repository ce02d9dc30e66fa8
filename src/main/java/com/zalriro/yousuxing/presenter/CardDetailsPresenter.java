/*
 * Runs two card queries for a card number without any progress handling, since both onStart and
 * onComplete are empty. loadTsxCard asks for the card status and, on success, only calls
 * showTsxCardLoading without reading the response; submitTsxCard fetches the card record and
 * passes it to showTsxCard. Errors in both end as a plain message.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.TsxCardContract2;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TsxCardApi;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class CardDetailsPresenter implements TsxCardContract2.TsxCardPresenter {

    private final TsxCardContract2.TsxCardView view;

    public CardDetailsPresenter(TsxCardContract2.TsxCardView cardDetailsView) {
        this.view = cardDetailsView;
    }

    @Override
    public void loadTsxCard(String cardNo) {
        TsxCardApi.queryTsxStatus(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.showTsxCardLoading();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, cardNo);
    }

    @Override
    public void submitTsxCard(String cardNo) {
        TsxCardApi.queryTsxCard(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                // Cast without a null check; a null response reaches showTsxCard as is.
                TSXCardBean tsxCardBean = (TSXCardBean) data;
                view.showTsxCard(tsxCardBean);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, cardNo);
    }
}
