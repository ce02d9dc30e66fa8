/*
 * Fetches the record details for an apply id and passes the returned list to the ReissueApplyView.
 * It switches the view's reissue loading state depending on the outcome. The view is cast to
 * RxActivity for the request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ReissueApplyContract;
import com.zalriro.yousuxing.request.ReissueRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class ReissueApplyDetailPresenter implements ReissueApplyContract.ReissueApplyPresenter {
    private ReissueApplyContract.ReissueApplyView view;

    public ReissueApplyDetailPresenter(ReissueApplyContract.ReissueApplyView view) {
        this.view = view;
    }

    @Override
    public void getRecordDetail(String applyId) {
        view.showError("加载中...");
        ReissueRequests.getRecordDetail(new RequestCallback() {
            @Override
            public void onComplete() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
                // Only the exact failure message "网络异常" calls showReissueLoading; other failures
                // just show the message.
                if (msg.equals("网络异常")) {
                    view.showReissueLoading();
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List list = (List) data;
                // The list is passed to the view even when it is null or empty; in that case
                // hideReissueLoading is called as well.
                view.showReissueApplies(list);
                if (list == null || list.size() == 0) {
                    view.hideReissueLoading();
                }
            }

            @Override
            public void onStart() {
                view.hideProgress();
            }
        }, (RxActivity) view, applyId);
    }
}
