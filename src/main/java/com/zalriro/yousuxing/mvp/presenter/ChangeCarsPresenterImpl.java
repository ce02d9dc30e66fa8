/*
 * Loads the vehicles available for an equipment change through ChangeEquipmentModel and shows them
 * in ChangeCarsView while a loading dialog is shown. Success with at least one row calls
 * getSuccess, and a null or empty list calls noDataShow instead. Failure toasts the message and,
 * when it is the network-error text, also shows the network-error view.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ChangeCarsContract;
import com.zalriro.yousuxing.mvp.model.ChangeEquipmentModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

/**
 * Description:变更设备的车辆
 */
public class ChangeCarsPresenterImpl implements ChangeCarsContract.ChangeCarsPresenter {

    private ChangeCarsContract.ChangeCarsView changeCarsView;
    public ChangeCarsPresenterImpl(ChangeCarsContract.ChangeCarsView changeCarsView) {
        this.changeCarsView = changeCarsView;
    }

    @Override
    public void carsList() {
        changeCarsView.showDialog("加载中...");
        ChangeEquipmentModel.changeCars(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                changeCarsView.missDialog();
                List changeCarsBeanList = (List) o;
                // The two checks are exact complements, so each success calls exactly one of
                // getSuccess or noDataShow: a list of three rows takes this branch, and an empty
                // one takes the next.
                if (changeCarsBeanList!=null&&changeCarsBeanList.size()>0){
                    changeCarsView.getSuccess(changeCarsBeanList);
                }

                if (changeCarsBeanList==null||changeCarsBeanList.size()==0){
                    changeCarsView.noDataShow();
                }

            }

            @Override
            public void onFailure(String msg) {
                changeCarsView.missDialog();
                changeCarsView.showToast(msg);
                // msg is dereferenced by equals, so it must not be null.
                if (msg.equals("网络异常")){
                    changeCarsView.httpExceptionShow();
                }
            }

            @Override
            public void onError() {
                changeCarsView.missDialog();
            }

            @Override
            public void onComplete() {
                changeCarsView.missDialog();

            }
        }, (RxActivity) changeCarsView);
    }
}
