/*
 * Pages through invoice records for a card and month, six per page. pageIndex is shared state:
 * onRefresh resets it to 1 and requests mode 1, and onLoad advances it and requests mode 2.
 * onPageChange sends the current pageIndex with the view's card and month, then hands the items
 * and the mode to showRecords.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.InvoiceRecordListContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordBean;
import com.zalriro.yousuxing.request.InvoiceRecordApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class InvoiceRecordListPresenter implements InvoiceRecordListContract.Presenter {


    private final InvoiceRecordListContract.View2 view;
    private int pageIndex=1;

    public InvoiceRecordListPresenter(InvoiceRecordListContract.View2 invoiceRecordView) {
        this.view=invoiceRecordView;
    }

    @Override
    public void onLoad() {
        // For example, after a refresh leaves pageIndex at 1, onLoad raises it to 2 before the
        // request, so the second page is fetched. pageIndex is rolled back if that request
        // fails.
        pageIndex++;
        onPageChange(2);
    }

    @Override
    public void onPageChange(final int page) {
        Map<String,Object> params=new HashMap<>();
        params.put("cardId",view.getStatus());
        params.put("month",view.getTitle());
        params.put("pageIndex",pageIndex);
        params.put("pageSize",6);
        view.showError("加载中...");
        InvoiceRecordApi.getInvoiceRecord(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                if(page == 2 && pageIndex > 1){
                    pageIndex--;
                }
                // Mode 0 turns an error into showLoading instead of a message; onLoad and
                // onRefresh pass 2 and 1, so they always show the message.
                if(page == 0){
                    view.showLoading();
                }else {
                    view.showMessage(message);
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                InvoiceRecordBean invoiceRecordBean= (InvoiceRecordBean) data;
                // && binds tighter than ||, so records are shown when the result has items or
                // whenever pageIndex is not 1. For example, an empty page 3 still calls
                // showRecords, while an empty page 1 calls hideLoading. pageIndex is read when the
                // callback runs.
                if(invoiceRecordBean != null && invoiceRecordBean.getItems() !=null && invoiceRecordBean.getItems().size() !=0 || pageIndex !=1){
                    view.showRecords(invoiceRecordBean != null ? invoiceRecordBean.getItems() : null,page);
                }else{
                    view.hideLoading();
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity)view,params);
    }

    @Override
    public void onRefresh() {
        pageIndex=1;
        onPageChange(1);
    }
}
