/*
 * Fetches one ETC cancellation record by id and shows it in the detail view, or shows a message
 * when the request fails or returns null. The view must also be an RxActivity, since the request
 * is bound to it by a cast.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.EtcCancelRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordDetailBean;
import com.zalriro.yousuxing.request.EtcCancelRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

public class EtcCancelRecordDetailPresenter implements EtcCancelRecordDetailContract.Presenter {

    private final EtcCancelRecordDetailContract.View view;

    public EtcCancelRecordDetailPresenter(EtcCancelRecordDetailContract.View etcCancelRecordDetailView) {
        view = etcCancelRecordDetailView;
    }

    /**
     * Progress is hidden in onStart, onError and onComplete, but not in onSuccess. A null bean
     * yields a fixed message rather than a call to showDetail.
     */
    @Override
    public void loadDetail(String id) {
        EtcCancelRequests.getRecordDetail(new RequestCallback() {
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
                EtcCancelRecordDetailBean bean = (EtcCancelRecordDetailBean) data;
                if (bean == null) {
                    view.showMessage("数据异常");
                } else {
                    view.showDetail(bean);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, id);
    }
}
