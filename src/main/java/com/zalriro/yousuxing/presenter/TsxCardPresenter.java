/*
 * Requests the list of new cards once and pushes it to the view, with no progress handling. The
 * view has to be an RxActivity because the call is bound to it by a cast.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.NewCardListContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TsxCardApi;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class TsxCardPresenter implements NewCardListContract.NewCardListPresenter {
    private final NewCardListContract.NewCardListView view;

    public TsxCardPresenter(NewCardListContract.NewCardListView tsxCardView) {
        view = tsxCardView;
    }

    @Override
    public void loadNewCardList() {
        TsxCardApi.queryNewCardList(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                // Every error is shown as a message, and an exact network-error text also puts the
                // view into its loading state.
                if (message.equals("网络异常")){
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(Object data) {
                List list = (List) data;
                // The list is passed on even when null or empty, and in that case hideLoading is
                // called after it.
                view.showNewCardList(list);
                if (list == null || list.size() == 0){
                    view.hideLoading();
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view);
    }
}
