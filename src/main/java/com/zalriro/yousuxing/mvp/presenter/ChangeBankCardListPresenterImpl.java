/*
 * Loads the bank-card list for the card-change screen through ChangeBankCardModel and feeds it to
 * ChangeBankCardListView, with a loading dialog that each callback closes. A non-empty list goes
 * to getListCard, and a null or empty one shows the no-data view. On failure the message is always
 * toasted, and the network-error message also brings up the network-error view.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ChangeBankCardListContract;
import com.zalriro.yousuxing.mvp.model.ChangeBankCardModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class ChangeBankCardListPresenterImpl implements ChangeBankCardListContract.ChangeBankCardListPresenter {

    /**
     * Final and set once in the constructor; every callback of every request reports to this same
     * view.
     */
    private final ChangeBankCardListContract.ChangeBankCardListView changeBankCardListView;

    public ChangeBankCardListPresenterImpl(ChangeBankCardListContract.ChangeBankCardListView changeBankCardListView) {
        super();
        this.changeBankCardListView = changeBankCardListView;
    }

    @Override
    public void listCard() {
        changeBankCardListView.showDialog("加载中...");
        ChangeBankCardModel.bankCardList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                changeBankCardListView.missDialog();
                List changeBankCardListBeans = (List) o;
                if (changeBankCardListBeans!=null&&changeBankCardListBeans.size()!=0){
                    changeBankCardListView.getListCard(changeBankCardListBeans);
                }else {
                    changeBankCardListView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {

                changeBankCardListView.missDialog();
                changeBankCardListView.showToast(msg);
                // equals is called on msg, so a null failure message would throw
                // NullPointerException here.
                if (msg.equals("网络异常")){
                    changeBankCardListView.httpExceptionShow();

                }

            }

            @Override
            public void onError() {
                changeBankCardListView.missDialog();

            }

            @Override
            public void onComplete() {
                changeBankCardListView.missDialog();

            }
        }, (RxActivity) changeBankCardListView);
    }

}
