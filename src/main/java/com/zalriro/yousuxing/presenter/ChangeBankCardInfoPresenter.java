/*
 * Loads the card details used when changing a bank card. loadCard reads three identifiers from the
 * view and wraps them in a filter. It shows progress text, then sends the request bound to the
 * view's lifecycle. A non-null bean goes to showCardInfo, while errors and null results become
 * messages. The view must also be an RxActivity for the cast.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ChangeBankCardContract;
import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardInfoBean;
import com.zalriro.yousuxing.request.BankCardRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class ChangeBankCardInfoPresenter implements ChangeBankCardContract.Presenter
{
    private ChangeBankCardContract.View view;

    @Override
    public void loadCard() {
        // The body is {"entity": {"bankId": ..., "cpuId": ..., "vehicleId": ...}}. The values come
        // from getCardNo, getOwnerName and getVehicleId in that order, and the outer map holds
        // only the "entity" key.
        Map<String, Object> entityFilter = new HashMap<>();
        Map<String, Object> filter = new HashMap<>();
        entityFilter.put("bankId", view.getCardNo());
        entityFilter.put("cpuId", view.getOwnerName());
        entityFilter.put("vehicleId", view.getVehicleId());
        filter.put("entity", entityFilter);
        view.showError("加载中...");
        BankCardRequests.getChangeCardInfo(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object type) {
                view.hideProgress();
                // Progress is hidden before the null check, so both branches leave no progress
                // showing. A null bean gets a fixed message instead of showCardInfo.
                ChangeBankCardInfoBean bean = (ChangeBankCardInfoBean) type;
                if (bean != null) {
                    view.showCardInfo(bean);
                } else {
                    view.showMessage("未知错误");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, filter);
    }

    public ChangeBankCardInfoPresenter(ChangeBankCardContract.View view) {
        this.view = view;
    }
}
