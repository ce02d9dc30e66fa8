/*
 * Loads the refund work records matching a time, an optional type and a vehicle taken from the
 * view, and shows the list or an empty page. The view is cast to RxActivity for the request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ReturnFeeWorkContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.ReturnFeeRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ReturnFeeWorkPresenter
 */
public class ReturnFeeWorkPresenter implements ReturnFeeWorkContract.Presenter {

    private final ReturnFeeWorkContract.View2 view;

    public ReturnFeeWorkPresenter(ReturnFeeWorkContract.View2 view) {
        this.view = view;
    }

    /**
     * 按时间、类型和车辆查询退费记录
     */
    @Override
    public void loadWork() {
        Map<String,Object> param=new HashMap<String,Object>();
        // The values map as follows: getWorkNo goes to searchTime, getWorkCount to searchType and
        // getWorkStatus to vehicleId.
        param.put("searchTime",view.getWorkNo());
        // searchType is only added when getWorkCount is non-zero, so 0 sends no type filter. For
        // example, 2 sends searchType 2.
        if (view.getWorkCount()!=0) param.put("searchType",view.getWorkCount());
        param.put("vehicleId",view.getWorkStatus());
        view.showError("加载中...");
        ReturnFeeRequests.getReturnFeeWorkList(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.hideProgress();
                // Every error, whatever its text, calls both showLoading and showMessage. No check
                // for a particular message is made here.
                view.showLoading();
                view.showMessage(errorMessage);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List list = (List) data;
                if (list == null || list.size() == 0) view.showEmpty();
                else view.showWork(list);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view,param);
    }
}
