/*
 * Loads the detail records of one ETC cancel application by id and hands them to the view, which
 * must also be an RxActivity. A progress text is shown before the request, and every callback
 * hides progress.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.EtcCancelApplyContract;
import com.zalriro.yousuxing.request.EtcCancelRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class EtcCancelApplyDetailPresenter implements EtcCancelApplyContract.Presenter {

    private EtcCancelApplyContract.View2 view;

    public EtcCancelApplyDetailPresenter(EtcCancelApplyContract.View2 view) {
        this.view = view;
    }

    @Override
    public void onQuery(String applyId) {
        view.showError("加载中...");
        EtcCancelRequests.loadEtcCancelApplyDetail(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
                // A network-error message is shown and also switches the view to its loading
                // state; other errors only show the text.
                if (message.equals("网络异常")) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(Object t) {
                view.hideProgress();
                List result = (List) t;
                view.showApplyList(result);
                // The list is passed to the view even when it is null or empty, and only in that
                // case is the loading state hidden.
                if (result == null || result.size() == 0) {
                    view.hideLoading();
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, applyId);
    }
}
