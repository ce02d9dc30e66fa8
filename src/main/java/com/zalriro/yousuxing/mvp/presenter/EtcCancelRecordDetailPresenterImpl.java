/*
 * Fetches one record by id. recordDetail passes the id and a callback to
 * EtcCancelModel.etcCancelRecordDetail, with the view cast to RxActivity. A non-null result goes
 * to getDetailInfo, and a null one becomes a toast. Failure shows the error message, and failure,
 * error and completion each call missDialog.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.EtcCancelRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.EtcCancelModel;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class EtcCancelRecordDetailPresenterImpl implements EtcCancelRecordDetailContract.EtcCancelRecordDetailPresenter {

    private final EtcCancelRecordDetailContract.EtcCancelRecordDetailView etcCancelRecordDetailView;

    public EtcCancelRecordDetailPresenterImpl(EtcCancelRecordDetailContract.EtcCancelRecordDetailView etcCancelRecordDetailView) {
        this.etcCancelRecordDetailView = etcCancelRecordDetailView;
    }

    @Override
    public void recordDetail(String id) {
        EtcCancelModel.etcCancelRecordDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                // The cast is unchecked, and the early return keeps a null bean from reaching
                // getDetailInfo.
                EtcCancelRecordDetailBean bean = (EtcCancelRecordDetailBean) obj;
                if (bean == null) {
                    etcCancelRecordDetailView.showToast("数据异常");
                    return;
                }
                etcCancelRecordDetailView.getDetailInfo(bean);
            }

            @Override
            public void onFailure(String err_msg) {
                etcCancelRecordDetailView.showToast(err_msg);
                etcCancelRecordDetailView.missDialog();
            }

            @Override
            public void onError() {
                etcCancelRecordDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCancelRecordDetailView.missDialog();
            }
        }, (RxActivity) etcCancelRecordDetailView, id);
    }
}
