/*
 * Loads one trip record's detail by id and hands it to the view, with a loading dialog shown for
 * the request. The view is cast to RxActivity for the model call, and all four callback paths
 * dismiss the dialog.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.TripRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.TripRecordModel;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class TripRecordDetailPresenterImpl implements TripRecordDetailContract.TripRecordDetailPresenter {

    private final TripRecordDetailContract.TripRecordDetailView tripRecordDetailView;

    public TripRecordDetailPresenterImpl(TripRecordDetailContract.TripRecordDetailView view) {
        this.tripRecordDetailView = view;

    }
    /**
     * The dialog goes up before the request; success closes it first, then delivers a non-null
     * bean or shows a fixed toast when the bean is null.
     */
    @Override
    public void tripRecordDetail(String id) {
        tripRecordDetailView.showDialog("加载中...");
        TripRecordModel.tripRecordDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                tripRecordDetailView.missDialog();
                TripRecordDetailBean bean= (TripRecordDetailBean) obj;
                if (bean!=null){
                    tripRecordDetailView.getRecordDetail(bean);
                }else {
                    tripRecordDetailView.showToast("数据异常");
                }

            }

            @Override
            public void onFailure(String error) {
                tripRecordDetailView.showToast(error);
                tripRecordDetailView.missDialog();
            }

            @Override
            public void onError() {
                tripRecordDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                tripRecordDetailView.missDialog();
            }

        }, (RxActivity) tripRecordDetailView,id);
    }
}
