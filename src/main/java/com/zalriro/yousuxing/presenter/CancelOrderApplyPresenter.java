/*
 * Backs the cancel-order screen with two independent requests: onNextStep loads the complaint
 * types for a fixed id and hands the list to the view, and onCancel submits a cancellation
 * application built from three view fields. No state is kept between calls, and both requests
 * require the view to be an RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ComplainContract;
import com.zalriro.yousuxing.request.ComplainRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.ReturnOrderRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancelOrderApplyPresenter implements ComplainContract.Presenter {

    private final ComplainContract.View2 view;

    public CancelOrderApplyPresenter(ComplainContract.View2 cancelOrderApplyView) {
        this.view = cancelOrderApplyView;
    }

    @Override
    public void onNextStep() {
        view.showError("加载中...");
        ComplainRequests.getComplainTypes(new RequestCallback() {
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
                view.hideProgress();
                // The raw List cast leaves the element type unchecked; the view receives whatever
                // the request layer delivered, null included.
                List bean = (List) data;
                view.showComplainTypes(bean);
            }
            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, "1130282291482484786");
    }

    @Override
    public void onCancel() {
        // Values go out exactly as the view getters return them, with no empty-value check: reason
        // comes from getContact, reasonDescribe from getComplainContent and recId from getPhone.
        Map<String, Object> map = new HashMap<>();
        map.put("reason", view.getContact());
        map.put("reasonDescribe", view.getComplainContent());
        map.put("recId", view.getPhone());
        view.showError("提交中...");
        ReturnOrderRequests.submitCancelOrderApply(new RequestCallback() {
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
                view.hideProgress();
                view.showError();
            }
            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, map);
    }
}
