/*
 * Loads the choice lists for an ETC cancellation form and submits the filled form. reasonList and
 * etcStatusList fetch lists from EtcCancelModel. companyType fetches the courier company types
 * through ComplainModel.complainType using Constants.EXPRESSAGE_COMPANY_TYPE. applyCommit gathers
 * ten form values from the view and sends them to EtcCancelModel.cancelApply. Every call casts the
 * view to RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.EtcCancelApplyContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ComplainModel;
import com.zalriro.yousuxing.mvp.model.EtcCancelModel;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EtcCancelApplyPresenterImpl implements EtcCancelApplyContract.EtcCancelApplyPresenter {

    private final EtcCancelApplyContract.EtcCancelApplyView etcCancelApplyView;

    public EtcCancelApplyPresenterImpl(EtcCancelApplyContract.EtcCancelApplyView etcCancelApplyView) {
        this.etcCancelApplyView = etcCancelApplyView;
    }

    @Override
    public void reasonList() {
        etcCancelApplyView.showDialog("加载中...");
        EtcCancelModel.cancelReasonList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                etcCancelApplyView.missDialog();
                // No null or empty check is made here, so the view's reasonList receives whatever
                // list, or null, comes back.
                List data = (List) o;
                etcCancelApplyView.reasonList(data);
            }

            @Override
            public void onFailure(String msg) {
                etcCancelApplyView.showToast(msg);
                etcCancelApplyView.missDialog();
            }

            @Override
            public void onError() {
                etcCancelApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCancelApplyView.missDialog();
            }
        }, (RxActivity) etcCancelApplyView);
    }

    @Override
    public void etcStatusList() {
        EtcCancelModel.etcStatusList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                etcCancelApplyView.missDialog();
                List data = (List) o;
                etcCancelApplyView.etcStatusList(data);
            }

            @Override
            public void onFailure(String msg) {
                etcCancelApplyView.showToast(msg);
                etcCancelApplyView.missDialog();
            }

            @Override
            public void onError() {
                etcCancelApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCancelApplyView.missDialog();
            }
        }, (RxActivity) etcCancelApplyView);
    }

    @Override
    public void companyType() {
        ComplainModel.complainType(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                List data = (List) o;
                etcCancelApplyView.companyType(data);
            }

            @Override
            public void onFailure(String msg) {
                etcCancelApplyView.showToast(msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        }, (RxActivity) etcCancelApplyView, Constants.EXPRESSAGE_COMPANY_TYPE);
    }

    @Override
    public void applyCommit() {
        Map<String ,Object>map = new HashMap<>();
        map.put("cancelReason",etcCancelApplyView.cancelReason());
        map.put("cancelReasonType",etcCancelApplyView.cancelReasonType());
        map.put("courierCompanyType",etcCancelApplyView.courierCompanyType());
        map.put("courierNum",etcCancelApplyView.courierNum());
        map.put("cpuId",etcCancelApplyView.cpuId());
        map.put("etcCardStatus",etcCancelApplyView.etcCardStatus());
        map.put("obuId",etcCancelApplyView.obuId());
        map.put("regSource",etcCancelApplyView.regSource());
        map.put("uid",etcCancelApplyView.uid());
        map.put("vehicleId",etcCancelApplyView.vehicleId());
        etcCancelApplyView.showDialog("提交中...");
        EtcCancelModel.cancelApply(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                etcCancelApplyView.missDialog();
                // commitSuccess is called only from onSucess; a failure shows the model's message
                // and leaves the form as it is.
                etcCancelApplyView.commitSuccess();
            }

            @Override
            public void onFailure(String msg) {
                etcCancelApplyView.showToast(msg);
                etcCancelApplyView.missDialog();
            }

            @Override
            public void onError() {
                etcCancelApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCancelApplyView.missDialog();
            }
        }, (RxActivity) etcCancelApplyView,map);
    }


}
