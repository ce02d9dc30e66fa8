/*
 * Loads one return-fee detail by id and type and shows it. A loading indicator wraps the request,
 * and errors or a null payload show a toast.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ReturnFeeDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.ReturnFeeRequests;
import com.trello.rxlifecycle2.components.RxActivity;

public class ReturnFeeDetailPresenter2 implements ReturnFeeDetailContract.Presenter{

    private final ReturnFeeDetailContract.View2 view;

    public ReturnFeeDetailPresenter2(ReturnFeeDetailContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadDetail(String id, String type) {
        view.showLoading("加载中...");
        // id and type go to the helper as two separate arguments after the view, which is cast to
        // RxActivity.
        ReturnFeeRequests.getReturnFeeDetail(new RequestCallback() {
            @Override
            public void onCancel() {
                view.hideLoading();
            }

            @Override
            public void onError(String err) {
                view.showToast(err);
                view.hideLoading();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                ReturnFeeDetailBean bean = (ReturnFeeDetailBean) data;
                // A null bean shows a toast and never reaches showDetail.
                if (bean != null) {
                    view.showDetail(bean);
                } else {
                    view.showToast("数据异常");
                }
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }, (RxActivity) view, id, type);
    }
}
