/*
 * Loads the cards linked to an invoice title and shows them as a list; an empty or null result
 * becomes a message instead.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;

import com.zalriro.yousuxing.contract.CorrelatedCardContract;
import com.zalriro.yousuxing.request.CardApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发票关联卡片Presenter
 */
public class CorrelatedCardPresenter implements CorrelatedCardContract.Presenter {

    private final Context context;
    private final CorrelatedCardContract.View2 view;

    public CorrelatedCardPresenter(Context mContext, CorrelatedCardContract.View2 correlatedCardView){
        this.context = mContext;
        this.view = correlatedCardView;
    }

    @Override
    public void onLoad() {
        Map<String, Object> map = new HashMap<>();
        // A single request for page 1 with pageSize 1000, so at most the first thousand cards for
        // the titleId are fetched and no further pages are requested.
        map.put("pageIndex", 1);
        map.put("pageSize",1000);
        map.put("titleId", view.getCardNo());
        view.showError("加载中...");
        CardApi.getCorrelatedCards(new RequestCallback() {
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
                // Raw List cast: the element type is left to the view, and a size of zero is
                // handled the same as null.
                List bean = (List) data;
                if (bean != null && bean.size() != 0) {
                    view.showCardList(bean);
                }else{
                    view.showMessage("暂无数据");
                }
            }
            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, map);
    }
}
