/*
 * Fetches the equipment change records once per loadRecords call and routes the outcome to the
 * view: a non-empty list is shown, a null or empty one switches to the empty state, and failures
 * are split by their message text. The view passed in must also be an RxActivity, since the
 * request call casts it to one.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ChangeEquipmentRecordContract;
import com.zalriro.yousuxing.request.ChangeRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class EptRecordPresenter implements ChangeEquipmentRecordContract.Presenter {

    private ChangeEquipmentRecordContract.View2 view;

    public EptRecordPresenter(ChangeEquipmentRecordContract.View2 changeEptRecordView) {
        view = changeEptRecordView;
    }

    @Override
    public void loadRecords() {
        view.showError("加载中...");
        ChangeRequests.queryEquipmentRecords(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                // Only the exact network-failure text leads to showLoading; any other error
                // message is shown to the user as it is.
                if (message.equals("网络异常")){
                    view.showLoading();
                }else {
                    view.showMessage(message);
                }

            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List list = (List) data;
                if (list != null && list.size() != 0) {
                    view.showRecords(list);
                } else {
                    view.showEmpty();
                }

            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);

    }

}
