/*
 * Loads pages of trips for invoicing, filtered by card and month at 10 per page, and hands each
 * page to the view tagged with the request type. invoiceTripList reads the shared mCurrentPage.
 * onRefresh resets it to 1 and onLoadMore advances it before the call, and a failed load-more
 * steps it back. The paging values sit flat in the body as cardId, month, pageIndex and pageSize.
 * The view is cast to RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.OrderInvoiceContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.MakeInvoiceModel;
import com.zalriro.yousuxing.mvp.model.bean.OrderInvoiceBean;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class OrderInvoicePresenterImpl implements OrderInvoiceContract.OrderInvoicePresenter {
    /**
     * Page index for the next request. It is never reset by an init request, only by onRefresh.
     */
    private int mCurrentPage = 1;

    public OrderInvoicePresenterImpl(OrderInvoiceContract.OrderInvoiceView orderInvoiceView) {
        this.orderInvoiceView = orderInvoiceView;
    }

    private final OrderInvoiceContract.OrderInvoiceView orderInvoiceView;

    @Override public void invoiceTripList(final int requestDataType) {
        Map<String, Object> map = new HashMap<>();
        map.put("cardId", orderInvoiceView.getCardId());
        map.put("month", orderInvoiceView.getMonth());
        map.put("pageIndex", mCurrentPage);
        map.put("pageSize", 10);
        orderInvoiceView.showDialog("加载中...");
        MakeInvoiceModel.invoiceTripList(new CommonCallBack() {
            @Override public void onSucess(Object o) {
                orderInvoiceView.missDialog();
                OrderInvoiceBean response = (OrderInvoiceBean) o;
                // The empty state appears only when page 1 has no items. For example, a load-more
                // on page 3 that returns zero items still calls getInvoiceTripList with the empty
                // list and REQUEST_LOAD.
                if ((response == null || response.getItems() == null || response.getItems().size() == 0)
                        && mCurrentPage == 1) {
                    orderInvoiceView.noDataShow();
                } else {
                    // If response is null on a page above 1, null items are passed on.
                    orderInvoiceView.getInvoiceTripList(response == null ? null : response.getItems(), requestDataType);
                }
            }

            @Override public void onFailure(String message) {
                orderInvoiceView.missDialog();
                if (requestDataType == Constants.REQUEST_LOAD) {
                    // Example: a failed request for page 4 sets the index back to 3.
                    mCurrentPage--;
                }
                // A failed initial load shows the HTTP exception view and then the toast, whatever
                // the message. Refresh and load-more failures only toast.
                if (requestDataType == Constants.REQUEST_INIT) {
                    orderInvoiceView.httpExceptionShow();
                    orderInvoiceView.showToast(message);
                } else {
                    orderInvoiceView.showToast(message);
                }
            }

            @Override public void onError() {
                orderInvoiceView.missDialog();
            }

            @Override public void onComplete() {
                orderInvoiceView.missDialog();
            }
        }, (RxActivity) orderInvoiceView, map);
    }

    @Override public void onRefresh() {
        mCurrentPage = 1;
        invoiceTripList(Constants.REQUEST_REFRESH);
    }

    @Override public void onLoadMore() {
        // The page is advanced before the request and restored on failure, so a retry asks for
        // the same page.
        mCurrentPage++;
        invoiceTripList(Constants.REQUEST_LOAD);
    }
}
