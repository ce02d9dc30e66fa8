/*
 * Lists cards that can be linked to a card number taken from the view, and then submits the user's
 * selection. onLoad fetches the candidates in one request, and onQuery sends the chosen entries
 * under the same number. Both show a pending text, hide progress in every callback and bind the
 * call to the view cast as an RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;

import com.zalriro.yousuxing.contract.CorrelationCardContract;
import com.zalriro.yousuxing.request.CardApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CorrelationCardPresenter implements CorrelationCardContract.Presenter {
    private final CorrelationCardContract.View2 view;
    private final Context context;

    public CorrelationCardPresenter(Context mContext, CorrelationCardContract.View2 correlationCardView) {
        context = mContext;
        view = correlationCardView;
    }

    @Override
    public void onLoad() {
        Map<String, Object> params = new HashMap<>();
        // A single page of up to 1000 entries is requested, so the whole candidate list comes back
        // in one response with no paging.
        params.put("pageIndex", 1);
        params.put("pageSize", 1000);
        params.put("titleId", view.getCardNo());
        view.showError("加载中...");
        CardApi.getCorrelationCards(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List cardList = (List) data;
                // Null or empty results produce a no-data message, and the presenter does not
                // update the list in that case.
                if (cardList != null && cardList.size() != 0){
                    view.showCardList(cardList);
                }else{
                    view.showMessage("暂无数据");
                }

            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }

    @Override
    public void onQuery() {
        Map<String, Object> params = new HashMap<>();
        // The selected entries are sent as getSelectedCards returns them, under the same titleId
        // that the load used.
        params.put("infos", view.getSelectedCards());
        params.put("titleId", view.getCardNo());
        view.showError("加载中...");
        CardApi.getCardStatus(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                // On success the user is told, and the selection is cleared so the same choice is
                // not left in place.
                view.showMessage("关联成功");
                view.clearSelection();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }

}
