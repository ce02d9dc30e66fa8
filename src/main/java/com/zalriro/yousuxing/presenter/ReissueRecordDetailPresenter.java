/*
 * Fetches one reissue record by its record number and shows it in the view. onQuery sends the
 * request bound to the view's lifecycle, and the callbacks route errors to showMessage and a bean
 * to showDetail. Unlike the order detail flow, no progress text is set before the request. The
 * view must also be an RxActivity for the cast.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ReissueDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordDetailBean;
import com.zalriro.yousuxing.request.ReissueRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

public class ReissueRecordDetailPresenter implements ReissueDetailContract.Presenter
{
    /**
     * Set once in the constructor. It is the target of every callback and the lifecycle owner of
     * the request.
     */
    private final ReissueDetailContract.View view;

    @Override
    public void onQuery(String recordNo) {
        ReissueRequests.getReissueRecordDetail(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object type) {
                ReissueRecordDetailBean bean = (ReissueRecordDetailBean) type;
                // A null bean is reported with a fixed message and showDetail is skipped, so
                // showDetail is never handed null.
                if (bean == null) {
                    view.showMessage("数据异常");
                    return;
                }
                view.showDetail(bean);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, recordNo);
    }

    public ReissueRecordDetailPresenter(ReissueDetailContract.View view) {
        this.view = view;
    }
}
