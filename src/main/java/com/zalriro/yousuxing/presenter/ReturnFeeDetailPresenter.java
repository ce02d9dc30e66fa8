/*
 * Loads return-fee details for the fee number and status from the view, through
 * ReturnFeeRequests.getReturnFeeDetails. The result goes to one of three view states: showFees for
 * a non-empty list, showEmpty for a failure or an empty result, or showLoading after a network
 * error. Progress is shown before the request and hidden in every callback.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ReturnFeeListContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.ReturnFeeRequests;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailListBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class ReturnFeeDetailPresenter implements ReturnFeeListContract.Presenter {
    private final ReturnFeeListContract.View2 view;
    /**
     * Starts at 1; nothing in this class changes it.
     */
    private int pageNum = 1;


    public ReturnFeeDetailPresenter(ReturnFeeListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadFees() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", pageNum);
        params.put("size", 5);


        view.showError("加载中...");
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onNetError() {
                // A network error calls showLoading rather than showEmpty, so the view can offer a
                // retry state separate from "no data".
                view.hideProgress();
                view.showLoading();
            }

            @Override
            public void onFail(String errorMsg) {
                view.hideProgress();
                view.showMessage(errorMsg);
                view.showEmpty();
            }

            @Override
            public void onSuccess(Object o) {
                view.hideProgress();
                ReturnFeeDetailListBean result = (ReturnFeeDetailListBean) o;
                // A null result, a null list and an empty list all lead to showEmpty.
                if (result != null && result.getList() != null && result.getList().size() > 0) {
                    view.showFees(result);
                } else {
                    view.showEmpty();
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        };
        ReturnFeeListContract.View2 activity = view;
        ReturnFeeRequests.getReturnFeeDetails(requestCallback, (RxActivity) activity, view.getFeeNo(), view.getFeeStatus());
    }
}
