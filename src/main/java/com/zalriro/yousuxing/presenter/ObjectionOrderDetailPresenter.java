/*
 * Works on one objection order by id. onSubmitObjection loads its details and onCancelObjection
 * posts an action for it. Both send the id under objectionOrderId, show a pending text through
 * showError and bind the request to the view cast as an RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ObjectionDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderDetailBean;
import com.zalriro.yousuxing.request.ObjectionRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class ObjectionOrderDetailPresenter implements ObjectionDetailContract.Presenter {
    private ObjectionDetailContract.View2 view;

    public ObjectionOrderDetailPresenter(ObjectionDetailContract.View2 objectionOrderDetailView) {
        view = objectionOrderDetailView;
    }

    @Override
    public void onSubmitObjection(String id) {
        view.showError("加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("objectionOrderId", id);
        ObjectionRequests.getObjectionOrderDetail(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                // Load errors reuse showError rather than showMessage.
                view.showError(message);
            }

            @Override
            public void onSuccess(Object data) {
                ObjectionOrderDetailBean detailBean = (ObjectionOrderDetailBean) data;
                view.hideProgress();
                // A null result is dropped without any message once progress is hidden.
                if (detailBean != null){
                    view.showOrderDetail(detailBean);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }

    @Override
    public void onCancelObjection(String id) {
        Map<String, Object> params = new HashMap<>();
        // acceptOrNot is fixed at the string "1", and the id travels under the same key as in the
        // detail load.
        params.put("acceptOrNot", "1");
        params.put("objectionOrderId", id);
        view.showError("提交中...");
        ObjectionRequests.postObjectionAction(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                view.showSubmitSuccess();
            }

            // Nothing happens here, because onStart, onError and onSuccess have already hidden
            // progress.
            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, params);
    }
}
