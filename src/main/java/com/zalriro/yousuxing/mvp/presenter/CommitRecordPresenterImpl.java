/*
 * Loads the detail list of one submitted record by its id and hands it to the view, with a loading
 * dialog shown while the request runs. An empty or null result is still forwarded to
 * getListSuccess, and noDataShow is then called as well. A failure shows its text as a toast, and
 * one exact error text also switches the view to its network-error display.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.CommitRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.ApplicationRecordModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class CommitRecordPresenterImpl implements CommitRecordDetailContract.CommitRecordDetailPresenter {

    private CommitRecordDetailContract.CommitRecordDetailView commitRecordDetailView;

    public CommitRecordPresenterImpl(CommitRecordDetailContract.CommitRecordDetailView commitRecordDetailView) {
        this.commitRecordDetailView = commitRecordDetailView;
    }

    @Override
    public void getList(String commitId) {
        commitRecordDetailView.showDialog("加载中...");
        ApplicationRecordModel.commitRecordDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                commitRecordDetailView.missDialog();
                List orderList = (List) obj;
                // getListSuccess runs before the empty check, so it receives null when the
                // response is null.
                commitRecordDetailView.getListSuccess(orderList);
                if (orderList == null || orderList.size() == 0) {
                    commitRecordDetailView.noDataShow();
                }
            }

            @Override
            public void onFailure(String errorCode) {
                commitRecordDetailView.missDialog();
                commitRecordDetailView.showToast(errorCode);
                // The match is on the exact error string. Any other failure text only produces the
                // toast.
                if (errorCode.equals("网络异常")) {
                    commitRecordDetailView.httpExceptionShow();
                }
            }

            @Override
            public void onError() {
                commitRecordDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                commitRecordDetailView.missDialog();
            }
        }, (RxActivity) commitRecordDetailView, commitId);
    }
}
