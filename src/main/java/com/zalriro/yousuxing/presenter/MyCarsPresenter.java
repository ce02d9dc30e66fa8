/*
 * Looks up the vehicles linked to a phone number, together with an SMS code, and shows them in the
 * view. Despite the method name addCar, the only request made is
 * VehicleRequest.getVehiclesByPhone. The view must be an RxActivity, as it is cast to one for the
 * request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.CarsBindContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.VehicleRequest;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class MyCarsPresenter implements CarsBindContract.CarsBindPresenter {

    private CarsBindContract.CarsBindView view;

    public MyCarsPresenter(CarsBindContract.CarsBindView myCarsListView) {
        this.view = myCarsListView;
    }

    @Override
    public void addCar(String phone, String sms) {
        view.showProgress("加载中...");
        VehicleRequest.getVehiclesByPhone(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                // Every error message is shown as text, and the network-error text also switches
                // the view to its network-error state.
                view.hideProgress();
                view.showMessage(message);
                if (message.equals("网络异常")) {
                    view.showNetworkError();
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List vehiclesList = (List) data;
                // The two checks are complementary, so exactly one of showCars or showEmpty runs,
                // with null treated as empty.
                if (vehiclesList != null && vehiclesList.size() > 0) {
                    view.showCars(vehiclesList);
                }
                if (vehiclesList == null || vehiclesList.size() == 0) {
                    view.showEmpty();
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, phone, sms);
    }

}
