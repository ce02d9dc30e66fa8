/*
 * Loads one invoice order's details by order id and passes them to the view. A pending text is
 * shown before the call, and progress is hidden from the start, error and completion callbacks.
 * The view doubles as the RxActivity the request is bound to.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.InvoiceOrderDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderDetail;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

public class InvoiceOrderDetailPresenter implements InvoiceOrderDetailContract.InvoiceOrderDetailPresenter {
    private InvoiceOrderDetailContract.InvoiceOrderDetailView view;

    public InvoiceOrderDetailPresenter(InvoiceOrderDetailContract.InvoiceOrderDetailView orderDetailView) {
        view = orderDetailView;
    }

    @Override
    public void loadInvoiceOrderDetail(String orderId) {
        view.showError("获取中...");
        InvoiceRequests.loadInvoiceOrderDetail(new RequestCallback() {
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
                // onSuccess does not hide progress itself and leaves that to onComplete. A null
                // result is reported as a message rather than shown as details.
                InvoiceOrderDetail detail = (InvoiceOrderDetail) data;
                if (detail != null){
                    view.showInvoiceOrderDetail(detail);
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
