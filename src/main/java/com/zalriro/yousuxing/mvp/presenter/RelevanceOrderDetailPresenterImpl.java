/*
 * Shows a loading dialog, asks UserInvoiceModel.invoiceOrderDetail for one order by its id, and
 * hands the InvoiceOrderDetail to the view, or toasts when the answer is null. The order id goes
 * to the model as is, with no request map.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.RelevanceOrderDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UserInvoiceModel;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderDetail;
import com.trello.rxlifecycle2.components.RxActivity;

/**
 * Loads one invoice order's details by order id.
 */
public class RelevanceOrderDetailPresenterImpl implements RelevanceOrderDetailContract.RelevanceOrderDetailPresenter {

    private final RelevanceOrderDetailContract.RelevanceOrderDetailView relevanceOrderDetailView;

    public RelevanceOrderDetailPresenterImpl(RelevanceOrderDetailContract.RelevanceOrderDetailView relevanceOrderDetailView) {
        this.relevanceOrderDetailView = relevanceOrderDetailView;
    }

    @Override
    public void orderDetail(String orderId) {
        relevanceOrderDetailView.showDialog("获取中...");
        // The view is cast to RxActivity for this call, so it must be an RxActivity subclass.
        UserInvoiceModel.invoiceOrderDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // onSucess leaves the dialog up; only onFailure, onError and onComplete dismiss
                // it.
                InvoiceOrderDetail orderDetail = (InvoiceOrderDetail) o;
                if (orderDetail != null) {
                    relevanceOrderDetailView.getOrderInfo(orderDetail);
                } else {
                    relevanceOrderDetailView.showToast("数据异常");
                }
            }

            @Override
            public void onFailure(String msg) {
                // The toast comes before the dismissal, and any failure message, network or
                // server, is shown the same way.
                relevanceOrderDetailView.showToast(msg);
                relevanceOrderDetailView.missDialog();
            }

            @Override
            public void onError() {
                relevanceOrderDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                relevanceOrderDetailView.missDialog();
            }
        }, (RxActivity) relevanceOrderDetailView, orderId);
    }
}
