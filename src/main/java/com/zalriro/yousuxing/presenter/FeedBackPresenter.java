/*
 * Loads the feedback type list and submits a feedback form for the view. Types come from
 * DictRequests.getDictList with a fixed dictionary id. The submission forwards a caller-built
 * parameter map unchanged to DictFeedbackRequests.submitFeedback. Both calls show a progress
 * indicator first and need the view to be an RxActivity, since it is cast to one.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.DictContract;
import com.zalriro.yousuxing.request.DictFeedbackRequests;
import com.zalriro.yousuxing.request.DictRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

public class FeedBackPresenter implements DictContract.DictPresenter {
    private final DictContract.DictView view;

    public FeedBackPresenter(DictContract.DictView feedBackView) {
        this.view = feedBackView;
    }

    @Override
    public void loadFeedBackTypes() {
        view.showProgress("加载中...");
        DictRequests.getDictList(new RequestCallback() {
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
                List lists = (List) data;
                view.showFeedBackTypes(lists);
            }

            @Override
            public void onComplete() {
                view.hideProgress();

            }
        }, (RxActivity) view, "998881156515352578");
    }

    /**
     * params is not checked here, so its keys and values are whatever the caller supplied.
     */
    @Override
    public void submitFeedBack(Map<String, Object> params) {
        view.showProgress("提交中...");
        DictFeedbackRequests.submitFeedback(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            // Success does not hide progress itself; onComplete is the callback here that does.
            @Override
            public void onSuccess(Object data) {
                view.onFeedBackSubmitted();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }
}
