/*
 * Loads a change application's details by id and shows them through the view. onQuery shows a
 * loading text and then calls ChangeRequests. On success the list always goes to showApplyList,
 * and a null or empty list also triggers hideLoading.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ChangeApplyContract;
import com.zalriro.yousuxing.request.ChangeRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class ChangeApplyDetailPresenter implements ChangeApplyContract.Presenter {

    private ChangeApplyContract.View2 view;

    public ChangeApplyDetailPresenter(ChangeApplyContract.View2 changeApplyDetailView) {
        this.view = changeApplyDetailView;
    }

    @Override
    public void onQuery(String id) {
        // The loading text goes through showError, and every callback calls hideProgress.
        view.showError("加载中...");
        ChangeRequests.queryChangeApplyDetail(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
                // The message is always shown first, and the exact text 网络异常 also triggers
                // showLoading. A null message would throw on equals.
                if(message.equals("网络异常")){
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List applyList = (List) data;
                // showApplyList receives the list before the empty check, even when it is null or
                // empty.
                view.showApplyList(applyList);
                if(applyList == null || applyList.size() == 0){
                    view.hideLoading();
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, id);
    }
}
