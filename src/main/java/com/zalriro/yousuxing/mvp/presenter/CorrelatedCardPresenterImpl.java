/*
 * Loads the cards linked to one invoice title and hands them to the view. getCardList builds a
 * request for page 1 with page size 1000 and the view's title id, shows a loading dialog, and
 * calls InvoiceTitleModel.queryTitleCardList. Every branch of its callback closes the dialog, and
 * a null or empty result becomes a "暂无数据" (no data) toast instead of a list. The view is also cast
 * to RxActivity for the model call, so it must be an RxActivity instance or the cast throws
 * ClassCastException.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;

import com.zalriro.yousuxing.mvp.contract.CorrelatedCardContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceTitleModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CorrelatedCardPresenterImpl implements CorrelatedCardContract.CorrelatedCardPresenter {

    private final Context mContext;
    private final CorrelatedCardContract.CorrelatedCardView correlatedCardView;

    public CorrelatedCardPresenterImpl(Context mContext, CorrelatedCardContract.CorrelatedCardView correlatedCardView) {
        this.mContext = mContext;
        this.correlatedCardView = correlatedCardView;
    }


    @Override
    public void getCardList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", 1);
        map.put("pageSize", 1000);
        map.put("titleId", correlatedCardView.getTitleId());
        correlatedCardView.showDialog("加载中...");
        InvoiceTitleModel.queryTitleCardList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                correlatedCardView.missDialog();
                // The raw List cast lets null through, so the null check below can catch it, but a
                // non-List result would throw ClassCastException here.
                List result = (List) o;
                // Null and empty are treated alike: a one-card list reaches getCardListSuccess,
                // while size 0 only produces the toast, so the view never receives an empty list.
                if (result == null || result.size() == 0) {
                    correlatedCardView.showToast("暂无数据");
                } else {
                    correlatedCardView.getCardListSuccess(result);
                }

            }

            @Override
            public void onFailure(String msg) {
                correlatedCardView.missDialog();
                // The failure text from the model is shown as-is; onError and onComplete only
                // close the dialog.
                correlatedCardView.showToast(msg);
            }

            @Override
            public void onComplete() {
                correlatedCardView.missDialog();
            }

            @Override
            public void onError() {
                correlatedCardView.missDialog();
            }
        }, (RxActivity) correlatedCardView, map);
    }
}
