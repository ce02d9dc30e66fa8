/*
 * Loads one trip record by id and shows it in the view, with a progress indicator shown before the
 * request and hidden in every callback. The view must be an RxActivity, since it is cast to one
 * for the request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.TripRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordDetailBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TripRecordRequests;
import com.trello.rxlifecycle2.components.RxActivity;

public class TripRecordDetailPresenter implements TripRecordDetailContract.TripRecordDetailPresenter {
    private final TripRecordDetailContract.TripRecordDetailView view;

    public TripRecordDetailPresenter(TripRecordDetailContract.TripRecordDetailView tripRecordDetailView) {
        this.view = tripRecordDetailView;
    }

    @Override
    public void loadDetail(String id) {
        view.showProgress("加载中...");
        TripRecordRequests.getTripRecordDetail(new RequestCallback() {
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
                view.hideProgress();
                TripRecordDetailBean tripRecordDetailBean = (TripRecordDetailBean) data;
                // A null result still arrives through onSuccess, so it is reported here with a
                // fixed data-error message instead of reaching showDetail, whose argument is
                // therefore never null.
                if (tripRecordDetailBean != null) {
                    view.showDetail(tripRecordDetailBean);
                } else {
                    view.showMessage("数据异常");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, id);
    }
}
