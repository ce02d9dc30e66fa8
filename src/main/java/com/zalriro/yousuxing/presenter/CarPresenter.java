/*
 * Sends two vehicle requests keyed by plate. One loads a CarBean and shows it. The other shows an
 * unbinding text and calls showCarError on success. Both cast the view to RxActivity. They close
 * the progress indicator in every callback except success, leaving that case to onComplete.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.CarContract;
import com.zalriro.yousuxing.mvp.model.bean.CarBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.VehicleRequests;
import com.trello.rxlifecycle2.components.RxActivity;

public class CarPresenter implements CarContract.CarPresenter {

    private final CarContract.CarView view;

    public CarPresenter(CarContract.CarView view) {
        this.view=view;
    }

    @Override
    public void onCarPlateInput(String carPlate) {
        VehicleRequests.getCarById(new RequestCallback() {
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
                // The result is passed on with no null check, so a null result reaches showCarInfo
                // as null.
                CarBean carBean= (CarBean) data;
                view.showCarInfo(carBean);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view,carPlate);
    }

    @Override
    public void onCarTypeInput(String carPlate) {
        // The unbinding text is shown before the request; success is reported only through
        // showCarError and the returned data is not read.
        view.showError("解绑中...");
        VehicleRequests.getCarBaseById(new RequestCallback() {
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
                view.showCarError();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view,carPlate);
    }
}
