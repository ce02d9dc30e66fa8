/*
 * Lists the cards for an invoice title and binds a chosen set of cards to that title. getCardList
 * requests page 1 of size 1000 for the view's title id through InvoiceTitleModel.queryCardList and
 * forwards only non-empty results. correlationCard sends the view's id list under "infos", with
 * the title id, to InvoiceTitleModel.titleBindCard. Both methods show a loading dialog first and
 * close it in every callback branch. Both cast the view to RxActivity, so the view must be one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;

import com.zalriro.yousuxing.mvp.contract.CorrelationCardContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceTitleModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CorrelationCardPresenterImpl implements CorrelationCardContract.CorrelationCardPresenter {


    private final Context mContext;
    private final CorrelationCardContract.CorrelationCardView correlationCardView;

    public CorrelationCardPresenterImpl(Context mContext, CorrelationCardContract.CorrelationCardView correlationCardView) {
        this.mContext = mContext;
        this.correlationCardView = correlationCardView;

    }

    @Override
    public void getCardList() {
        final Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", 1);
        map.put("pageSize", 1000);
        // getTitleId is read when the request is built, so a title change in the view affects only
        // later calls.
        map.put("titleId", correlationCardView.getTitleId());
        correlationCardView.showDialog("加载中...");
        InvoiceTitleModel.queryCardList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                correlationCardView.missDialog();
                // Null passes this cast and is handled below, but a result of any non-List type
                // would throw ClassCastException.
                List result = (List) o;
                // An empty or null list yields only a "暂无数据" (no data) toast; getCardListSuccess
                // is called only with at least one element.
                if (result == null || result.size() == 0) {
                    correlationCardView.showToast("暂无数据");
                } else {
                    correlationCardView.getCardListSuccess(result);
                }

            }

            @Override
            public void onFailure(String msg) {
                correlationCardView.missDialog();
                correlationCardView.showToast(msg);
            }

            @Override
            public void onError() {
                correlationCardView.missDialog();
            }

            @Override
            public void onComplete() {
                correlationCardView.missDialog();
            }
        }, (RxActivity) correlationCardView, map);
    }

    @Override
    public void correlationCard() {
        Map<String ,Object>map = new HashMap<>();
        // idList is passed through unchanged; the presenter does not check it, so an empty
        // selection is still sent.
        map.put("infos",correlationCardView.idList());
        map.put("titleId",correlationCardView.getTitleId());
        correlationCardView.showDialog("加载中...");
        InvoiceTitleModel.titleBindCard(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // The response object is ignored on success: the view gets the fixed "关联成功"
                // (linked) toast and then correlationSuccess, in that order.
                correlationCardView.missDialog();
                correlationCardView.showToast("关联成功");
                correlationCardView.correlationSuccess();

            }

            @Override
            public void onFailure(String msg) {
                correlationCardView.missDialog();
                // A failed bind leaves the view's state alone and only shows the model's message.
                correlationCardView.showToast(msg);
            }

            @Override
            public void onError() {
                correlationCardView.missDialog();
            }

            @Override
            public void onComplete() {
                correlationCardView.missDialog();
            }
        }, (RxActivity) correlationCardView, map);
    }
}
