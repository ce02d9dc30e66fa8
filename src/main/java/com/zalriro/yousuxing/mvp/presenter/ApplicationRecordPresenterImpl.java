/*
 * Loads the list of application records: it shows a loading dialog, fetches the list through
 * ApplicationRecordModel and hands it to the view. The view switches to its empty state when the
 * list is null or empty, and to its network-error state when the failure message equals the
 * network-error text. Every handler closes the dialog, and the view is cast to RxActivity for the
 * request.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ApplicationRecordContract;
import com.zalriro.yousuxing.mvp.model.ApplicationRecordModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class ApplicationRecordPresenterImpl implements ApplicationRecordContract.ApplicationRecordPresenter {

    private ApplicationRecordContract.ApplicationRecordView applicationRecordView;

    public ApplicationRecordPresenterImpl(ApplicationRecordContract.ApplicationRecordView applicationRecordView) {
        this.applicationRecordView = applicationRecordView;
    }

    @Override
    public void getList() {

        applicationRecordView.showDialog("加载中...");
        ApplicationRecordModel.applicationRecordList(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                applicationRecordView.missDialog();
                List recordBeanList = (List) obj;
                // The list is passed on even when null or empty, so getListSuccess must accept
                // null; noDataShow then follows for both a null list and a size of 0.
                applicationRecordView.getListSuccess(recordBeanList);
                if (recordBeanList == null || recordBeanList.size() == 0) {
                    applicationRecordView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                applicationRecordView.missDialog();
                applicationRecordView.showToast(msg);
                if (msg.equals("网络异常"))
                    applicationRecordView.httpExceptionShow();
            }

            @Override
            public void onError() {
                applicationRecordView.missDialog();
            }

            @Override
            public void onComplete() {
                applicationRecordView.missDialog();
            }
        },(RxActivity) applicationRecordView);
    }


}
