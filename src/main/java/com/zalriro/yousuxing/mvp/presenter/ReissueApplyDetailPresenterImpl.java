/*
 * Fetches the detail list for one vehicle through ReissueModel.reissueApplyDetail and hands it to
 * the view, with a loading dialog around the request. The view must also be an RxActivity, since
 * it is cast to one for the model call.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ReissueApplyDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReissueModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class ReissueApplyDetailPresenterImpl implements ReissueApplyDetailContract.ReissueApplyDetailPresenter {

    private ReissueApplyDetailContract.ReissueApplyDetailView recordDetailView;

    public ReissueApplyDetailPresenterImpl(ReissueApplyDetailContract.ReissueApplyDetailView recordDetailView){
        this.recordDetailView = recordDetailView;
    }

    @Override
    public void getList(String vehicleId) {
        recordDetailView.showDialog("加载中...");
        ReissueModel.reissueApplyDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                recordDetailView.missDialog();
                List list = (List) o;
                // getListSuccess receives whatever came back, including a null or empty list, so
                // the view must accept null. noDataShow is then called as well in those two cases.
                recordDetailView.getListSuccess(list);
                if (list == null || list.size() == 0){
                    recordDetailView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                recordDetailView.missDialog();
                recordDetailView.showToast(msg);
                // The exact message 网络异常 also switches to the network error view after the toast;
                // msg must be non-null for this comparison.
                if (msg.equals("网络异常")) {
                    recordDetailView.httpExceptionShow();
                }
            }

            @Override
            public void onError() {
                recordDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                recordDetailView.missDialog();
            }
        }, (RxActivity) recordDetailView,  vehicleId);
    }
}
