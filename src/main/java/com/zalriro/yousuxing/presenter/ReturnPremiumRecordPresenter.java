/*
 * Fetches return-premium records for a time range and shows them either as a list or as an empty
 * state. loadPremium remembers the last range in startTime and endTime. It builds the request from
 * that range plus an id read from the view, and passes the view's context instead of casting the
 * view to an activity.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ReturnPremiumContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.ReturnPremiumApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReturnPremiumRecordPresenter implements ReturnPremiumContract.Presenter {

    private final ReturnPremiumContract.View view;

    public ReturnPremiumRecordPresenter(ReturnPremiumContract.View returnPremiumRecordView) {
        this.view = returnPremiumRecordView;
    }

    /**
     * Overwritten on every loadPremium call, so these always hold the most recently requested
     * range.
     */
    private String startTime;
    private String endTime;

    @Override
    public void loadPremium(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        view.showError("加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("endTime", endTime);
        params.put("startTime", startTime);
        // The vehicleId value is whatever view.getTotal() returns, sent unchanged.
        params.put("vehicleId", view.getTotal());
        ReturnPremiumApi.getReturnPremium(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                // On error the view is put into its loading state before the message is shown,
                // whereas success ends in either showEmpty or showPremium.
                view.showLoading();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List PremiumList = (List) data;
                // A null response is treated like an empty list, so showEmpty covers both cases.
                if(PremiumList == null || PremiumList.size() == 0) {
                    view.showEmpty();
                } else {
                    view.showPremium(PremiumList);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, view.getContext(), params);
    }
}
