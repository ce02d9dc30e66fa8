/*
 * Loads card details for a given id and hands them to the CardInfoView, showing a loading
 * indicator while the request runs and hiding it on every callback outcome. The view must be an
 * RxActivity, because it is cast to one for the request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.CardInfoContract;
import com.zalriro.yousuxing.request.CardRequest;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardInfoBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class TsxCardDetailPresenter implements CardInfoContract.CardInfoPresenter {
    private CardInfoContract.CardInfoView view;

    public TsxCardDetailPresenter(CardInfoContract.CardInfoView view) {
        this.view = view;
    }

    @Override
    public void getCardInfo(String id) {
        view.showError("加载中...");
        CardRequest.getCardInfo(new RequestCallback() {
            @Override
            public void onComplete() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                TsxCardInfoBean bean = (TsxCardInfoBean) data;
                // A null result hides progress but shows nothing else.
                if (bean != null) {
                    view.showCardInfo(bean);
                }
            }

            @Override
            public void onStart() {
                view.hideProgress();
            }
        }, (RxActivity) view, id);
    }
}
