/*
 * Fetches one month's bill for a vehicle. The month and vehicle id are read from the view and sent
 * as a two-key map, and the resulting BillQueryBean is shown, or a failure is reported. A busy
 * message goes up before the request, and every callback hides it.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.BillQueryContract;
import com.zalriro.yousuxing.mvp.model.bean.BillQueryBean;
import com.zalriro.yousuxing.request.ConsumeRequest;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class BillQueryPresenter implements BillQueryContract.BillQueryPresenter {

    private BillQueryContract.BillQueryView view;

    public BillQueryPresenter(BillQueryContract.BillQueryView view) {
        this.view = view;
    }

    @Override
    public void loadBillQuery() {
        Map<String, Object> map = new HashMap<>();
        // The month string is sent as read from the view, under the key monthStr, with no local
        // format check.
        map.put("monthStr", view.getMonth());
        map.put("vehicleId", view.getVehicleId());
        view.showError("加载中...");
        ConsumeRequest.getBillQuery(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
                // An error gives both a message and a load-failed state. A null success only gives
                // a message.
                view.showLoadFailed();
            }

            @Override
            public void onSuccess(Object o) {
                view.hideProgress();
                BillQueryBean bean = (BillQueryBean) o;
                if (bean != null) {
                    view.showBillQuery(bean);
                } else {
                    view.showMessage("未知错误");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, map);
    }
}
