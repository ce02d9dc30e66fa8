/*
 * Fetches the detail records of one application by its id and passes them to the view. A progress
 * message stays up until the request calls back. The view doubles as the RxActivity handed to the
 * request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.RecordDetailContract;
import com.zalriro.yousuxing.request.ApplicationRecordRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class CommitRecordDetailPresenter implements RecordDetailContract.RecordDetailPresenter {

    private RecordDetailContract.RecordDetailView view;

    public CommitRecordDetailPresenter(RecordDetailContract.RecordDetailView view) {
        this.view = view;
    }

    @Override
    public void loadDetail(String applyId) {
        view.showError("加载中...");
        ApplicationRecordRequests.getRecordDetail(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.hideProgress();
                view.showMessage(errorMessage);
                // The error text is always shown. The network-error state is added only when the
                // text equals "网络异常".
                if (errorMessage.equals("网络异常")) {
                    view.showNetworkError();
                }
            }

            @Override
            public void onSuccess(Object result) {
                view.hideProgress();
                List recordDetails = (List) result;
                // The list reaches showRecordDetails before the empty check. A null or empty
                // result is therefore passed to the view first and then also triggers showEmpty.
                view.showRecordDetails(recordDetails);
                if(recordDetails==null || (recordDetails!=null && recordDetails.size()==0)){
                    view.showEmpty();
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        },(RxActivity) view,applyId);
    }
}
