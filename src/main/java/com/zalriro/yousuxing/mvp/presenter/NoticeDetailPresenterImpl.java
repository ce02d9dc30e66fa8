/*
 * Requests a notice's detail by id from TSXCardModel. It passes the resulting bean to the view, or
 * shows a toast when the bean is null. Failure, error and completion each call missDialog. The
 * view must be an RxActivity, since it is cast to one at the call.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.NoticeDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.TSXCardModel;
import com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class NoticeDetailPresenterImpl implements NoticeDetailContract.NoticeDetailPresenter {
    private NoticeDetailContract.NoticeDetailView noticeDetailView;

    public NoticeDetailPresenterImpl(NoticeDetailContract.NoticeDetailView noticeDetailView) {
        this.noticeDetailView = noticeDetailView;
    }

    @Override
    public void noticeDetail(String id) {
        TSXCardModel.noticeDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                TSXNoiceBean tsxNoiceBean = (TSXNoiceBean) t;
                // A null bean still arrives as a successful reply, so the view is told through a
                // toast instead of success.
                if (tsxNoiceBean != null) {
                    noticeDetailView.success(tsxNoiceBean);
                } else {
                    noticeDetailView.showToast("数据异常");
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure the message is toasted before missDialog runs.
                noticeDetailView.showToast(error);
                noticeDetailView.missDialog();
            }

            @Override
            public void onError() {
                noticeDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                noticeDetailView.missDialog();
            }
        }, (RxActivity) noticeDetailView, id);
    }
}
