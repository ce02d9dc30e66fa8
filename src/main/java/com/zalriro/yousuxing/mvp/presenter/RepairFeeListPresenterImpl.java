/*
 * Sends vehicleId, dateMonth and tollProvinceId as one map to RepairFeeModel.repairFeeList behind
 * a loading dialog, then hands a non-empty list to requestSuccess or shows the empty view.
 * Failures with the exact network message switch to the network error view; any other message is
 * toasted.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.RepairFeeListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.RepairFeeModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the repair fees owed by a vehicle in a month and toll province.
 */
public class RepairFeeListPresenterImpl implements RepairFeeListContract.RepairFeeListPresenter {

    private final RepairFeeListContract.RepairFeeListView repairFeeListView;

    public RepairFeeListPresenterImpl(RepairFeeListContract.RepairFeeListView repairFeeListView) {
        this.repairFeeListView = repairFeeListView;
    }

    @Override
    public void requestList(String vehicleId, String dateMonth, String tollProvinceId) {
        // All three values go in as given, null included; their format, such as that of dateMonth,
        // is not checked here.
        Map<String, Object> map = new HashMap<>();
        map.put("vehicleId", vehicleId);
        map.put("dateMonth", dateMonth);
        map.put("tollProvinceId", tollProvinceId);
        repairFeeListView.showDialog("加载中...");
        // The view is cast to RxActivity for this call, so it must be one.
        RepairFeeModel.repairFeeList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                repairFeeListView.missDialog();
                List list = (List) o;
                // Null and empty both end in noDataShow, and the return keeps requestSuccess from
                // ever getting an empty list.
                if (list == null || list.size() == 0) {
                    repairFeeListView.noDataShow();
                    return;
                }
                repairFeeListView.requestSuccess(list);
            }

            @Override
            public void onFailure(String msg) {
                repairFeeListView.missDialog();
                // msg must be non-null, as equals is called on it.
                if (msg.equals("网络异常")) {
                    repairFeeListView.httpExceptionShow();
                } else {
                    repairFeeListView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                repairFeeListView.missDialog();
            }

            @Override
            public void onComplete() {
                repairFeeListView.missDialog();
            }
        }, (RxActivity) repairFeeListView, map);
    }
}
