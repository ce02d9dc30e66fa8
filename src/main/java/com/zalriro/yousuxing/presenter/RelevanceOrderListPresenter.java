/*
 * Fetches the invoice orders whose ids the view provides, in one request keyed idList, and hands a
 * non-empty result to the view. Progress is hidden in every callback, and the view must be an
 * RxActivity for the request binding.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.InvoiceOrderListContract;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelevanceOrderListPresenter implements InvoiceOrderListContract.InvoiceOrderListPresenter {
    private final InvoiceOrderListContract.InvoiceOrderListView view;

    public RelevanceOrderListPresenter(InvoiceOrderListContract.InvoiceOrderListView relevanceOrderListView) {
        view = relevanceOrderListView;
    }

    @Override
    public void loadInvoiceOrderList() {
        Map<String, Object> params = new HashMap<>();
        params.put("idList", view.getInvoiceOrderIds());
        view.showError("加载中...");
        InvoiceRequests.searchInvoiceOrders(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                // On error the list area is put into its loading state before the message is
                // shown.
                view.showInvoiceOrderLoading();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List orderList = (List) data;
                // Null or empty results call hideInvoiceOrderLoading instead of showing an empty
                // list.
                if (orderList != null && orderList.size() != 0){
                    view.showInvoiceOrders(orderList);
                }else{
                    view.hideInvoiceOrderLoading();
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }
}
