/*
 * Fetches the detail of a vehicle being cancelled. loadDetail reads three identifiers from the
 * view into a flat filter, shows progress text and sends the request bound to the view's
 * lifecycle. A non-null bean goes to showDetail, and failures or a null bean become messages. The
 * view must also be an RxActivity for the cast.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.EtcCancelCarDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelCarDetailBean;
import com.zalriro.yousuxing.request.EtcCancelRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class EtcCancelCarDetailPresenter implements EtcCancelCarDetailContract.Presenter
{
    private final EtcCancelCarDetailContract.View view;

    @Override
    public void loadDetail() {
        // Flat body with three keys. cpuId comes from getCarType, obuId from getStatus and
        // vehicleId from getPlate.
        Map<String, Object> filter = new HashMap<>();
        filter.put("cpuId", view.getCarType());
        filter.put("obuId", view.getStatus());
        filter.put("vehicleId", view.getPlate());
        view.showError("提交中...");

        EtcCancelRequests.getCancelCarDetail(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();

            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object type) {
                view.hideProgress();
                // A null bean gets a fixed message instead of showDetail. Progress is already
                // hidden either way.
                EtcCancelCarDetailBean bean = (EtcCancelCarDetailBean) type;
                if (bean != null) {
                    view.showDetail(bean);
                } else {
                    view.showMessage("数据异常");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, filter);
    }

    public EtcCancelCarDetailPresenter(EtcCancelCarDetailContract.View view) {
        this.view = view;
    }
}
