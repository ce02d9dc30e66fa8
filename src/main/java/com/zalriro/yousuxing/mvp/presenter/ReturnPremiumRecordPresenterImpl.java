/*
 * Requests return premium records for a vehicle over a time range and shows them or an empty
 * state. tripList stores the range, then builds a map of startTime, endTime and the view's carNum
 * as vehicleId. It calls ReturnPremiumModel with the view's getContext rather than an RxActivity
 * cast.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ReturnPremiumRecordContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReturnPremiumModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReturnPremiumRecordPresenterImpl implements ReturnPremiumRecordContract.ReturnPremiumRecordPresenter {

    /**
     * The range from the most recent tripList call; each call overwrites it.
     */
    private String startTime;
    private String endTime;

    private final ReturnPremiumRecordContract.ReturnPremiumRecordView returnPremiumRecordView;

    public ReturnPremiumRecordPresenterImpl(ReturnPremiumRecordContract.ReturnPremiumRecordView returnPremiumRecordView) {
        this.returnPremiumRecordView = returnPremiumRecordView;
    }

    @Override
    public void tripList(String startTime,String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

        returnPremiumRecordView.showDialog("加载中...");
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("endTime",endTime);
        paramsMap.put("startTime",startTime);

        // vehicleId is read from the view when the request is made, not taken from the method's
        // arguments.
        paramsMap.put("vehicleId",returnPremiumRecordView.carNum());
        ReturnPremiumModel.requestReturnRecordList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                returnPremiumRecordView.missDialog();
                List returnPremium = (List) o;
                // A null or empty list goes to noDataShow; only a list with entries reaches
                // onInitComplete.
                if (returnPremium != null && returnPremium.size() != 0) {
                    returnPremiumRecordView.onInitComplete(returnPremium);
                } else {
                    returnPremiumRecordView.noDataShow();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                returnPremiumRecordView.missDialog();
                // Failure shows the exception state and then the server message, while onError
                // only closes the dialog.
                returnPremiumRecordView.httpExceptionShow();
                returnPremiumRecordView.showToast(errorMsg);
            }

            @Override
            public void onError() {
                returnPremiumRecordView.missDialog();
            }

            @Override
            public void onComplete() {
                returnPremiumRecordView.missDialog();
            }
        }, returnPremiumRecordView.getContext(),paramsMap);
    }
}
