/*
 * Pages through invoice items filtered by values read from the view, ten per page. onRefresh and
 * loadItems set the shared page counter, then call selectPage with a mode. The mode decides how
 * errors and results reach the view. An empty first page calls showLoading instead of showItems.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.OrderInvoiceContract;
import com.zalriro.yousuxing.mvp.model.bean.OrderInvoiceBean;
import com.zalriro.yousuxing.request.OrderInvoiceApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class OrderInvoicePresenter implements OrderInvoiceContract.Presenter
{
    private final OrderInvoiceContract.View view;
    /**
     * One-based page index, reset by onRefresh and incremented by loadItems before the request. It
     * is rolled back when a load-more request fails.
     */
    private int page = 1;

    public OrderInvoicePresenter(OrderInvoiceContract.View view) {
        this.view = view;
    }

    @Override
    public void selectPage(final int selectMode) {
        // Flat body: cardId from getOrderNo and month from getInvoiceTitle, plus pageIndex from
        // page and a fixed pageSize of 10.
        Map<String, Object> filter = new HashMap<>();
        filter.put("cardId", view.getOrderNo());
        filter.put("month", view.getInvoiceTitle());
        filter.put("pageIndex", page);
        filter.put("pageSize", 10);

        view.showError("加载中...");
        OrderInvoiceApi.queryOrderInvoice(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                if (selectMode == 2 && page > 1) {
                    page--;
                }
                // Mode 0 shows the empty state and the message. Other modes only show the message.
                if (selectMode == 0) {
                    view.showEmpty();
                    view.showMessage(msg);
                } else {
                    view.showMessage(msg);
                }
            }

            @Override
            public void onSuccess(Object type) {
                view.hideProgress();
                OrderInvoiceBean bean = (OrderInvoiceBean) type;
                // Only on page 1 does a null bean, null items or an empty list call showLoading.
                // On later pages, for example page 3 returning 0 items, the result still goes to
                // showItems with the mode.
                if ((bean == null || bean.getItems() == null || bean.getItems().size() == 0) && page == 1) {
                    view.showLoading();
                } else if (bean != null) {
                    view.showItems(bean.getItems(), selectMode);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, filter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Resets to page 1 first, so the empty-result check above applies to a refresh.
        selectPage(1);
    }

    @Override
    public void loadItems() {
        page++;
        // The increment comes first, so the request asks for the next page.
        selectPage(2);
    }
}
