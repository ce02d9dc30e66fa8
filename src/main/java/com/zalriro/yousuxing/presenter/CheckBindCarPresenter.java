/*
 * Validates the plate number, plate colour, owner name and ID number read from the view, then
 * sends them as one vehicle update and reports the outcome back to the same view. Checks run in
 * order and stop at the first failure, so only one message is shown per submit. The view must also
 * be an RxActivity, since it is cast to one for the request.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.UserNameContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.VehicleRequest;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class CheckBindCarPresenter implements UserNameContract.UserNamePresenter {
    private UserNameContract.UserNameView view;

    public CheckBindCarPresenter(UserNameContract.UserNameView checkBindCarView) {
        this.view = checkBindCarView;
    }


    @Override
    public void submit() {
        if (TextUtils.isEmpty(view.getPlateNumber())) {
            view.showMessage("请输入车牌号");
            return;
        }
        if (view.getPlateNumber().length() < 7) {
            view.showMessage("请输入正确车牌号");
            return;
        }

        // Colour code 4 raises the minimum plate length from 7 to 8 characters, so a 7-character
        // plate passes the general check above but is rejected here.
        if (view.getPlateColor() == 4) {
            if (view.getPlateNumber().length() < 8) {
                view.showMessage("请输入正确车牌号");
                return;
            }
        }
        if (TextUtils.isEmpty(view.getName())) {
            view.showMessage("请输入车主姓名");
            return;
        }
        if (TextUtils.isEmpty(view.getIdNumber())) {
            view.showMessage("请输入身份证号");
            return;
        }

        Map<String, Object> paramsMap = new HashMap<>();
        // The vehicle id joins the plate and the colour code with an underscore; for example,
        // "ABC1234" with colour 1 becomes "ABC1234_1".
        paramsMap.put("id", view.getPlateNumber() + "_" + view.getPlateColor());
        paramsMap.put("ownerIdNum", view.getIdNumber());
        paramsMap.put("ownerName", view.getName());
        view.showProgress("提交中...");
        VehicleRequest.updateVehicle(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                view.onCarChecked();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, paramsMap);
    }
}
