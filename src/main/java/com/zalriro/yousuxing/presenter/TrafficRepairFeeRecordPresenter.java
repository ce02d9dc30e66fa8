/*
 * Loads the repair-fee records for one vehicle and month, and the vehicle list used to pick them,
 * reporting results to the single view given to the constructor. loadRepairFees sends vehicleId
 * and queryMonth. It then shows the records, an empty state, a network-error state or the server
 * message. Both requests cast the view to RxActivity, which it must extend.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.RepairFeeContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TrafficRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrafficRepairFeeRecordPresenter implements RepairFeeContract.RepairFeePresenter{
    private RepairFeeContract.RepairFeeView repairFeeView;

    public TrafficRepairFeeRecordPresenter(RepairFeeContract.RepairFeeView repairFeeRecordView) {
        this.repairFeeView = repairFeeRecordView;
    }

    @Override
    public void loadRepairFees(String carNum, String date) {
        repairFeeView.showError("加载中...");
        Map<String, Object> params = new HashMap<>();
        // carNum is sent under vehicleId and date under queryMonth; neither is checked here, so
        // empty values go to the server as given.
        params.put("vehicleId", carNum);
        params.put("queryMonth", date);
        TrafficRequests.loadRepairFeeRecords(new RequestCallback() {
            @Override
            public void onStart() {
                repairFeeView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                repairFeeView.hideProgress();
                // The exact text 网络异常 switches to the dedicated network-error state instead of a
                // plain message; msg must be non-null for this equals call.
                if(msg.equals("网络异常")) {
                    repairFeeView.showNetworkError();
                    return;
                }
                repairFeeView.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                repairFeeView.hideProgress();
                List list = (List)data;
                // Null and empty lists both show the empty state; only a non-empty list reaches
                // showRepairFees.
                if (list == null || list.size() == 0) {
                    repairFeeView.showEmpty();
                    return;
                }
                repairFeeView.showRepairFees(list);
            }

            @Override
            public void onComplete() {
                repairFeeView.hideProgress();
            }
        },(RxActivity)repairFeeView,params);
    }

    @Override
    public void loadVehicles() {
        TrafficRequests.loadPayVehicles(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String msg) {
                repairFeeView.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                List list = (List)data;
                // No vehicles is reported as the 暂无车辆 message, and these callbacks never touch the
                // progress indicator.
                if (list == null || list.size() <= 0) {
                    repairFeeView.showMessage("暂无车辆");
                    return;
                }
                repairFeeView.showVehicles(list);
            }

            @Override
            public void onComplete() {

            }
        },(RxActivity)repairFeeView);
    }
}
