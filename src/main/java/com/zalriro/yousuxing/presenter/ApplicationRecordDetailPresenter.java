/*
 * Loads one application record by id and shows it in the view, with a loading indicator around the
 * request. The view is cast to RxActivity for the request, so it must be one. A null payload gets
 * a toast and never reaches showDetail.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ApplicationRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordDetailBean;
import com.zalriro.yousuxing.request.ApplicationRecordRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

/**
 * 申请记录详情Presenter
 */

public class ApplicationRecordDetailPresenter implements ApplicationRecordDetailContract.Presenter {

    private ApplicationRecordDetailContract.View2 view;

    public ApplicationRecordDetailPresenter(ApplicationRecordDetailContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadDetail(String id) {
        view.showLoading("加载中...");
        // Every terminal callback hides the loading indicator, so it is cleared on cancel, error,
        // success and complete alike.
        ApplicationRecordRequests.getRecordDetail(new RequestCallback() {
            @Override
            public void onCancel() {
                view.hideLoading();
            }

            @Override
            public void onError(String error) {
                view.hideLoading();
                view.showToast(error);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                ApplicationRecordDetailBean bean = (ApplicationRecordDetailBean) data;
                if (bean != null) {
                    view.showDetail(bean);
                } else {
                    view.showToast("数据有误");
                }
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }, (RxActivity) view, id);
    }
}
