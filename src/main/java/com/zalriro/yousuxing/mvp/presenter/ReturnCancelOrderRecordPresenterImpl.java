/*
 * Loads the cancel and return applications on each requestList call and sends the outcome to the
 * view: a non-empty list goes to requestSuccess, a null or empty one to noDataShow, and a failure
 * to the network-error view or a toast. The loading dialog opened before the request is dismissed
 * in every callback.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ReturnCancelOrderRecordContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.SalesReturnModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

/**
 * Lists the user's cancel and return applications.
 */
public class ReturnCancelOrderRecordPresenterImpl implements ReturnCancelOrderRecordContract.ReturnCancelOrderRecordPresenter {

    private final ReturnCancelOrderRecordContract.ReturnCancelOrderRecordView returnCancelOrderRecordView;

    public ReturnCancelOrderRecordPresenterImpl(ReturnCancelOrderRecordContract.ReturnCancelOrderRecordView returnCancelOrderRecordView) {
        this.returnCancelOrderRecordView = returnCancelOrderRecordView;
    }

    @Override
    public void requestList() {
        returnCancelOrderRecordView.showDialog("加载中...");
        // The view is cast to RxActivity for the model call, so it must be an RxActivity subclass;
        // otherwise the cast throws ClassCastException after the dialog is already showing.
        SalesReturnModel.queryCancelBackOrderList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                returnCancelOrderRecordView.missDialog();
                List list = (List) o;
                // A null result and a result of size 0 are handled the same way.
                if (list == null || list.size() == 0) {
                    returnCancelOrderRecordView.noDataShow();
                } else {
                    returnCancelOrderRecordView.requestSuccess(list);
                }
            }

            @Override
            public void onFailure(String msg) {
                returnCancelOrderRecordView.missDialog();
                // Only an exact match of the message 网络异常 switches to the network-error view. Any
                // other text is shown as a toast.
                if (msg.equals("网络异常")) {
                    returnCancelOrderRecordView.httpExceptionShow();
                } else {
                    returnCancelOrderRecordView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                returnCancelOrderRecordView.missDialog();
            }

            @Override
            public void onComplete() {
                returnCancelOrderRecordView.missDialog();
            }
        }, (RxActivity) returnCancelOrderRecordView);
    }
}
