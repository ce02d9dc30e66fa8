/*
 * Binds a card to a vehicle. submit sends the view's cpuId and plateNo through
 * CardRequest.getCardObject. On success it calls onBindSuccess, and on failure it shows the error
 * message. The progress message stays up until the first callback.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.TaskContract;
import com.zalriro.yousuxing.request.CardRequest;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class TsxCardBindPresenter implements TaskContract.TaskPresenter{
    private TaskContract.TaskView view;

    public TsxCardBindPresenter(TaskContract.TaskView view) {
        this.view = view;
    }

    @Override
    public void submit() {
        view.showError("提交中...");
        Map<String, Object> requestData = new HashMap<>();
        // Both values are read from the view at submit time. There is no emptiness check, so
        // whatever the view returns is sent.
        requestData.put("cpuId", view.getCpuId());
        requestData.put("plateNo", view.getPlateNo());
        CardRequest.getCardObject(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.hideProgress();
                view.showMessage(errorMessage);
            }

            @Override
            public void onSuccess(Object result) {
                view.hideProgress();
                // The result object is ignored, and only success reaches onBindSuccess.
                view.onBindSuccess();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, requestData);
    }
}
