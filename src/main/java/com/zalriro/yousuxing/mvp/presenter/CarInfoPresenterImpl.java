/*
 * Loads a car's details, unbinds a car by plate number, and looks up blacklist records for its OBU
 * device and its card, all through CarManageModel. Each action checks its key argument where
 * needed, shows a progress dialog, then forwards the parsed result to a view callback; the view
 * must also be an RxActivity because every request casts it to one. Failures dismiss the dialog
 * and toast the message, and a failure while loading details also finishes the held Activity,
 * closing the screen.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.CarInfoContract;
import com.zalriro.yousuxing.mvp.model.CarManageModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.bean.BlackInfo;
import com.zalriro.yousuxing.mvp.model.bean.CarInfoBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class CarInfoPresenterImpl implements CarInfoContract.CarInfoPresenter {

    private CarInfoContract.CarInfoView carInfoView;
    /**
     * Finished when getCarInfo fails; held apart from the view, which is cast separately for each
     * request.
     */
    private Activity activity;

    public CarInfoPresenterImpl(CarInfoContract.CarInfoView carInfoView, Activity activity) {
        this.carInfoView = carInfoView;
        this.activity = activity;
    }

    @Override
    public void getCarInfo(String carId) {
        carInfoView.showDialog("获取中...");
        CarManageModel.carInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                carInfoView.missDialog();
                CarInfoBean carInfoBean = (CarInfoBean) o;
                // A null success payload counts as bad data: the view gets a toast instead of
                // getSuccess and the screen stays open.
                if(carInfoBean!=null){
                    carInfoView.getSuccess(carInfoBean);
                }else{
                    carInfoView.showToast("数据有误");
                }
            }

            @Override
            public void onFailure(String s) {
                carInfoView.missDialog();
                carInfoView.showToast(s);
                // Only a details failure closes the screen; the other actions leave it open on
                // failure.
                activity.finish();
            }

            @Override
            public void onError() {
                carInfoView.missDialog();
            }

            @Override
            public void onComplete() {
                carInfoView.missDialog();
            }
        },(RxActivity)carInfoView,carId);
    }

    @Override
    public void unbindCar(String plateNo) {
        // A null or empty plate number stops here, before any dialog or request.
        if(TextUtils.isEmpty(plateNo)){
            carInfoView.showToast("未获取到车牌号");
            return;
        }
        carInfoView.showDialog("解绑中...");
        CarManageModel.unbindCar(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                carInfoView.missDialog();
                carInfoView.unbindSuccess();
            }

            @Override
            public void onFailure(String s) {
                carInfoView.missDialog();
                carInfoView.showToast(s);
            }

            @Override
            public void onError() {
                carInfoView.missDialog();
            }

            @Override
            public void onComplete() {
                carInfoView.missDialog();
            }
        },(RxActivity)carInfoView,plateNo);
    }

    @Override
    public void selectObuBlackInfo(String deviceNo) {
        // Same guard for the device number: null or empty ends with a toast and no request.
        if(TextUtils.isEmpty(deviceNo)){
            carInfoView.showToast("未获取到设备编号");
            return;
        }
        carInfoView.showDialog("加载中...");
        CarManageModel.selectObuBlackInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                carInfoView.missDialog();
                // The cast result is passed on as it is, including null, so obuInfo must cope with
                // a missing record.
                BlackInfo blackInfo = (BlackInfo) o;

                carInfoView.obuInfo(blackInfo);
            }

            @Override
            public void onFailure(String s) {
                carInfoView.missDialog();
                carInfoView.showToast(s);
            }

            @Override
            public void onError() {
                carInfoView.missDialog();
            }

            @Override
            public void onComplete() {
                carInfoView.missDialog();
            }
        },(RxActivity)carInfoView,deviceNo);
    }

    @Override
    public void selectCardBlackInfo(String cardNo) {
        // Same guard for the card number.
        if(TextUtils.isEmpty(cardNo)){
            carInfoView.showToast("未获取到卡号");
            return;
        }
        CarManageModel.selectCardBlackInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                carInfoView.missDialog();
                BlackInfo blackInfo = (BlackInfo) o;
                // Card results go to cpcInfo and device results to obuInfo, so the view can tell
                // the two lookups apart.
                carInfoView.cpcInfo(blackInfo);
            }

            @Override
            public void onFailure(String s) {
                carInfoView.missDialog();
                carInfoView.showToast(s);
            }

            @Override
            public void onError() {
                carInfoView.missDialog();
            }

            @Override
            public void onComplete() {
                carInfoView.missDialog();
            }
        },(RxActivity)carInfoView,cardNo);
    }
}
