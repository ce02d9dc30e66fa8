/*
 * listCard shows the loading dialog, requests the card list, and sends a non-empty result to
 * getListCard or a null or empty one to noDataShow. Every callback dismisses the dialog.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.TSXCardContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.TSXCardModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

/**
 * Lists the user's cards.
 */
public class TSXCardPresenterImpl implements TSXCardContract.TSXCardPresenter {

    private final TSXCardContract.TSXCardView tsxCardView;

    public TSXCardPresenterImpl(TSXCardContract.TSXCardView tsxCardView) {
        this.tsxCardView = tsxCardView;
    }

    @Override
    public void listCard() {
        tsxCardView.showDialog("加载中...");
        // The view is cast to RxActivity for the model call, so it must be one.
        TSXCardModel.requestCardLis(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                tsxCardView.missDialog();
                List list = (List) o;
                if (list == null || list.size() == 0) {
                    tsxCardView.noDataShow();
                } else {
                    tsxCardView.getListCard(list);
                }
            }

            @Override
            public void onFailure(String msg) {
                tsxCardView.missDialog();
                // The message is always shown as a toast. An exact 网络异常 also switches to the
                // network-error view, so in that case both appear.
                tsxCardView.showToast(msg);
                if (msg.equals("网络异常")) {
                    tsxCardView.httpExceptionShow();
                }
            }

            @Override
            public void onError() {
                tsxCardView.missDialog();
            }

            @Override
            public void onComplete() {
                tsxCardView.missDialog();
            }
        }, (RxActivity) tsxCardView);
    }
}
