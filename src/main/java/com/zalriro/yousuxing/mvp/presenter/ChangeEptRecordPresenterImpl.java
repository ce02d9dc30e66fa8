/*
 * Loads the equipment-change record list through ChangeEquipmentModel and shows it in
 * ChangeEptRecordView while a loading dialog is shown. A non-empty list goes to requestSuccess,
 * and a null or empty one goes to noDataShow. Failures split on the message: the network-error
 * text shows the network-error view, and any other message shows a toast.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ChangeEptRecordContract;
import com.zalriro.yousuxing.mvp.model.ChangeEquipmentModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class ChangeEptRecordPresenterImpl implements ChangeEptRecordContract.ChangeEptRecordPresenter {
    private ChangeEptRecordContract.ChangeEptRecordView changeEptRecordView;

    public ChangeEptRecordPresenterImpl(ChangeEptRecordContract.ChangeEptRecordView changeEptRecordView) {
          this.changeEptRecordView = changeEptRecordView;
    }

    @Override
    public void requestList() {
        changeEptRecordView.showDialog("加载中...");

        ChangeEquipmentModel.changeEptRecordList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                changeEptRecordView.missDialog();

                List eqptRecordListBeans = (List) o;

                if (eqptRecordListBeans!=null&&eqptRecordListBeans.size()!=0){
                    changeEptRecordView.requestSuccess(eqptRecordListBeans);
                } else {
                    changeEptRecordView.noDataShow();

                }
            }

            @Override
            public void onFailure(String msg) {
                changeEptRecordView.missDialog();
                // A network failure shows only the error view, with no toast; msg must be non-null
                // because equals is called on it.
                if (msg.equals("网络异常")){
                    changeEptRecordView.httpExceptionShow();

                }else {
                    changeEptRecordView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                changeEptRecordView.missDialog();
            }

            @Override
            public void onComplete() {
                changeEptRecordView.missDialog();
            }
        }, (RxActivity) changeEptRecordView);
    }
}
