/*
 * Loads the invoice records for one card and month, page by page, into the view. mCurrentPage is
 * the paging cursor: onRefresh resets it to 1, onLoadMore advances it, and a failed load-more
 * moves it back. Every fetch goes through invoiceRecordList, which passes the request type to the
 * view so it can tell init, refresh and load-more results apart.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.InvoiceRecordContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceRecordModel;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordBean;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class InvoiceRecordPresenterImpl implements InvoiceRecordContract.InvoiceRecordPresenter {
    private final InvoiceRecordContract.InvoiceRecordView invoiceRecordView;
    /**
     * One-based page index sent as "pageIndex"; only onRefresh puts it back to 1.
     */
    private int mCurrentPage = 1;


    public InvoiceRecordPresenterImpl(InvoiceRecordContract.InvoiceRecordView invoiceRecordView) {
        this.invoiceRecordView = invoiceRecordView;
    }

    @Override
    public void invoiceRecordList(final int requestDataType) {
        Map<String, Object> map = new HashMap<>();
        map.put("cardId", invoiceRecordView.getCardId());
        map.put("month", invoiceRecordView.getMonth());
        map.put("pageIndex", mCurrentPage);
        map.put("pageSize", 6);
        invoiceRecordView.showDialog("加载中...");
        InvoiceRecordModel.invoiceRecordList(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                invoiceRecordView.missDialog();
                InvoiceRecordBean invoiceRecordBean = (InvoiceRecordBean) obj;
                // An empty result shows the no-data state only on page 1. On later pages it is
                // still passed on, possibly as null or an empty list, so the view can see that
                // nothing more came.
                if ((invoiceRecordBean == null || invoiceRecordBean.getItems() == null || invoiceRecordBean.getItems().size() == 0) && mCurrentPage == 1) {
                    invoiceRecordView.noDataShow();
                } else {
                    invoiceRecordView.getInvoiceRecordList(invoiceRecordBean == null ? null : invoiceRecordBean.getItems(), requestDataType);
                }
            }

            @Override
            public void onFailure(String msg) {
                invoiceRecordView.missDialog();
                // Undoes the increment from onLoadMore so a retry asks for the same page; the
                // guard keeps the page at 1 or above.
                if (requestDataType == Constants.REQUEST_LOAD && mCurrentPage > 1) {
                    mCurrentPage--;
                }
                // A failed first load swaps in the network-error state, while refresh and
                // load-more failures only toast, so rows already shown stay visible.
                if (requestDataType == Constants.REQUEST_INIT) {
                    invoiceRecordView.httpExceptionShow();
                } else {
                    invoiceRecordView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                invoiceRecordView.missDialog();
            }

            @Override
            public void onComplete() {
                invoiceRecordView.missDialog();
            }
        }, (RxActivity) invoiceRecordView, map);
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        invoiceRecordList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        mCurrentPage++;
        invoiceRecordList(Constants.REQUEST_LOAD);
    }


}
