/*
 * Loads two things for the device-replacement screen through ChangeRequests: the mailing
 * information, and the replacement details for one order number. Both requests cast the view to
 * RxActivity and end every callback with hideProgress. A bean reaches the view's show method only
 * when it is non-null; a null success result becomes a fixed failure message.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.EquipmentMailContract;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.MailInfoBean;
import com.zalriro.yousuxing.request.ChangeRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

/**
 * 换设备信息与邮寄信息
 */

public class ChangeEquipmentInfoPresenter implements EquipmentMailContract.EquipmentMailPresenter {

    private EquipmentMailContract.EquipmentMailView view;

    public ChangeEquipmentInfoPresenter(EquipmentMailContract.EquipmentMailView view) {
        this.view = view;
    }


    /**
     * 查询邮寄信息
     */
    @Override
    public void loadMailInfo() {
        // Unlike loadEquipmentInfo, this posts no in-progress text before the request. It takes no
        // parameters, so the query carries no order number.
        ChangeRequests.queryMailInfo(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.hideProgress();
                // Request errors go through showError here, while a null success result goes
                // through showMessage below.
                view.showError(errorMessage);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                MailInfoBean mailInfoBean= (MailInfoBean) data;
                // A successful call with a null MailInfoBean counts as failure and shows a fixed
                // message instead of empty mail info.
                if(mailInfoBean!=null){
                    view.showMailInfo(mailInfoBean);
                }else{
                    view.showMessage("获取邮寄信息失败");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }

    /**
     * 按id查询换设备信息
     * @param orderNo
     */
    @Override
    public void loadEquipmentInfo(String orderNo) {
        view.showError("加载中...");
        // orderNo is passed through unchecked, so a null or empty value still reaches the request.
        ChangeRequests.queryEquipmentInfo(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.hideProgress();
                view.showError(errorMessage);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                ChangeEquipmentInfoBean changeEquipmentInfoBean= (ChangeEquipmentInfoBean) data;
                if(changeEquipmentInfoBean!=null){
                    view.showEquipmentInfo(changeEquipmentInfoBean);
                }else{
                    view.showMessage("获取信息失败");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, orderNo);
    }
}
