/*
 * Fetches one objection's details by id and hands the result to the view. It shows a pending text
 * through showError before the request and hides progress in every callback. The view must be an
 * RxActivity, since the request is tied to it by a cast.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ObjectionDetailContract2;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionDetailBean;
import com.zalriro.yousuxing.request.ObjectionRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

public class ObjectionDetailPresenter implements ObjectionDetailContract2.ObjectionDetailPresenter {
    private ObjectionDetailContract2.ObjectionDetailView view;

    public ObjectionDetailPresenter(ObjectionDetailContract2.ObjectionDetailView objectionDetailView) {
        view = objectionDetailView;
    }

    @Override
    public void loadObjectionDetail(String objectionId) {
        // The pending text goes through showError; every callback below, onStart included, calls
        // hideProgress.
        view.showError("加载中...");
        ObjectionRequests.getObjectionDetail(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                // Errors come back through showError, the same channel as the pending text, rather
                // than showMessage.
                view.showError(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                ObjectionDetailBean detailBean = (ObjectionDetailBean) data;
                // A null body counts as failure and produces a message instead of an empty detail
                // screen.
                if (detailBean != null){
                    view.showObjectionDetail(detailBean);
                }else{
                    view.showMessage("获取信息失败");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, objectionId);
    }
}
