/*
 * Runs an ETC cancellation form: it loads a list of types, loads two kinds of cancellation
 * reasons, and submits the filled-in form. Each method starts its own request with the view cast
 * to RxActivity, so the view must be an RxActivity. The view is the only shared state, and no call
 * order is enforced. onSubmit reads every field from the view when called and clears the form only
 * after a successful submit.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.EtcCancelContract;
import com.zalriro.yousuxing.request.ComplainRequests;
import com.zalriro.yousuxing.request.EtcCancelRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EtcCancelApplyPresenter implements EtcCancelContract.Presenter {

    private final EtcCancelContract.View2 view;

    public EtcCancelApplyPresenter(EtcCancelContract.View2 etcCancelApplyView) {
        this.view = etcCancelApplyView;
    }

    @Override
    public void onLoad() {
        // The types come from ComplainRequests for a fixed id string, and the result goes to
        // showComplainTypes unchanged.
        ComplainRequests.getComplainTypes(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                List complainTypes = (List) data;
                view.showComplainTypes(complainTypes);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, "1124937023526404104");
    }

    @Override
    public void onSubmit() {
        // Each key is filled from the getter wired here, for example cancelReason from getPhone
        // and uid from getCardNo. No field is validated before sending, so empty values are
        // submitted as they are.
        Map<String, Object> params = new HashMap<>();
        params.put("cancelReason", view.getPhone());
        params.put("cancelReasonType", view.getPlate());
        params.put("courierCompanyType", view.getAddress());
        params.put("courierNum", view.getRemark());
        params.put("cpuId", view.getTitle());
        params.put("etcCardStatus", view.getOwner());
        params.put("obuId", view.getCity());
        params.put("regSource", view.getSelectedReason());
        params.put("uid", view.getCardNo());
        params.put("vehicleId", view.getContent());
        // The progress text goes through showError, and hideProgress runs in every callback,
        // including onStart.
        view.showError("提交中...");
        EtcCancelRequests.submitEtcCancelApply(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                // Only success clears the form; after an error the entered values remain.
                view.clearForm();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);


    }

    @Override
    public void onSelectReason() {
        // Reason options load without any progress text being shown first, and the result goes to
        // showReasons.
        EtcCancelRequests.loadCancelReasonOptions(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List complainReasons = (List) data;
                view.showReasons(complainReasons);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }

    @Override
    public void onCancel() {
        view.showError("加载中...");
        // This loads the reason list from loadCancelReasons after a loading text, and the result
        // goes to showReasonList.
        EtcCancelRequests.loadCancelReasons(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List complainReasons = (List) data;
                view.showReasonList(complainReasons);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }
}
