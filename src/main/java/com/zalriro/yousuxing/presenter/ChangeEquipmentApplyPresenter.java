/*
 * Backs a form for an equipment change or cancel request. It loads the choice lists into the view
 * and submits the filled form. selectReason, showPicker and checkInput load change types, reasons
 * and statuses, and all three pass their list to showReasons, so whichever answers last decides
 * what is shown. loadReasons feeds complaint types to showComplainTypes separately. submitReason
 * reads every field from the view's getters at the moment it is called and posts them through
 * submitChangeCancel.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ChangeReasonContract;
import com.zalriro.yousuxing.request.ChangeRequests;
import com.zalriro.yousuxing.request.ComplainRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeEquipmentApplyPresenter implements ChangeReasonContract.Presenter {

    /**
     * The view is fixed at construction and is cast to RxActivity for every request, so it must be
     * an RxActivity.
     */
    private final ChangeReasonContract.View changeEquipmentView;

    public ChangeEquipmentApplyPresenter(ChangeReasonContract.View changeEquipmentApplyView) {
        this.changeEquipmentView = changeEquipmentApplyView;
    }

    @Override
    public void selectReason() {
        changeEquipmentView.showError("加载中...");
        // The result is cast to a raw List, so the element type is not checked here. The view
        // receives whatever the request produced.
        ChangeRequests.queryChangeTypes(new RequestCallback() {
            @Override
            public void onStart() {
                changeEquipmentView.hideProgress();
            }

            @Override
            public void onError(String s) {
                changeEquipmentView.showMessage(s);
                changeEquipmentView.hideProgress();
            }

            @Override
            public void onSuccess(Object o) {
                changeEquipmentView.hideProgress();
                List list = (List) o;
                changeEquipmentView.showReasons(list);
            }

            @Override
            public void onComplete() {
                changeEquipmentView.hideProgress();
            }
        }, (RxActivity) changeEquipmentView);
    }

    @Override
    public void loadReasons() {
        // Unlike the other loaders, this one shows no loading text and never calls hideProgress.
        // Errors only produce a message. The fixed string argument is passed to getComplainTypes
        // unchanged.
        ComplainRequests.getComplainTypes(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String s) {
                changeEquipmentView.showMessage(s);
            }

            @Override
            public void onSuccess(Object o) {
                List list = (List) o;
                changeEquipmentView.showComplainTypes(list);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) changeEquipmentView, "1124937023526404104");
    }

    @Override
    public void submitReason() {
        // Each key takes the value of the getter on its own line, whatever that getter's name
        // suggests. For example, "obuId" is filled from getDescription and "tel" from getCarNo.
        // Changing a pairing changes what the server receives under that key. No field is checked,
        // so empty or null values are sent as they are.
        Map<String, Object> params = new HashMap<>();
        params.put("addr", changeEquipmentView.getAddress());
        params.put("area", changeEquipmentView.getRemark());
        params.put("changeType", changeEquipmentView.getReasonType());
        params.put("obuId", changeEquipmentView.getDescription());
        params.put("otherReasonDetail", changeEquipmentView.getEmail());
        params.put("postComp", changeEquipmentView.getContact());
        params.put("postNum", changeEquipmentView.getReason());
        params.put("reason", changeEquipmentView.getChangeReason());
        params.put("tel", changeEquipmentView.getCarNo());
        params.put("userCardId", changeEquipmentView.getPhone());
        params.put("userName", changeEquipmentView.getSubject());
        params.put("vehicleId", changeEquipmentView.getStatus());

        changeEquipmentView.showError("提交中...");
        ChangeRequests.submitChangeCancel(new RequestCallback() {
            @Override
            public void onStart() {
                changeEquipmentView.hideProgress();
            }

            @Override
            public void onError(String s) {
                changeEquipmentView.showMessage(s);
                changeEquipmentView.hideProgress();
            }

            // Success does not read the result. It hides progress and then calls showLoading.
            @Override
            public void onSuccess(Object o) {
                changeEquipmentView.hideProgress();
                changeEquipmentView.showLoading();
            }

            @Override
            public void onComplete() {
                changeEquipmentView.hideProgress();
            }
        }, (RxActivity) changeEquipmentView, params);
    }

    @Override
    public void showPicker() {
        changeEquipmentView.showError("加载中...");
        // This follows the same steps as selectReason but requests change reasons. The list also
        // lands in showReasons and replaces any list shown before.
        ChangeRequests.queryChangeReasons(new RequestCallback() {
            @Override
            public void onStart() {
                changeEquipmentView.hideProgress();
            }

            @Override
            public void onError(String s) {
                changeEquipmentView.showMessage(s);
                changeEquipmentView.hideProgress();
            }

            @Override
            public void onSuccess(Object o) {
                changeEquipmentView.hideProgress();
                List list = (List) o;
                changeEquipmentView.showReasons(list);
            }

            @Override
            public void onComplete() {
                changeEquipmentView.hideProgress();
            }
        }, (RxActivity) changeEquipmentView);
    }

    @Override
    public void checkInput() {
        changeEquipmentView.showError("加载中...");
        // Change statuses also go to showReasons, so they share the display with the type and
        // reason lists.
        ChangeRequests.queryChangeStatuses(new RequestCallback() {
            @Override
            public void onStart() {
                changeEquipmentView.hideProgress();
            }

            @Override
            public void onError(String s) {
                changeEquipmentView.showMessage(s);
                changeEquipmentView.hideProgress();
            }

            @Override
            public void onSuccess(Object o) {
                changeEquipmentView.hideProgress();
                List list = (List) o;
                changeEquipmentView.showReasons(list);
            }

            @Override
            public void onComplete() {
                changeEquipmentView.hideProgress();
            }
        }, (RxActivity) changeEquipmentView);
    }
}
