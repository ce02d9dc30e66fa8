/*
 * Loads one page of refund detail records for the view and sends the server's answer to one of the
 * view's display states. A request shows a loading dialog and passes the view's refundOrderId and
 * refundType to ReturnFeeModel, with the view itself cast to RxActivity. Each callback closes the
 * dialog, then picks the list, empty, toast or network-error screen.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ReturnFeeDetailListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReturnFeeModel;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailListBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class ReturnFeeDetailListPresenterImpl implements ReturnFeeDetailListContract.ReturnFeeDetailListPresenter{
    /**
     * The view is the UI target, the source of the request arguments and the RxActivity handed to
     * the model, so it must be an RxActivity.
     */
    private final ReturnFeeDetailListContract.ReturnFeeDetailListView returnFeeDetailListView;

    private int mCurrentPage = 1;

    public ReturnFeeDetailListPresenterImpl(ReturnFeeDetailListContract.ReturnFeeDetailListView returnFeeDetailListView) {
        this.returnFeeDetailListView = returnFeeDetailListView;
    }

    @Override
    public void rfdList() {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("current",mCurrentPage);
        paramsMap.put("size",5);
        returnFeeDetailListView.showDialog("加载中...");
        ReturnFeeModel.returnFeeList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                returnFeeDetailListView.missDialog();
                ReturnFeeDetailListBean rfb = (ReturnFeeDetailListBean) o;
                // A null bean, a null list and an empty list all lead to noDataShow; only a list
                // with at least one entry reaches rfdListSuccess.
                if(rfb !=null && rfb.getList() !=null && rfb.getList().size()>0){
                    returnFeeDetailListView.rfdListSuccess(rfb);
                }else {
                    returnFeeDetailListView.noDataShow();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Failure shows the server message and also switches to the empty state, while
                // onError shows the network-exception state instead.
                returnFeeDetailListView.missDialog();
                returnFeeDetailListView.showToast(errorMsg);
                returnFeeDetailListView.noDataShow();
            }

            @Override
            public void onError() {
                returnFeeDetailListView.missDialog();
                returnFeeDetailListView.httpExceptionShow();
            }

            @Override
            public void onComplete() {
                // missDialog can run more than once per request, since both the result callback
                // and onComplete call it.
                returnFeeDetailListView.missDialog();
            }
        }, (RxActivity) returnFeeDetailListView,returnFeeDetailListView.refundOrderId(),returnFeeDetailListView.refundType()
        );
    }
}
