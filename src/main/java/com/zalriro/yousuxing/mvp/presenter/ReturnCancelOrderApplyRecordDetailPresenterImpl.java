/*
 * Shows a loading dialog, asks SalesReturnModel.returnRecordDetail for the entries of the given
 * order id, and passes a non-empty list to getListSuccess or shows the empty view.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ReturnCancelOrderApplyRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.SalesReturnModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

/**
 * Loads the progress entries of one cancel or return application.
 */
public class ReturnCancelOrderApplyRecordDetailPresenterImpl implements ReturnCancelOrderApplyRecordDetailContract.ReturnCancelOrderApplyRecordDetailPresenter {

    private final ReturnCancelOrderApplyRecordDetailContract.ReturnCancelOrderApplyRecordDetailView detailView;

    public ReturnCancelOrderApplyRecordDetailPresenterImpl(ReturnCancelOrderApplyRecordDetailContract.ReturnCancelOrderApplyRecordDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void getList(String orderId) {
        detailView.showDialog("加载中...");
        // The view is cast to RxActivity for the call, so it must be one; every callback dismisses
        // the dialog.
        SalesReturnModel.returnRecordDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                detailView.missDialog();
                // Raw List with no element type check; null and empty both lead to noDataShow.
                List list = (List) o;
                if (list == null || list.size() == 0) {
                    detailView.noDataShow();
                } else {
                    detailView.getListSuccess(list);
                }
            }

            @Override
            public void onFailure(String msg) {
                detailView.missDialog();
                // Every failure message is toasted first; only an exact match with the network
                // message also shows the network error view, so that case shows both, and a null
                // msg would throw at equals.
                detailView.showToast(msg);
                if (msg.equals("网络异常")) {
                    detailView.httpExceptionShow();
                }
            }

            @Override
            public void onError() {
                detailView.missDialog();
            }

            @Override
            public void onComplete() {
                detailView.missDialog();
            }
        }, (RxActivity) detailView, orderId);
    }
}
