/*
 * Validates a plate number typed on the view, then either submits the basic vehicle details or
 * asks the server whether that plate and colour pair qualifies as a marketing car. Both requests
 * go through validCarNum first and stop on its first failing rule, which shows a toast. The view
 * supplies every input, must be an RxActivity for the casts, and receives the loading dialog,
 * results and messages.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.EtcCarContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.EtcCarModel;
import com.zalriro.yousuxing.mvp.model.bean.EtcInfoBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class EtcCarPresenterImpl implements EtcCarContract.EtcCardPresenter {

    private final EtcCarContract.EtcCarView etcCarView;

    public EtcCarPresenterImpl(EtcCarContract.EtcCarView etcCarView) {
        this.etcCarView = etcCarView;
    }

    @Override
    public void next() {
        if (!validCarNum()) return;

        Map<String, Object> paramsMap = new HashMap<>();
        // The colour code is sent as a string, while the other flags keep their original types.
        paramsMap.put("color", etcCarView.getSelectColor() + "");
        paramsMap.put("plateNo", etcCarView.getCarNum());// 车牌号
        paramsMap.put("isTruckFlag", etcCarView.isTruckFlag());// 是否货车
        paramsMap.put("isUnit", etcCarView.isUnit());// 是否单位
        paramsMap.put("specialFlag", etcCarView.specialFlag());// 是否特殊车

        // 特殊车按特殊办理类型提交
        if (etcCarView.specialFlag() == 1) {
            paramsMap.put("transactionType", 1);
        } else {
            paramsMap.put("transactionType", 0);
        }
        etcCarView.showDialog("提交中...");
        EtcCarModel.requestEtcCar(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                EtcInfoBean etcInfoBean = (EtcInfoBean) o;
                etcCarView.commitSuccess(etcInfoBean);
                etcCarView.missDialog();
            }

            @Override
            public void onFailure(String msg) {
                etcCarView.missDialog();
                etcCarView.showToast(msg);
            }

            @Override
            public void onError() {
                etcCarView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCarView.missDialog();
            }
        }, (RxActivity) etcCarView, paramsMap);
    }

    @Override
    public void marketingCarQuery() {
        if (!validCarNum()) return;

        // The key joins plate and colour code with an underscore, for example "ABC1234" and colour
        // 4 give "ABC1234_4".
        String plateKey = etcCarView.getCarNum() + "_" + etcCarView.getSelectColor();

        etcCarView.showDialog("加载中...");
        EtcCarModel.marketingCarQuery(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // Only a result whose text is exactly "true" shows the marketing view; "TRUE" or
                // any other value just hides the dialog.
                if (!TextUtils.isEmpty(o.toString()) && o.toString().equals("true")) {
                    etcCarView.showMarketingCar();
                }
                etcCarView.missDialog();
            }

            @Override
            public void onFailure(String msg) {
                etcCarView.missDialog();
                etcCarView.showToast(msg);
            }

            @Override
            public void onError() {
                etcCarView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCarView.missDialog();
            }
        }, (RxActivity) etcCarView, plateKey);
    }


    public Boolean validCarNum() {
        String carNum = etcCarView.getCarNum();
        if (TextUtils.isEmpty(carNum)) {
            etcCarView.showToast("请填写车牌号");
            return false;
        }

        // Every plate needs at least 7 characters, and colour code 4 raises that to 8, so a
        // 7-character plate with colour 4 is rejected.
        if (carNum.length() < 7) {
            etcCarView.showToast("请填写正确车牌号");
            return false;
        }

        if (etcCarView.getSelectColor() == 4) {
            if (carNum.length() < 8) {
                etcCarView.showToast("请填写正确车牌号");
                return false;
            }
        }

        if (carNum.contains("I") || carNum.contains("O")) {
            etcCarView.showToast("车牌号中不能包含I和O字样");
            return false;
        }
        return true;
    }

}
