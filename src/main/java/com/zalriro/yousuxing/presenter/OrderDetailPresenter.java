/*
 * Loads the detail of one order and hands it to the view. onQuery sets a progress text, then sends
 * the request bound to the view's activity lifecycle, and the callbacks update the view on every
 * outcome. The view must also be an RxActivity, because it is cast to one for the request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.OrderDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.OrderDetailBean;
import com.zalriro.yousuxing.request.OrderRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

public class OrderDetailPresenter implements OrderDetailContract.Presenter
{
    private OrderDetailContract.View view;

    @Override
    public void onQuery(String orderId) {
        view.showError("获取中...");
        OrderRequests.getOrderDetail(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object type) {
                // The result is cast straight to OrderDetailBean and passed on without a null
                // check, so showOrderDetail receives whatever the request produced.
                OrderDetailBean bean = (OrderDetailBean) type;
                view.showOrderDetail(bean);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, orderId);
    }

    public OrderDetailPresenter(OrderDetailContract.View view) {
        this.view = view;
    }


}
