/*
 * Drives the device-change application screen. Each request method shows a dialog, calls a static
 * model method with an anonymous CommonCallBack, and hands the result back to the view. The view
 * is cast to RxActivity for every call, so it must extend RxActivity or each request throws
 * ClassCastException. The three reason loaders differ only in the model method they call, and each
 * result goes to the same view.reasonList method. applyCommit reads every form value from the view
 * at the moment of submission.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ChangeEquipmentApplyContract;
import com.zalriro.yousuxing.mvp.model.ChangeEquipmentModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ComplainModel;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des- 换设备申请P实现类
 */
public class ChangeEquipmentApplyPresenterImpl implements ChangeEquipmentApplyContract.ChangeEquipmentApplyPresenter {

    /**
     * The only state the callbacks share. Because it is final, every anonymous callback created
     * later reports to this same view.
     */
    private final ChangeEquipmentApplyContract.ChangeEquipmentApplyView changeEquipmentApplyView;

    public ChangeEquipmentApplyPresenterImpl(ChangeEquipmentApplyContract.ChangeEquipmentApplyView changeEquipmentApplyView) {
        this.changeEquipmentApplyView = changeEquipmentApplyView;
    }

    @Override
    public void cpuReasonList() {
        // The dialog opened here is closed by every one of the four callbacks, so missDialog can
        // be reached more than once for the same request.
        changeEquipmentApplyView.showDialog("加载中...");
        ChangeEquipmentModel.cpuReasonList(new CommonCallBack() {
            @Override
            public void onSucess(Object beans) {
                changeEquipmentApplyView.missDialog();
                // Raw cast with no element type. A payload that is not a List throws
                // ClassCastException here, before reasonList is called.
                List list = (List) beans;
                changeEquipmentApplyView.reasonList(list);
            }

            @Override
            public void onFailure(String msg) {
                changeEquipmentApplyView.showToast(msg);
                changeEquipmentApplyView.missDialog();
            }

            @Override
            public void onError() {
                changeEquipmentApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                changeEquipmentApplyView.missDialog();
            }
        }, (RxActivity) changeEquipmentApplyView);
    }

    @Override
    public void obuReasonList() {
        // Same flow as cpuReasonList, but it fetches through obuReasonList. The result arrives
        // through the same view.reasonList method, so the view cannot tell which loader produced
        // it.
        changeEquipmentApplyView.showDialog("加载中...");
        ChangeEquipmentModel.obuReasonList(new CommonCallBack() {
            @Override
            public void onSucess(Object beans) {
                changeEquipmentApplyView.missDialog();
                List list = (List) beans;
                changeEquipmentApplyView.reasonList(list);
            }

            @Override
            public void onFailure(String msg) {
                changeEquipmentApplyView.showToast(msg);
                changeEquipmentApplyView.missDialog();
            }

            @Override
            public void onError() {
                changeEquipmentApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                changeEquipmentApplyView.missDialog();
            }
        }, (RxActivity) changeEquipmentApplyView);
    }

    @Override
    public void allReasonList() {
        // A third variant of the same flow that uses allReasonList. Its dialog handling and
        // delivery to reasonList match the other two loaders.
        changeEquipmentApplyView.showDialog("加载中...");
        ChangeEquipmentModel.allReasonList(new CommonCallBack() {
            @Override
            public void onSucess(Object beans) {
                changeEquipmentApplyView.missDialog();
                List list = (List) beans;
                changeEquipmentApplyView.reasonList(list);
            }

            @Override
            public void onFailure(String msg) {
                changeEquipmentApplyView.showToast(msg);
                changeEquipmentApplyView.missDialog();
            }

            @Override
            public void onError() {
                changeEquipmentApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                changeEquipmentApplyView.missDialog();
            }
        }, (RxActivity) changeEquipmentApplyView);
    }

    @Override
    public void companyType() {
        // Runs without a dialog, so there is nothing to dismiss and onError and onComplete are
        // left empty; a failure only shows a toast. It reuses the complaint-type lookup and passes
        // EXPRESSAGE_COMPANY_TYPE as the type argument.
        ComplainModel.complainType(new CommonCallBack() {
            @Override
            public void onSucess(Object beans) {
                List list = (List) beans;
                changeEquipmentApplyView.companyType(list);
            }

            @Override
            public void onFailure(String msg) {
                changeEquipmentApplyView.showToast(msg);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) changeEquipmentApplyView, Constants.EXPRESSAGE_COMPANY_TYPE);
    }

    @Override
    public void applyCommit() {
        // All twelve values are read from the view in one pass with no validation here. Whatever
        // each getter returns goes into the map under the request parameter name used as the key.
        Map<String, Object> map = new HashMap<>();
        map.put("addr", changeEquipmentApplyView.addr());
        map.put("area", changeEquipmentApplyView.area());
        map.put("changeType", changeEquipmentApplyView.changeType());
        map.put("obuId", changeEquipmentApplyView.obuId());
        map.put("otherReasonDetail", changeEquipmentApplyView.otherReasonDetail());
        map.put("postComp", changeEquipmentApplyView.postComp());
        map.put("postNum", changeEquipmentApplyView.postNum());
        map.put("reason", changeEquipmentApplyView.reason());
        map.put("tel", changeEquipmentApplyView.tel());
        map.put("userCardId", changeEquipmentApplyView.userCardId());
        map.put("userName", changeEquipmentApplyView.userName());
        map.put("vehicleId", changeEquipmentApplyView.vehicleId());

        // The dialog appears only after the map is built, so a getter that throws leaves no dialog
        // open.
        changeEquipmentApplyView.showDialog("提交中...");
        ChangeEquipmentModel.changeRequest(new CommonCallBack() {
            @Override
            public void onSucess(Object beans) {
                changeEquipmentApplyView.missDialog();
                // The success payload is not read; commitSuccess is the only signal the view gets.
                changeEquipmentApplyView.commitSuccess();
            }

            @Override
            public void onFailure(String msg) {
                changeEquipmentApplyView.showToast(msg);
                changeEquipmentApplyView.missDialog();
            }

            @Override
            public void onError() {
                changeEquipmentApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                changeEquipmentApplyView.missDialog();
            }
        }, (RxActivity) changeEquipmentApplyView, map);
    }
}
