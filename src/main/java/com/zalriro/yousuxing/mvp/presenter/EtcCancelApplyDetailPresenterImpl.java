/*
 * Loads a user's ETC cancellation applications for the detail view. getList shows a loading dialog
 * and calls EtcCancelModel.etcCancelApplyDetail with the user id. Every callback branch closes the
 * dialog. Success always hands the data to the view and adds noDataShow when the data is null or
 * empty. Failure always shows the message and adds httpExceptionShow when the text is exactly
 * "网络异常" (network error).
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.EtcCancelApplyDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.EtcCancelModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class EtcCancelApplyDetailPresenterImpl implements EtcCancelApplyDetailContract.EtcCancelApplyDetailPresenter {


    private EtcCancelApplyDetailContract.EtcCancelApplyDetailView etcCancelApplyDetailView;

    public EtcCancelApplyDetailPresenterImpl(EtcCancelApplyDetailContract.EtcCancelApplyDetailView etcCancelApplyDetailView) {
        this.etcCancelApplyDetailView = etcCancelApplyDetailView;
    }

    @Override
    public void getList(String userId) {
        etcCancelApplyDetailView.showDialog("加载中...");
        EtcCancelModel.etcCancelApplyDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                etcCancelApplyDetailView.missDialog();
                List data = (List) o;
                // The list is passed before the empty check, so for size 0 the view receives the
                // empty list and then noDataShow; null is passed the same way.
                etcCancelApplyDetailView.getListSuccess(data);
                if (data == null || data.size() == 0) {
                    etcCancelApplyDetailView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                etcCancelApplyDetailView.missDialog();
                // Unlike the equipment list, the toast is shown even for the network-error text,
                // and the network-error view is then shown on top of it.
                etcCancelApplyDetailView.showToast(msg);
                if (msg.equals("网络异常")) {
                    etcCancelApplyDetailView.httpExceptionShow();
                }

            }

            @Override
            public void onComplete() {
                etcCancelApplyDetailView.missDialog();
            }

            @Override
            public void onError() {
                etcCancelApplyDetailView.missDialog();
            }
        }, (RxActivity) etcCancelApplyDetailView, userId);
    }
}
