/*
 * Loads the order list through OrderRequests and turns the outcome into one of three view states:
 * orders, empty, or a message. The view must also be an RxActivity, because the request is bound
 * to it by a cast. A network failure switches the view to its loading state instead of showing
 * text.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.OrderListContract;
import com.zalriro.yousuxing.request.OrderRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class OrderListPresenter implements OrderListContract.Presenter {

    private OrderListContract.View view;

    public OrderListPresenter(OrderListContract.View orderListView) {
        view = orderListView;
    }

    /**
     * Every callback hides progress, so the indicator is cleared however the request ends. An
     * exact match on the network error literal calls showLoading, and any other error text is
     * shown as a message; a null message would throw on equals.
     */
    @Override
    public void loadOrders() {
        view.showError("加载中...");
        OrderRequests.getOrderList(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                if(message.equals("网络异常")){
                    view.showLoading();
                }else {
                    view.showMessage(message);
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List list = (List) data;
                // Null and a zero-size list both lead to the empty state, so showOrders only ever
                // receives at least one element.
                if (list == null || list.size() == 0) {
                    view.showEmpty();
                } else {
                    view.showOrders(list);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }
}
