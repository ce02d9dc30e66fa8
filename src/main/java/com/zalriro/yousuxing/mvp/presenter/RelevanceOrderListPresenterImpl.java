/*
 * Reads the order ids from the view at call time, sends them as idList in one request to
 * UserInvoiceModel.relevanceOrderList, and passes a non-empty result list to the view or shows the
 * empty view. Unlike the presenters that cast the view to RxActivity, it passes the view's
 * getContext().
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.RelevanceOrderListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UserInvoiceModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the orders whose ids the view holds, in one request keyed idList.
 */
public class RelevanceOrderListPresenterImpl implements RelevanceOrderListContract.RelevanceOrderListPresenter {

    private final RelevanceOrderListContract.RelevanceOrderListView relevanceOrderListView;

    public RelevanceOrderListPresenterImpl(RelevanceOrderListContract.RelevanceOrderListView relevanceOrderListView) {
        this.relevanceOrderListView = relevanceOrderListView;
    }

    @Override
    public void orderList() {
        Map<String, Object> params = new HashMap<>();
        // idList() is read once per orderList call, so ids changed later need a new call.
        params.put("idList", relevanceOrderListView.idList());
        relevanceOrderListView.showDialog("加载中...");
        UserInvoiceModel.relevanceOrderList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                relevanceOrderListView.missDialog();
                // Raw List, unchecked as to element type; the view receives it as is.
                List list = (List) o;
                if (list != null && list.size() != 0) {
                    relevanceOrderListView.getInvoiceTripList(list);
                } else {
                    relevanceOrderListView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                relevanceOrderListView.missDialog();
                // Every failure shows both the network error view and a toast with the message,
                // whatever its text.
                relevanceOrderListView.httpExceptionShow();
                relevanceOrderListView.showToast(msg);
            }

            @Override
            public void onError() {
                relevanceOrderListView.missDialog();
            }

            @Override
            public void onComplete() {
                relevanceOrderListView.missDialog();
            }
        }, relevanceOrderListView.getContext(), params);
    }
}
