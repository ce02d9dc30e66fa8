/*
 * Handles the mailing step of a device change. companyType loads the list of company types for the
 * view, and applyCommit submits the address, contact and post fields together with applyId. Both
 * calls show a dialog, close it in every callback, and cast the view to RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ChangeMinistryContract;
import com.zalriro.yousuxing.mvp.model.ChangeEquipmentModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ComplainModel;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des- 换设备邮寄申请P实现类
 */
public class ChangeMinistryPresenterImpl implements ChangeMinistryContract.ChangeMinistryPresenter {

    private final ChangeMinistryContract.ChangeMinistryView changeMinistryView;

    public ChangeMinistryPresenterImpl(ChangeMinistryContract.ChangeMinistryView changeMinistryView) {
        this.changeMinistryView = changeMinistryView;
    }

    @Override
    public void companyType() {
        changeMinistryView.showDialog("加载中...");
        // Same lookup and type argument as the application presenter's companyType, but this
        // version shows a loading dialog. The list reaches the view as a raw List.
        ComplainModel.complainType(new CommonCallBack() {
            @Override
            public void onSucess(Object beans) {
                changeMinistryView.missDialog();
                List list = (List) beans;
                changeMinistryView.companyType(list);
            }

            @Override
            public void onFailure(String msg) {
                changeMinistryView.showToast(msg);
                changeMinistryView.missDialog();
            }

            @Override
            public void onError() {
                changeMinistryView.missDialog();
            }

            @Override
            public void onComplete() {
                changeMinistryView.missDialog();
            }
        }, (RxActivity) changeMinistryView, Constants.EXPRESSAGE_COMPANY_TYPE);
    }

    @Override
    public void applyCommit() {
        // Seven values are sent; applyId is the only key not also sent by the device-change
        // application form. None of the values are checked here.
        Map<String, Object> map = new HashMap<>();
        map.put("addr", changeMinistryView.addr());
        map.put("area", changeMinistryView.area());
        map.put("applyId", changeMinistryView.applyId());
        map.put("postComp", changeMinistryView.postComp());
        map.put("postNum", changeMinistryView.postNum());
        map.put("tel", changeMinistryView.tel());
        map.put("userName", changeMinistryView.userName());

        changeMinistryView.showDialog("提交中...");
        ChangeEquipmentModel.changeMiniStryRequest(new CommonCallBack() {
            @Override
            public void onSucess(Object beans) {
                changeMinistryView.missDialog();
                changeMinistryView.commitSuccess();
            }

            @Override
            public void onFailure(String msg) {
                changeMinistryView.showToast(msg);
                changeMinistryView.missDialog();
            }

            @Override
            public void onError() {
                changeMinistryView.missDialog();
            }

            @Override
            public void onComplete() {
                changeMinistryView.missDialog();
            }
        }, (RxActivity) changeMinistryView, map);
    }
}
