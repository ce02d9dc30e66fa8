/*
 * Fetches one complaint's details by id and passes the result to the view; errors are shown as a
 * message, and the view must be an RxActivity for the request call.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ComplaintDetailsContract;
import com.zalriro.yousuxing.request.ComplaintRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.mvp.model.bean.ComplaintDetailsBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class ComplaintDetailsPresenter implements ComplaintDetailsContract.ComplaintDetailsPresenter{

    private final ComplaintDetailsContract.ComplaintDetailsView view;

    public ComplaintDetailsPresenter(ComplaintDetailsContract.ComplaintDetailsView complaintDetailsView) {
        this.view = complaintDetailsView;
    }

    @Override
    public void loadComplaintDetails(String complaintId) {
        ComplaintRequests.queryComplaintDetails(new RequestCallback() {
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
                // No null check here, so a null result is passed on to showComplaintDetails as is.
                ComplaintDetailsBean bean = (ComplaintDetailsBean) data;
                view.showComplaintDetails(bean);
            }
            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, complaintId);
    }
}
