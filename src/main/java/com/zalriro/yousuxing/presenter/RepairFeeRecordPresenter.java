/*
 * Loads repair fee records for one month and picks the view state from the outcome. onQuery puts
 * the given date under the dateMonth key and passes the view, cast to RxActivity, to
 * RepairFeeRequests. The callback then chooses between showLoading, a plain message, the empty
 * state and the record list.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.RepairFeeRecordContract;
import com.zalriro.yousuxing.request.RepairFeeRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairFeeRecordPresenter implements RepairFeeRecordContract.Presenter {

    private RepairFeeRecordContract.View2 view;

    public RepairFeeRecordPresenter(RepairFeeRecordContract.View2 repairFeeRecordView) {
        this.view = repairFeeRecordView;
    }

    @Override
    public void onQuery(String date) {
        Map<String, Object> params = new HashMap<>();
        params.put("dateMonth",date);
        RepairFeeRequests.getRepairFeeRecords(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                // Only the exact message 网络异常 calls showLoading, and any other text is shown as a
                // message. A null message would throw NullPointerException on equals.
                if(message.equals("网络异常")){
                    view.showLoading();
                }else{
                    view.showMessage(message);
                }
            }

            @Override
            public void onSuccess(Object data) {
                List repairFees = (List) data;
                // A null result and an empty result both go to hideLoading, so showRecordList only
                // runs when there is at least one record.
                if(repairFees == null || repairFees.size() == 0){
                    view.hideLoading();
                }else{
                    view.showRecordList(repairFees);
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, params);
    }
}
