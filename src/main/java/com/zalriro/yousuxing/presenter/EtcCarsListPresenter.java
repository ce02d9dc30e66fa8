/*
 * Loads the vehicle list for a status filter through VehicleRequest. It shows either the cars or
 * an empty page, and a network error also switches the view to its loading state. The view is cast
 * to RxActivity for the request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.CarsListContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.VehicleRequest;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

/**
 * 车辆信息列表
 */

public class EtcCarsListPresenter implements CarsListContract.CarsListPresenter {

    private CarsListContract.CarsListView view;

    public EtcCarsListPresenter(CarsListContract.CarsListView view) {
        this.view = view;
    }

    /**
     * 获取车辆列表
     * @param status
     */
    @Override
    public void loadEtcCars(String status) {
        view.showError("加载中...");
        VehicleRequest.getCarsList(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.hideProgress();
                view.showMessage(errorMessage);
                // Only the exact text 网络异常 also calls showLoading; every other error just shows
                // the message. equals is called on errorMessage, so a null message throws here.
                if(errorMessage.equals("网络异常")){
                    view.showLoading();

                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                // The two conditions below are complementary, so exactly one of showCars or
                // showEmpty runs. A null or zero-size list leads to showEmpty.
                List beanList = (List) data;
                //显示车辆信息
                if (beanList != null && beanList.size() > 0) {
                    view.showCars(beanList);
                }
                //车辆列表为空，显示为空页面
                if (beanList == null || beanList.size() == 0)
                    view.showEmpty();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, status);
    }
}
