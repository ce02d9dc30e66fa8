/*
 * Loads an existing permit's details and validates and submits a new permit form for a vehicle.
 * Field values are read from the view through getters each time they are needed. The two
 * operations are independent and share no state beyond the view. Each request shows a dialog and
 * casts the view to RxActivity, so the view must be an RxActivity subclass.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.AddPermitContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PermitModel;
import com.zalriro.yousuxing.mvp.model.bean.PermitListBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class AddPermitPresenterImpl implements AddPermitContract.AddPermitPresenter {
    private final AddPermitContract.AddPermitView addPermitView;

    public AddPermitPresenterImpl(AddPermitContract.AddPermitView permitView) {
        this.addPermitView = permitView;
    }

    @Override
    public void getPermitDetail(String id) {
        addPermitView.showDialog("加载中...");
        PermitModel.permitDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                addPermitView.missDialog();
                PermitListBean.ListBean bean = (PermitListBean.ListBean) o;
                if (bean != null) {
                    addPermitView.getDetailSuccess(bean);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                addPermitView.showToast(errorMsg);
            }

            @Override
            public void onError() {
                addPermitView.missDialog();
            }

            @Override
            public void onComplete() {
                addPermitView.missDialog();
            }
        }, (RxActivity) addPermitView, id
        );
    }

    /**
     * Checks run in order and stop at the first failure with one toast. Required are a chosen
     * colour, a plate, a driver phone and a carrier phone that both pass ADIWebUtils.isPhone, a
     * carrier name, a cargo type, a weight and an axle count. otherRemark is sent without any
     * check and may be empty.
     */
    @Override
    public void addPermitCommit() {
        // The value "-1" marks that no colour has been chosen. plateColor() must not be null,
        // because equals is called on it.
        if (addPermitView.plateColor().equals("-1")) {
            addPermitView.showToast("请选择车辆颜色");
            return;
        }
        if (TextUtils.isEmpty(addPermitView.plateNum())) {
            addPermitView.showToast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(addPermitView.driverTel())) {
            addPermitView.showToast("请输入司机联系电话");
            return;
        }
        if (!ADIWebUtils.isPhone(addPermitView.driverTel())) {
            addPermitView.showToast("请输入正确的司机联系电话");
            return;
        }
        if (TextUtils.isEmpty(addPermitView.transportCompany())) {
            addPermitView.showToast("请输入承运单位");
            return;
        }
        if (TextUtils.isEmpty(addPermitView.transportCompanyTel())) {
            addPermitView.showToast("请输入承运单位电话");
            return;
        }
        if (!ADIWebUtils.isPhone(addPermitView.transportCompanyTel())) {
            addPermitView.showToast("请输入正确的承运单位电话");
            return;
        }
        if (TextUtils.isEmpty(addPermitView.transportMaterialType())) {
            addPermitView.showToast("请输入运输物资类别");
            return;
        }
        if (TextUtils.isEmpty(addPermitView.vehCargoWeight())) {
            addPermitView.showToast("请输入车货总重情况");
            return;
        }
        if (TextUtils.isEmpty(addPermitView.vehAxleNumber())) {
            addPermitView.showToast("请输入货车车轴数量");
            return;
        }
        // This compares strings, so only the exact texts "0" and "1" are rejected. For example,
        // "1" shows the toast, while "2" or "6" pass. Weight and axle count are sent as the
        // strings the view returns.
        if (addPermitView.vehAxleNumber().equals("0") || addPermitView.vehAxleNumber().equals("1")) {
            addPermitView.showToast("轴数不能小于2");
            return;
        }

        // Each value is read from the view again rather than reused from the checks above, so the
        // map holds whatever the getters return at this point.
        Map<String, Object> map = new HashMap<>();
        map.put("driverTel", addPermitView.driverTel());
        map.put("otherRemark", addPermitView.otherRemark());
        map.put("plateColor", addPermitView.plateColor());
        map.put("plateNum", addPermitView.plateNum());
        map.put("transportCompany", addPermitView.transportCompany());
        map.put("transportCompanyTel", addPermitView.transportCompanyTel());
        map.put("transportMaterialType", addPermitView.transportMaterialType());
        map.put("vehAxleNumber", addPermitView.vehAxleNumber());
        map.put("vehCargoWeight", addPermitView.vehCargoWeight());
        addPermitView.showDialog("提交中...");
        // The dialog is closed before addPermitSuccess is called, and the failure and error
        // callbacks close it as well.
        PermitModel.addPermit(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                addPermitView.missDialog();
                addPermitView.addPermitSuccess();
            }

            @Override
            public void onFailure(String errorMsg) {
                addPermitView.showToast(errorMsg);
                addPermitView.missDialog();
            }

            @Override
            public void onError() {
                addPermitView.missDialog();
            }

            @Override
            public void onComplete() {
                addPermitView.missDialog();
            }
        }, (RxActivity) addPermitView, map);
    }
}
