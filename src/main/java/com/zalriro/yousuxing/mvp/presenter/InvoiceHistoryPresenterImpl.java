/*
 * Pages through the invoice history 10 records at a time, keeping the page number in mCurrentPage.
 * onRefresh resets the page to 1 and onLoadMore advances it before invoiceHistoryList runs. The
 * request type decides how a result is delivered: init and refresh either deliver the list or show
 * the empty state, and load hands the page to onLoadMoreComplete. A failed load steps the page
 * back so the same page is asked for again next time.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.InvoiceHistoryListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceModel;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开票记录列表P层
 */
public class InvoiceHistoryPresenterImpl implements InvoiceHistoryListContract.InvoiceHistoryPresenter {
    /**
     * 1-based page number sent as current; changed only by onRefresh, onLoadMore and rollBackPage.
     */
    private int mCurrentPage =1;
    private final InvoiceHistoryListContract.InvoiceHistoryView invoiceHistoryView;

    public InvoiceHistoryPresenterImpl(InvoiceHistoryListContract.InvoiceHistoryView invoiceHistoryContractView) {
        this.invoiceHistoryView = invoiceHistoryContractView;
    }

    @Override
    public void invoiceHistoryList(final int requestDataType) {
        Map<String, Object> map = new HashMap<>();
        // Captured so the failure callback knows which page this request asked for, even if
        // mCurrentPage changes before it returns.
        final int requestPage = mCurrentPage;
        map.put("current", mCurrentPage);
        map.put("size",10);
        InvoiceModel.requestInvoiceHistoryList(new CommonCallBack() {

            @Override
            public void onSucess(Object obj) {
                List results = (List) obj;

                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        if (results != null && results.size() != 0) {
                            invoiceHistoryView.onInitComplete(results);
                        }else{
                            invoiceHistoryView.noDataShow();
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        if (results != null && results.size() != 0) {
                            invoiceHistoryView.onRefreshComplete(results);
                        }else{
                            invoiceHistoryView.noDataShow();
                        }
                        break;
                    case Constants.REQUEST_LOAD:
                        // A null or empty page is passed on as is; only init and refresh fall back
                        // to noDataShow.
                        invoiceHistoryView.onLoadMoreComplete(results);
                        break;
                }

            }

            @Override
            public void onFailure(String reason) {
                rollBackPage(requestDataType, requestPage);

                // During init only, a network-error reason replaces the toast with the network
                // error state; every other type or reason just toasts.
                if (requestDataType == Constants.REQUEST_INIT) {
                    if (reason.equals("网络异常")) {
                        invoiceHistoryView.httpExceptionShow();
                    } else {
                        invoiceHistoryView.showToast(reason);
                    }
                } else {
                    invoiceHistoryView.showToast(reason);
                }
            }

            @Override
            public void onError() {
                invoiceHistoryView.missDialog();
            }

            @Override
            public void onComplete() {
                invoiceHistoryView.missDialog();
            }
        }, (RxActivity) invoiceHistoryView, map);
    }

    private void rollBackPage(int requestDataType, int requestPage) {
        // Only a failed load rolls back, and only if no later refresh or load has moved the page.
        // For example, a load of page 3 fails with mCurrentPage still 3, so it becomes 2; if a
        // refresh reset it to 1 meanwhile, it stays 1.
        if (requestDataType == Constants.REQUEST_LOAD && mCurrentPage == requestPage) {
            mCurrentPage = requestPage - 1;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting before the request makes every refresh fetch page 1.
        mCurrentPage = 1;
        invoiceHistoryList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request and is rolled back by the callback if the
        // request fails.
        mCurrentPage++;
        invoiceHistoryList(Constants.REQUEST_LOAD);
    }
}
