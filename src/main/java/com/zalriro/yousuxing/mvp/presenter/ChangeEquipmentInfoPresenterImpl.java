/*
 * Fetches device-change details for one id, and separately the mailing details. Each request goes
 * through a static ChangeEquipmentModel call whose callback casts the payload to the matching bean
 * and passes it to the view. On success, a null bean becomes a toast instead of a view callback.
 * The view is cast to RxActivity for both requests.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ChangeEquipmentInfoContract;
import com.zalriro.yousuxing.mvp.model.ChangeEquipmentModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.MailInfoBean;
import com.trello.rxlifecycle2.components.RxActivity;

/**
 * des- 换设备信息查询P实现类
 */
public class ChangeEquipmentInfoPresenterImpl implements ChangeEquipmentInfoContract.ChangeEquipmentInfoPresenter {

    private ChangeEquipmentInfoContract.ChangeEquipmentInfoView changeEquipmentInfoView;

    public ChangeEquipmentInfoPresenterImpl(ChangeEquipmentInfoContract.ChangeEquipmentInfoView changeEquipmentInfoView) {
        this.changeEquipmentInfoView = changeEquipmentInfoView;
    }

    @Override
    public void getInfo(String id) {
        // The id is passed straight to queryEctInfo without checks. The dialog opened here is
        // closed in all four callbacks.
        changeEquipmentInfoView.showDialog("加载中...");
        ChangeEquipmentModel.queryEctInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object beans) {
                changeEquipmentInfoView.missDialog();
                ChangeEquipmentInfoBean bean = (ChangeEquipmentInfoBean) beans;
                // The cast lets null through, so this check is what turns an empty success payload
                // into the failure toast instead of handing null to getSuccess.
                if (bean != null) {
                    changeEquipmentInfoView.getSuccess(bean);
                } else {
                    changeEquipmentInfoView.showToast("获取信息失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                changeEquipmentInfoView.missDialog();
                changeEquipmentInfoView.showDialog(msg);
            }

            @Override
            public void onError() {
                changeEquipmentInfoView.missDialog();
            }

            @Override
            public void onComplete() {
                changeEquipmentInfoView.missDialog();
            }
        }, (RxActivity) changeEquipmentInfoView, id);
    }

    @Override
    public void mailInfo() {
        ChangeEquipmentModel.mailInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object beans) {
                changeEquipmentInfoView.missDialog();
                // A payload of another type throws ClassCastException here. A null MailInfoBean is
                // reported with its own toast, and getMailSuccess is skipped.
                MailInfoBean bean = (MailInfoBean) beans;
                if (bean != null) {
                    changeEquipmentInfoView.getMailSuccess(bean);
                } else {
                    changeEquipmentInfoView.showToast("获取邮寄信息失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                changeEquipmentInfoView.missDialog();
                changeEquipmentInfoView.showDialog(msg);
            }

            @Override
            public void onError() {
                changeEquipmentInfoView.missDialog();
            }

            @Override
            public void onComplete() {
                changeEquipmentInfoView.missDialog();
            }
        }, (RxActivity) changeEquipmentInfoView);
    }
}
