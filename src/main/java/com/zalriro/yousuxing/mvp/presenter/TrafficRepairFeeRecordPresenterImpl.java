/*
 * Backs a repair-fee record screen with two independent requests. carsList loads a vehicle list
 * through queryPayVehList, and requestList loads fee records for one vehicle and month through
 * repairFeeRecord. Both pass the view, cast to RxActivity, to PayTrafficModel, so the view must be
 * an RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.TrafficRepairFeeRecordContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayTrafficModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrafficRepairFeeRecordPresenterImpl implements TrafficRepairFeeRecordContract.TrafficRepairFeeRecordPresenter{
    private TrafficRepairFeeRecordContract.TrafficRepairFeeRecordView repairFeeRecordView;
    public TrafficRepairFeeRecordPresenterImpl(TrafficRepairFeeRecordContract.TrafficRepairFeeRecordView repairFeeRecordView){
        this.repairFeeRecordView = repairFeeRecordView;
    }

    @Override
    public void carsList() {
        // No loading dialog is shown for the vehicle list, so onError and onComplete have nothing
        // to close and stay empty. A null or empty list shows a no-vehicle toast instead of
        // calling getSuccess.
        PayTrafficModel.queryPayVehList(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                List list_cars = (List) data;
                if (list_cars!=null&&list_cars.size()>0){
                    repairFeeRecordView.getSuccess(list_cars);
                }else {
                    repairFeeRecordView.showToast("暂无车辆");
                }
            }

            @Override
            public void onFailure(String msg) {
                repairFeeRecordView.showToast(msg);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        },(RxActivity)repairFeeRecordView);
    }

    @Override
    public void requestList(String vehicleId,String queryMonth) {
        repairFeeRecordView.showDialog("加载中...");
        // vehicleId and queryMonth go into the map unchanged, with no check here for null or empty
        // values.
        Map<String,Object> map = new HashMap<>();
        map.put("vehicleId",vehicleId);
        map.put("queryMonth",queryMonth);
        PayTrafficModel.repairFeeRecord(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                repairFeeRecordView.missDialog();
                List repairFeeBeanList = (List) data;
                if (null==repairFeeBeanList||repairFeeBeanList.size()==0){
                    repairFeeRecordView.noDataShow();
                }else {
                    repairFeeRecordView.requestSuccess(repairFeeBeanList);
                }
            }

            @Override
            public void onFailure(String msg) {
                repairFeeRecordView.missDialog();
                // Only the exact network-error message from the model selects the network-error
                // view; any other text becomes a toast, and the list is left as it was rather than
                // switched to the empty state.
                if (msg.equals("网络异常")){
                    repairFeeRecordView.httpExceptionShow();
                }else {
                    repairFeeRecordView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                repairFeeRecordView.missDialog();
            }

            @Override
            public void onComplete() {
                repairFeeRecordView.missDialog();

            }
        },(RxActivity)repairFeeRecordView,map);
    }
}
