/*
 * Loads the whole list of application records in one request with no paging. The view then shows
 * the list, an empty state, or a network error state.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ApplicationRecordContract;
import com.zalriro.yousuxing.request.ApplicationRecordRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

/**
 * 申请记录Presenter
 */

public class ApplicationRecordPresenter implements ApplicationRecordContract.Presenter {

    private ApplicationRecordContract.View2 view;

    public ApplicationRecordPresenter(ApplicationRecordContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadRecords() {
        view.showLoading("加载中...");
        ApplicationRecordRequests.getRecordList(new RequestCallback() {
            @Override
            public void onCancel() {
                view.hideLoading();
            }

            @Override
            public void onError(String error) {
                view.hideLoading();
                view.showToast(error);
                // The toast appears for every error. The network error state is added only when
                // the error text exactly matches the network-failure message.
                if (error.equals("网络异常")){
                    view.showNetworkError();
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                List list = (List) data;
                // showRecords gets the list even when it is null or empty, and showEmpty is called
                // after it, so the view has to accept a null list.
                view.showRecords(list);
                if (list==null || list.size()==0){
                    view.showEmpty();
                }
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }, (RxActivity) view);
    }
}
