/*
 * Checks a plate number entered in the view and then either looks up the vehicle or requests ETC
 * details. Both loadInfo and next call validatePlateNumber first, and that method reports the
 * first failing rule through showMessage. getBalance acts as the plate colour code: it is sent as
 * "color" and appended to the vehicle id. All requests take the view cast to RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.EtcInfoContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcInfoBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.core.request.VehicleRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class EtcCarPresenter implements EtcInfoContract.Presenter {

    private final EtcInfoContract.View etcCarView;

    public EtcCarPresenter(EtcInfoContract.View etcCarView) {
        this.etcCarView = etcCarView;
    }

    @Override
    public void loadInfo() {
        if (!validatePlateNumber()) {
            return;
        }
        // The vehicle id is the plate number and the colour code joined by an underscore. For
        // example, plate "X123456" with colour 4 gives "X123456_4".
        String vehicleId = etcCarView.getCarNo() + "_" + etcCarView.getBalance();
        etcCarView.showError("加载中...");
        VehicleRequests.queryVehicleById(new RequestCallback() {
            @Override
            public void onStart() {
                etcCarView.hideProgress();
            }

            @Override
            public void onError(String s) {
                etcCarView.hideProgress();
                etcCarView.showMessage(s);
            }

            @Override
            public void onSuccess(Object o) {
                // Only a result whose string form is exactly "true" triggers showSubmitting. Any
                // other value, such as "false", just hides progress.
                if(!TextUtils.isEmpty(o.toString()) && o.toString().equals("true")){
                    etcCarView.showSubmitting();
                }
                etcCarView.hideProgress();
            }

            @Override
            public void onComplete() {
                etcCarView.hideProgress();
            }
        }, (RxActivity) etcCarView, vehicleId);
    }

    /**
     * Returns Boolean but is never null. A plate must be non-empty, at least 7 characters, at
     * least 8 characters when getBalance is 4, and free of uppercase "I". For example, a
     * 7-character plate passes with colour 1 but fails with colour 4. Lowercase "i" is not
     * rejected because contains is case-sensitive.
     */
    public Boolean validatePlateNumber() {
        String plateNumber = etcCarView.getCarNo();
        if (TextUtils.isEmpty(plateNumber)) {
            etcCarView.showMessage("请填写车牌号");
            return false;
        }

        if (plateNumber.length() < 7) {
            etcCarView.showMessage("请填写正确车牌号");
            return false;
        }

        if (etcCarView.getBalance() == 4 && plateNumber.length() < 8) {
            etcCarView.showMessage("请填写正确车牌号");
            return false;
        }

        if (plateNumber.contains("I")) {
            etcCarView.showMessage("车牌号中不能包含I字样");
            return false;
        }

        return true;
    }

    @Override
    public void next() {
        if (!validatePlateNumber()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // The colour is sent as a string through + "". The other values keep whatever types their
        // getters return.
        params.put("color", etcCarView.getBalance() + "");
        params.put("plateNo", etcCarView.getCarNo());
        params.put("isTruckFlag", etcCarView.getPlate());
        params.put("isUnit", etcCarView.getStep());
        params.put("specialFlag", etcCarView.getStatus());

        // transactionType is 1 only when getStatus is exactly 1, and 0 for every other status. The
        // raw status is also sent as specialFlag.
        if (etcCarView.getStatus() == 1) {
            params.put("transactionType", 1);
        } else {
            params.put("transactionType", 0);
        }

        etcCarView.showError("提交中...");
        VehicleRequests.queryEtcInfo(new RequestCallback() {
            @Override
            public void onStart() {
                etcCarView.hideProgress();
            }

            @Override
            public void onError(String s) {
                etcCarView.hideProgress();
                etcCarView.showMessage(s);
            }

            @Override
            public void onSuccess(Object o) {
                EtcInfoBean response = (EtcInfoBean) o;

                // The response is passed to showInfo as cast, with no null or empty check.
                etcCarView.showInfo(response);
                etcCarView.hideProgress();
            }

            @Override
            public void onComplete() {
                etcCarView.hideProgress();
            }
        }, (RxActivity) etcCarView, params);
    }
}
