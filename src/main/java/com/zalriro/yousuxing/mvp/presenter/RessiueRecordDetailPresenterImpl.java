/*
 * Asks ReissueModel.reissueRecordDetail for the record with the given apply id and passes a
 * non-null ReissueRecordDetailBean to getDetailInfo, or toasts when it is null. The apply id goes
 * to the model directly, with no request map.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.RessiueRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReissueModel;
import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

/**
 * Loads one reissue record by its apply id.
 */
public class RessiueRecordDetailPresenterImpl implements RessiueRecordDetailContract.RessiueRecordDetailPresenter {

    private final RessiueRecordDetailContract.RessiueRecordDetailView ressiueRecordDetailView;

    public RessiueRecordDetailPresenterImpl(RessiueRecordDetailContract.RessiueRecordDetailView ressiueRecordDetailView) {
        this.ressiueRecordDetailView = ressiueRecordDetailView;
    }

    /**
     * Opens no dialog itself, yet every callback but onSucess calls missDialog, so any dialog the
     * view opened before this call is closed on failure, error or completion.
     */
    @Override
    public void recordDetail(String applyId) {
        // The view is cast to RxActivity for this call, so it must be one.
        ReissueModel.reissueRecordDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                ReissueRecordDetailBean bean = (ReissueRecordDetailBean) o;
                if (bean == null) {
                    ressiueRecordDetailView.showToast("数据异常");
                    return;
                }
                ressiueRecordDetailView.getDetailInfo(bean);
            }

            @Override
            public void onFailure(String msg) {
                // Toast first, then dismissal, for any failure message.
                ressiueRecordDetailView.showToast(msg);
                ressiueRecordDetailView.missDialog();
            }

            @Override
            public void onError() {
                ressiueRecordDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                ressiueRecordDetailView.missDialog();
            }
        }, (RxActivity) ressiueRecordDetailView, applyId);
    }
}
