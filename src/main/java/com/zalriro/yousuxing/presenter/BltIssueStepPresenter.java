/*
 * Loads the issue steps for an order id and shows them in the IssueStepView, with a loading
 * indicator while the request runs. The view is cast to RxActivity for the request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.IssueStepContract;
import com.zalriro.yousuxing.request.OrderRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.mvp.model.bean.IssueStepBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class BltIssueStepPresenter implements IssueStepContract.IssueStepPresenter {
    private IssueStepContract.IssueStepView view;

    public BltIssueStepPresenter(IssueStepContract.IssueStepView view) {
        this.view = view;
    }

    @Override
    public void getIssueStep(String id) {
        view.showError("加载中...");
        OrderRequests.getIssueStep(new RequestCallback() {
            @Override
            public void onComplete() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                // onSuccess itself does not call hideProgress; the indicator is hidden in
                // onComplete, onError and onStart. A null bean shows "数据异常" instead of steps.
                IssueStepBean bean = (IssueStepBean) data;
                if (bean != null) {
                    view.showIssueStep(bean);
                }else{
                    view.showMessage("数据异常");
                }
            }

            @Override
            public void onStart() {
                view.hideProgress();
            }
        }, (RxActivity) view, id);
    }
}
