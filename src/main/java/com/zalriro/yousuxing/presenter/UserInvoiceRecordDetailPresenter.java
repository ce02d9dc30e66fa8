/*
 * Loads a single invoice record's details by order id and shows them. A pending text goes through
 * showError first, progress is hidden in onStart, onError and onComplete, and the view is cast to
 * RxActivity for the request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.InvoiceRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordDetailBean;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

public class UserInvoiceRecordDetailPresenter implements InvoiceRecordDetailContract.Presenter {
    private InvoiceRecordDetailContract.View2 view;

    public UserInvoiceRecordDetailPresenter(InvoiceRecordDetailContract.View2 userInvoiceRecordDetailView) {
        view = userInvoiceRecordDetailView;
    }

    @Override
    public void onLoad(String orderId) {
        view.showError("加载中...");
        InvoiceRequests.loadInvoiceRecordDetail(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                InvoiceRecordDetailBean detailBean = (InvoiceRecordDetailBean) data;
                // Null data yields a message instead of a detail screen; onSuccess leaves hiding
                // progress to onComplete.
                if (detailBean != null){
                    view.showRecordDetail(detailBean);
                }else{
                    view.showMessage("数据异常");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, orderId);
    }
}
