/*
 * Loads the detail of one record by recordId through ChangeRequests and gives the bean to the
 * view. A null payload shows a toast instead.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ChangeEptRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEptRecordDetailBean;
import com.zalriro.yousuxing.request.ChangeRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

public class ChangeEptRecordDetailPresenter implements ChangeEptRecordDetailContract.Presenter{

    private final ChangeEptRecordDetailContract.View2 view;

    public ChangeEptRecordDetailPresenter(ChangeEptRecordDetailContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadDetail(String recordId) {
        // The request starts without showLoading, and the hideLoading calls in cancel, error and
        // complete run either way.
        ChangeRequests.getEptRecordDetail(new RequestCallback() {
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
                // onSuccess does not hide loading itself; onComplete does that.
                ChangeEptRecordDetailBean bean = (ChangeEptRecordDetailBean) data;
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
        }, (RxActivity) view, recordId);
    }

}
