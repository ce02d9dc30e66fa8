/*
 * Sends one month to RepairFeeModel.repairFeeRecord and passes a non-empty result list to
 * requestSuccess, or shows the empty view for a null or empty one. It opens no loading dialog, so
 * onError and onComplete have nothing to close and do nothing.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.RepairFeeRecordContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.RepairFeeModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the repair fees paid in a month.
 */
public class RepairFeeRecordPresenterImpl implements RepairFeeRecordContract.RepairFeeRecordPresenter {

    private final RepairFeeRecordContract.RepairFeeRecordView repairFeeRecordView;

    public RepairFeeRecordPresenterImpl(RepairFeeRecordContract.RepairFeeRecordView repairFeeRecordView) {
        this.repairFeeRecordView = repairFeeRecordView;
    }

    @Override
    public void requestList(String dateMonth) {
        Map<String, Object> map = new HashMap<>();
        // dateMonth is the only parameter and is sent as given, null included.
        map.put("dateMonth", dateMonth);
        RepairFeeModel.repairFeeRecord(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                List list = (List) o;
                if (list == null || list.size() == 0) {
                    repairFeeRecordView.noDataShow();
                } else {
                    repairFeeRecordView.requestSuccess(list);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Only an exact match with this message shows the network error view; any other
                // text is toasted, and a null msg would throw here.
                if (msg.equals("网络异常")) {
                    repairFeeRecordView.httpExceptionShow();
                } else {
                    repairFeeRecordView.showToast(msg);
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) repairFeeRecordView, map);
    }
}
