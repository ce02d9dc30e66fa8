/*
 * Sends three OBU requests for the view: an info lookup, an ETC number update and an activation.
 * getObuInfo and obuActivate build their request maps from fixed literals, while updateEtc passes
 * its argument straight through. Success reaches the view through infoSuccess or activateSuccess,
 * failures are toasted, and error and completion are ignored. The view is cast to RxActivity for
 * every call.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ObuContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ObuModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class ObuPresenterImpl implements ObuContract.ObuPresenter {

    private ObuContract.ObuView obuView;
    private String color;
    private String cpuNo;
    private String obuNo;
    private String plateNo;

    public ObuPresenterImpl(ObuContract.ObuView obuView) {
        this.obuView = obuView;
    }

    /**
     * The map holds only constants, so every call sends the same body whatever the view shows.
     */
    @Override public void getObuInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("color", "1");
        map.put("cpuNo", "2");
        map.put("obuNo", "3");
        map.put("plateNo", "4");
        ObuModel.obuNext(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // The result is cast to Integer, so a success value of any other type throws
                // ClassCastException here.
                obuView.infoSuccess((Integer) o);
            }

            @Override
            public void onFailure(String message) {
                obuView.showToast(message);
            }

            @Override
            public void onComplete() {

            }

            // Error and completion change nothing, so an error leaves the view without feedback.
            @Override
            public void onError() {

            }
        }, (RxActivity) obuView, map);
    }

    @Override public void updateEtc(String etcNo) {
        // Only a failure is shown to the user; success gives no sign from this
        // update.
        ObuModel.updateEtc(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {

            }

            @Override
            public void onFailure(String message) {
                obuView.showToast(message);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        }, (RxActivity) obuView, etcNo);
    }

    /**
     * Every value is a fixed literal, so each call sends the same activation body. Success passes
     * no result data to the view.
     */
    @Override public void obuActivate() {
        Map<String, Object> map = new HashMap<>();
        map.put("color", "1");
        map.put("cpuNo", "65010102030405068888");
        map.put("obuNo", "6501000000000333");
        map.put("enableTime", "2029.5.29");
        map.put("invalidTime", "2029.5.29");
        map.put("plateNo", "新A123456");
        ObuModel.obuActivate(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                obuView.activateSuccess();
            }

            @Override
            public void onFailure(String message) {
                obuView.showToast(message);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        },(RxActivity) obuView, map);
    }
}
