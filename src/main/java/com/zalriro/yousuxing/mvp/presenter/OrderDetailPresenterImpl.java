/*
 * Fetches the detail of one order by npNo, shows a dialog while waiting, and passes the returned
 * OrderDetailBean to the view. The view is cast to RxActivity, so it must be one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.OrderDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.EquipmentListModel;
import com.zalriro.yousuxing.mvp.model.bean.OrderDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class OrderDetailPresenterImpl implements OrderDetailContract.OrderDetailPresenter {
    private OrderDetailContract.OrderDetailView orderDetailView;

    public OrderDetailPresenterImpl(OrderDetailContract.OrderDetailView orderDetailView) {
        this.orderDetailView = orderDetailView;
    }

    @Override public void orderDetail(String npNo) {
        orderDetailView.showDialog("获取中...");
        EquipmentListModel.orderDetail(new CommonCallBack() {
            // Success forwards the bean without a null check and leaves dismissing the dialog to
            // onComplete. Failure toasts and dismisses the dialog, and error only dismisses it.
            @Override public void onSucess(Object o) {
               OrderDetailBean response = (OrderDetailBean) o;
               orderDetailView.getOrderInfo(response);
            }

            @Override public void onFailure(String message) {
                orderDetailView.showToast(message);
                orderDetailView.missDialog();
            }

            @Override public void onError() {
                orderDetailView.missDialog();
            }

            @Override public void onComplete() {
                orderDetailView.missDialog();
            }
        }, (RxActivity) orderDetailView, npNo);
    }
}
