/*
 * Fetches one complaint's details by roll number and shows them, or a message when nothing comes
 * back. The view must be an RxActivity because it is cast for the request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ComplainDetailContract2;
import com.zalriro.yousuxing.request.ComplainRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.mvp.model.bean.ComplainDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

/**
 * 投诉
 */

public class ComplainDetailPresenterImpl implements ComplainDetailContract2.ComplainDetailPresenter {

    /**
     * 视图
     **/
    private ComplainDetailContract2.ComplainDetailView view;

    public ComplainDetailPresenterImpl(ComplainDetailContract2.ComplainDetailView complainDetailView) {
        this.view = complainDetailView;
    }

    /**
     * 投诉详情
     *
     * @param rollNumber 编号
     */
    @Override
    public void onComplainDetailClick(String rollNumber) {
        // The loading text goes through showError, and onError uses the same method for the
        // server's message, while an empty result uses showMessage.
        view.showError("加载中...");
        ComplainRequests.getComplainDetail(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showError(message);
            }

            @Override
            public void onSuccess(Object obj) {
                view.hideProgress();
                ComplainDetailBean complainDetailBean = (ComplainDetailBean) obj;
                // A null bean on success becomes the failure message instead of reaching
                // showComplainDetail.
                if (complainDetailBean != null) view.showComplainDetail(complainDetailBean);
                else view.showMessage("获取信息失败");
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, rollNumber);
    }
}
