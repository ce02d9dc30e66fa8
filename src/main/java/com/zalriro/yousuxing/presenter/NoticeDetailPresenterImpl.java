/*
 * Loads one notice by id for a notice-detail view and either shows it or reports the error. The
 * view must be an RxActivity, since it is cast for the request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.NoticeContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TsxCardApi;
import com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class NoticeDetailPresenterImpl implements NoticeContract.NoticePresenter {
    /**
     * 视图接口
     **/
    private NoticeContract.NoticeView view;

    public NoticeDetailPresenterImpl(NoticeContract.NoticeView noticeDetailView) {
        this.view = noticeDetailView;
    }

    /**
     * 查询天山行通知
     */
    @Override
    public void onNoticeClick(final String id) {
        // No progress is opened here before the request, although the callbacks close it; on
        // success closing is left to onComplete.
        TsxCardApi.queryTsxNotice(new RequestCallback() {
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
            public void onSuccess(Object obj) {
                TSXNoiceBean tsxNoiceBean = (TSXNoiceBean) obj;
                // A null bean on success is reported as abnormal data instead of reaching
                // showNotice.
                if (tsxNoiceBean != null) view.showNotice(tsxNoiceBean);
                else view.showMessage("数据异常");
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, id);
    }
}
