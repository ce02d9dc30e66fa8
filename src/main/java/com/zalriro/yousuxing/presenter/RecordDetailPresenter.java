/*
 * Fetches the detail entries of a return or cancellation application by its id. The entries go to
 * showDetailList, and the loading views are toggled by the outcome. An error whose message equals
 * a fixed string calls showLoading, and an empty result calls hideLoading. The view must also be
 * an RxActivity for the cast.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ReturnCancelDetailContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.ReturnOrderRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class RecordDetailPresenter implements ReturnCancelDetailContract.Presenter
{
    private ReturnCancelDetailContract.View view;

    @Override
    public void onQuery(String applyId) {
        view.showError("加载中...");
        ReturnOrderRequests.getRecordDetail(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
                // Only an exact match with this fixed string calls showLoading. Every other error
                // only shows its message.
                if (msg.equals("网络异常")) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(Object type) {
                view.hideProgress();
                // The raw list goes to showDetailList before the check, so null or empty results
                // are still passed on. hideLoading then runs for those cases.
                List beans = (List) type;
                view.showDetailList(beans);
                if (beans == null || beans.size() == 0) {
                    view.hideLoading();
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, applyId);
    }

    public RecordDetailPresenter(ReturnCancelDetailContract.View view) {
        this.view = view;
    }
}
