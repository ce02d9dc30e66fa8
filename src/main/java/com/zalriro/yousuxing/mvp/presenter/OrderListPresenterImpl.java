/*
 * Requests the whole order list in one unpaged call and shows a dialog while it loads. A non-empty
 * list goes to requestOrderOk, and a null or empty one goes to noDataShow. The view is cast to
 * RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.OrderListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.EquipmentListModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class OrderListPresenterImpl implements OrderListContract.OrderListPresenter {
    private OrderListContract.OrderListView orderListView;

    public OrderListPresenterImpl(OrderListContract.OrderListView orderListView) {
        this.orderListView = orderListView;
    }

    @Override public void requestList() {
        orderListView.showDialog("加载中...");
        EquipmentListModel.orderList(new CommonCallBack() {
            @Override public void onSucess(Object o) {
                orderListView.missDialog();
                List response = (List) o;
                if (response == null || response.size() == 0) {
                    orderListView.noDataShow();
                } else {
                    orderListView.requestOrderOk(response);
                }
            }

            @Override public void onFailure(String message) {
                orderListView.missDialog();
                // Only this exact network-error text shows the HTTP exception view; any other
                // message becomes a toast and the current content stays.
                if (message.equals("网络异常")) {
                    orderListView.httpExceptionShow();
                } else {
                    orderListView.showToast(message);
                }
            }

            // Error and completion only hide the dialog, so a failure that arrives as an error
            // shows no message.
            @Override public void onError() {
                orderListView.missDialog();
            }

            @Override public void onComplete() {
                orderListView.missDialog();
            }
        }, (RxActivity) orderListView);
    }
}
