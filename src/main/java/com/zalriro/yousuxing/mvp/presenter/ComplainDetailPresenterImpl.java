/*
 * Loads one complaint's details by its number and passes the bean to the view, with a loading
 * dialog shown during the request. A null response gives a failure toast instead of reaching
 * getComplainInfo. Failures show the returned text, and every path calls missDialog.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ComplainDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ComplainModel;
import com.zalriro.yousuxing.mvp.model.bean.ComplainDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class ComplainDetailPresenterImpl implements ComplainDetailContract.ComplainDetailPresenter {

    private ComplainDetailContract.ComplainDetailView complainDetailView;

    public ComplainDetailPresenterImpl(ComplainDetailContract.ComplainDetailView complainDetailView) {
        this.complainDetailView = complainDetailView;
    }

    @Override
    public void complainDetail(String complainNo) {
        complainDetailView.showDialog("加载中...");
        ComplainModel.complainDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                complainDetailView.missDialog();
                // The cast is unchecked, so the response must be a ComplainDetailBean or null.
                ComplainDetailBean complainDetailBean = (ComplainDetailBean) obj;
                // Only a non-null bean reaches the view, so getComplainInfo never sees null from
                // this presenter.
                if (complainDetailBean != null) {
                    complainDetailView.getComplainInfo(complainDetailBean);
                } else {
                    complainDetailView.showToast("获取信息失败");
                }
            }

            @Override
            public void onFailure(String errorCode) {
                complainDetailView.missDialog();
                complainDetailView.showToast(errorCode);
            }

            @Override
            public void onError() {
                complainDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                complainDetailView.missDialog();
            }
        }, (RxActivity) complainDetailView, complainNo);
    }
}
