/*
 * Queries repair fee records for one vehicle, month and toll province. It builds a params map from
 * the three arguments and passes it to RepairFeeRequests.getRepairFeeList, and the callback stages
 * drive the view's progress, loading and list methods. The view is cast to RxActivity for the
 * request, so it must be one.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.RepairFeeListContract;
import com.zalriro.yousuxing.request.RepairFeeRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairFeePresenter implements RepairFeeListContract.Presenter {
    private RepairFeeListContract.View2 view;

    public RepairFeePresenter(RepairFeeListContract.View2 repairFeeListView) {
        this.view = repairFeeListView;
    }

    @Override
    public void onQuery(String carNum, String date, String tollProvinceId) {
        // Arguments are put in as given, with no checks, so null values reach the request map.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("vehicleId", carNum);
        params.put("dateMonth", date);
        params.put("tollProvinceId", tollProvinceId);
        this.view.showError("加载中...");
        RepairFeeRequests.getRepairFeeList(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                // The exact text 网络异常 switches the view to its loading state; other errors are
                // shown as messages.
                if (message.equals("网络异常")) {
                    view.showLoading();
                } else {
                    view.showMessage(message);
                }
            }

            @Override
            public void onSuccess(Object object) {
                view.hideProgress();
                List dataList = (List) object;
                // Null or empty results hide the loading state and skip showRepairFeeList.
                if (dataList == null || dataList.size() == 0) {
                    view.hideLoading();
                    return;
                }
                view.showRepairFeeList(dataList);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) this.view, params);
    }
}
