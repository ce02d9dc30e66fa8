/*
 * Validates the plate number typed on a screen and, if it passes, asks the server to check the
 * vehicle. A dialog shows while waiting, and the view is told on success. The length rules read
 * the number and colour from the view, while the request sends the plateColor argument.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.YunVideoContract;
import com.zalriro.yousuxing.mvp.model.CarManageModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.trello.rxlifecycle2.components.RxActivity;

public class YunVideoPresenterImpl implements YunVideoContract.YunVideoPresenter {

    private YunVideoContract.YunVideoView yunVideoView;

    public YunVideoPresenterImpl(YunVideoContract.YunVideoView yunVideoView) {
        this.yunVideoView = yunVideoView;
    }
    /**
     * A plate needs at least 7 characters; for example, a 7-character plate passes with colour 1
     * but stops at the colour-4 check. Each callback closes the dialog, and only success calls
     * checkSuccess.
     */
    @Override
    public void checkCarInfo(String plateColor) {
        if (TextUtils.isEmpty(yunVideoView.getCarNum())) {
            yunVideoView.showToast("请输入车牌号");
            return;
        }
        if (yunVideoView.getCarNum().length() < 7) {
            yunVideoView.showToast("请输入正确车牌号");
            return;
        }
        // color 4 requires an 8-character plate
        if (yunVideoView.getCarColor() == 4 && yunVideoView.getCarNum().length() < 8) {
            yunVideoView.showToast("请输入正确车牌号");
            return;
        }
        yunVideoView.showDialog("提交中...");
        // plateColor carries the plate and its colour, as the screen joins them ("plate_colour").
        CarManageModel.checkVehicleInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                yunVideoView.missDialog();
                yunVideoView.checkSuccess();
            }

            @Override
            public void onFailure(String message) {
                yunVideoView.missDialog();
                yunVideoView.showToast(message);
            }

            @Override
            public void onError() {
                yunVideoView.missDialog();
            }

            @Override
            public void onComplete() {
                yunVideoView.missDialog();
            }
        }, (RxActivity)yunVideoView,plateColor);
    }
}
