/*
 * Loads one repair record's detail by id and hands it to the view, or shows a message if the call
 * fails or returns nothing. The request is tied to the view cast as an RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.RepairRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.RepairRecordDetailBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TrafficRequests;
import com.trello.rxlifecycle2.components.RxActivity;

public class TrafficRecordDetailPresenter implements RepairRecordDetailContract.Presenter {
    private RepairRecordDetailContract.View view;

    public TrafficRecordDetailPresenter(RepairRecordDetailContract.View trafficRecordDetailView) {
        this.view = trafficRecordDetailView;
    }

    @Override
    public void loadDetail(String recordId) {
        view.showProgress("加载中...");
        TrafficRequests.loadRepairRecordDetail(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                // The response must be a RepairRecordDetailBean or null; a null bean is reported
                // through showMessage and never reaches showDetail.
                RepairRecordDetailBean detailBean = (RepairRecordDetailBean) data;
                if(detailBean != null) {
                    view.showDetail(detailBean);
                } else {
                    view.showMessage("数据异常");
                }
            }

            @Override
            public void onComplete() {
                // onSuccess never hides progress itself, so this is where the success path
                // dismisses it.
                view.hideProgress();
            }
        }, (RxActivity) view, recordId);
    }
}
