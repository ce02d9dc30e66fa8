/*
 * Fetches the details of one dispute by its id and passes the resulting bean to the view. No
 * dialog is opened here, though failure, error and completion all call missDialog. A failure also
 * shows the returned text as a toast.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ComplaintDetailsContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.TradeComplaintModel;
import com.zalriro.yousuxing.mvp.model.bean.ComplaintDetailsBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class ComplaintDetailsPresenterImpl implements ComplaintDetailsContract.ComplaintDetailsPresenter {


    private final ComplaintDetailsContract.ComplaintDetailsView complaintDetailsView;

    public ComplaintDetailsPresenterImpl(ComplaintDetailsContract.ComplaintDetailsView complaintDetailsView) {
        this.complaintDetailsView = complaintDetailsView;
    }

    @Override
    public void dsiputeDetails(String disputeId) {
        TradeComplaintModel.requestDisputDetails(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                // The cast is unchecked and there is no null test, unlike
                // ComplainDetailPresenterImpl, so getComplaintInfo receives null when the response
                // is null.
                ComplaintDetailsBean complaintDetailsBean = (ComplaintDetailsBean)obj;
                complaintDetailsView.getComplaintInfo(complaintDetailsBean);
            }

            @Override
            public void onFailure(String errorCode) {
                complaintDetailsView.showToast(errorCode);
                complaintDetailsView.missDialog();
            }

            @Override
            public void onError() {
                complaintDetailsView.missDialog();
            }

            @Override
            public void onComplete() {
                complaintDetailsView.missDialog();
            }
        },(RxActivity)complaintDetailsView,disputeId);
    }
}
