/*
 * Loads one vehicle's details and unbinds a vehicle by passing requests to CarManagerModel with a
 * CommonCallBack, then sends each result to the CarView given in the constructor. The view is also
 * cast to RxActivity for every request, so it must be an RxActivity subclass or the cast throws
 * ClassCastException. Success hands the result to the view, failure toasts the message, and
 * onFailure, onError and onComplete all close the loading dialog.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.SettingCarContract;
import com.zalriro.yousuxing.mvp.model.CarManagerModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.bean.CarBean;
import com.trello.rxlifecycle2.components.RxActivity;

/**
 * Description: 车辆管理presenter实现
 */
public class CarPresenterImpl implements SettingCarContract.CarPresenter {
    private final SettingCarContract.CarView carView;

    public CarPresenterImpl(SettingCarContract.CarView carView) {
        super();
        this.carView = carView;
    }

    @Override
    public void carDetail(String carVehId) {
        // This request opens no loading dialog of its own, yet its failure, error and completion
        // handlers still dismiss one.
        CarManagerModel.requestCarDetails(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // The model's result arrives as Object and is cast to CarBean; any other type
                // would throw ClassCastException here.
                CarBean carBean = (CarBean) o;
                carView.getCarInfo(carBean);
            }

            @Override
            public void onFailure(String msg) {
                carView.showToast(msg);
                carView.missDialog();
            }

            @Override
            public void onError() {
                carView.missDialog();
            }

            @Override
            public void onComplete() {
                carView.missDialog();
            }
        }, (RxActivity) carView, carVehId);
    }

    @Override
    public void unBindCar(String bankId) {
        // The dialog opened here is closed by the failure, error or completion handler; the
        // success handler only reports the unbind.
        carView.showDialog("解绑中...");
        CarManagerModel.requestUnBindCar(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                carView.unBindSuccess();
            }

            @Override
            public void onFailure(String msg) {
                carView.showToast(msg);
                carView.missDialog();
            }

            @Override
            public void onError() {
                carView.missDialog();
            }

            @Override
            public void onComplete() {
                carView.missDialog();
            }
        }, (RxActivity) carView, bankId);
    }
}
