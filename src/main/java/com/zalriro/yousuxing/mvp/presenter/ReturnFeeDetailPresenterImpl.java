/*
 * Fetches a single refund fee detail by thId and tripNo and hands the resulting
 * ReturnFeeDetailBean to the view. The loading dialog opens before the call to ReturnFeeModel,
 * every callback closes it, and the view is cast to RxActivity for the request.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ReturnFeeDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReturnFeeModel;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class ReturnFeeDetailPresenterImpl implements ReturnFeeDetailContract.ReturnFeeDetailPresenter {

    private final ReturnFeeDetailContract.ReturnFeeDetailView returnFeeDetailView;

    public ReturnFeeDetailPresenterImpl(ReturnFeeDetailContract.ReturnFeeDetailView returnFeeDetailView) {
        this.returnFeeDetailView = returnFeeDetailView;
    }

    @Override
    public void returnFeeDetail(String thId, String tripNo) {
        returnFeeDetailView.showDialog("加载中...");
        ReturnFeeModel.returnFeeDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                returnFeeDetailView.missDialog();

                ReturnFeeDetailBean rfd = (ReturnFeeDetailBean) o;
                // A null result gets a data-error toast instead, so getDetail only ever receives a
                // non-null bean.
                if (rfd!=null) {
                    returnFeeDetailView.getDetail(rfd);
                } else {
                    returnFeeDetailView.showToast("数据异常");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // The toast comes before the dialog closes here, the reverse of the success path.
                returnFeeDetailView.showToast(errorMsg);
                returnFeeDetailView.missDialog();
            }

            @Override
            public void onError() {
                // onError only closes the dialog and gives the user no message.
                returnFeeDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                returnFeeDetailView.missDialog();
            }
        }, (RxActivity) returnFeeDetailView, thId, tripNo);
    }

}
