/*
 * Validates the vehicle and owner fields read from the view, then calls
 * CarManageModel.checkBindingFlag and reports success through checkSuccess. Only the first failed
 * check produces a toast, and any failure skips the request.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.CheckBindCarContract;
import com.zalriro.yousuxing.mvp.model.CarManageModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * des- 车辆绑定校验P实现类
 */
public class CheckBindCarPresenterImpl implements CheckBindCarContract.CheckBindCarPresenter {
    private CheckBindCarContract.CheckBindCarView checkBindCarView;

    public CheckBindCarPresenterImpl(CheckBindCarContract.CheckBindCarView checkBindCarView) {
        this.checkBindCarView = checkBindCarView;
    }

    @Override
    public void checkBindCar() {
        if (TextUtils.isEmpty(checkBindCarView.getCarNum())) {
            checkBindCarView.showToast("请输入车牌号");
            return;
        }
        // A plate must be at least 7 characters long, and at least 8 when the colour code is 4. A
        // 7-character plate passes this check but is rejected by the next one if the colour is 4.
        if (checkBindCarView.getCarNum().length() < 7) {
            checkBindCarView.showToast("请输入正确车牌号");
            return;
        }
        // 颜色4的车牌需至少8位
        if (checkBindCarView.getCarColor() == 4) {
            if (checkBindCarView.getCarNum().length() < 8) {
                checkBindCarView.showToast("请输入正确车牌号");
                return;
            }
        }
        if (TextUtils.isEmpty(checkBindCarView.getName())) {
            checkBindCarView.showToast("请输入车主姓名");
            return;
        }
        if (TextUtils.isEmpty(checkBindCarView.getIdNum())) {
            checkBindCarView.showToast("请输入身份证号");
            return;
        }

        // Raw Map. The id joins the plate and the colour code with an underscore, so a plate
        // "A123456" with colour 0 is sent as "A123456_0".
        Map map = new HashMap<>();
        map.put("id", checkBindCarView.getCarNum() + "_" + checkBindCarView.getCarColor());
        map.put("ownerIdNum", checkBindCarView.getIdNum());
        map.put("ownerName", checkBindCarView.getName());

        checkBindCarView.showDialog("提交中...");
        CarManageModel.checkBindingFlag(new CommonCallBack() {
            @Override
            public void onSucess(Object beans) {
                // The success payload is not read; checkSuccess alone tells the view the check
                // passed.
                checkBindCarView.missDialog();
                checkBindCarView.checkSuccess();

            }

            @Override
            public void onFailure(String msg) {
                checkBindCarView.missDialog();
                checkBindCarView.showToast(msg);
            }

            @Override
            public void onError() {
                checkBindCarView.missDialog();
            }

            @Override
            public void onComplete() {
                checkBindCarView.missDialog();
            }
        }, (RxActivity) checkBindCarView, map);
    }
}
