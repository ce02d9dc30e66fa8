/*
 * Loads the card list for a view: it shows a loading dialog, asks NewTsxCardModel for the list,
 * and sends the reply back to the view. All four callbacks dismiss the dialog. The view must also
 * be an RxActivity, because it is cast to one when the request is made.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.NewTSXCardContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.NewTsxCardModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class NewTSXCardPresenterImpl implements NewTSXCardContract.NewTSXCardPresenter {
    private final NewTSXCardContract.NewTSXCardView tsxCardView;

    public NewTSXCardPresenterImpl(NewTSXCardContract.NewTSXCardView tsxCardView) {
        this.tsxCardView = tsxCardView;
    }

    @Override
    public void listCard() {
        tsxCardView.showDialog("加载中...");
        NewTsxCardModel.tsxCardList(new CommonCallBack() {

            @Override
            public void onSucess(Object t) {
                tsxCardView.missDialog();
                // The list reaches getListCard before the empty check. A null or empty result is
                // therefore still delivered, and noDataShow is then called as well.
                List data = (List) t;
                tsxCardView.getListCard(data);
                if (data == null || data.size() == 0) {
                    tsxCardView.noDataShow();
                }
            }

            @Override
            public void onFailure(String error) {
                tsxCardView.missDialog();
                tsxCardView.showToast(error);
                if (error.equals("网络异常")) {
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
