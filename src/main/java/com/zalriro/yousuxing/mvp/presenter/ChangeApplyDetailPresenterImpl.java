/*
 * Fetches the change-application detail rows for one equipment id through ChangeEquipmentModel and
 * shows them in ChangeApplyDetailView, with a loading dialog around the request. Rows go to the
 * view unfiltered, and a null or empty result also brings up the no-data view. Failure always
 * toasts the message and, for the network-error text, also shows the network-error view.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ChangeApplyDetailContract;
import com.zalriro.yousuxing.mvp.model.ChangeEquipmentModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

/**
 * Description:变更申请的详情页面
 */
public class ChangeApplyDetailPresenterImpl implements ChangeApplyDetailContract.ChangeApplyDetailPresenter {
    private ChangeApplyDetailContract.ChangeApplyDetailView changeApplyDetailView;

    public ChangeApplyDetailPresenterImpl(ChangeApplyDetailContract.ChangeApplyDetailView baseView) {
         this.changeApplyDetailView = baseView;
    }

    @Override
    public void getList(String eptId) {
        changeApplyDetailView.showDialog("加载中...");
        ChangeEquipmentModel.changeApplyDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                changeApplyDetailView.missDialog();
                List changeApplyDetailBeanList = (List) o;

                // getListSuccess runs even when the list is null or empty, so the view must accept
                // both before noDataShow is called.
                changeApplyDetailView.getListSuccess(changeApplyDetailBeanList);
                if (changeApplyDetailBeanList==null||changeApplyDetailBeanList.size()==0){
                    changeApplyDetailView.noDataShow();
                }

            }

            @Override
            public void onFailure(String msg) {
                changeApplyDetailView.missDialog();

                // The toast comes before the network check, so a network failure shows both the
                // toast and the error view.
                changeApplyDetailView.showToast(msg);
                // msg must be non-null because equals is called on it.
                if (msg.equals("网络异常")){
                    changeApplyDetailView.httpExceptionShow();
                }

            }

            @Override
            public void onError() {
                changeApplyDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                changeApplyDetailView.missDialog();
            }
        }, (RxActivity) changeApplyDetailView,eptId);

    }
}
