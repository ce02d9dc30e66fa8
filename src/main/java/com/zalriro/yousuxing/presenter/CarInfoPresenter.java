/*
 * Serves vehicle screens. Two methods look up blacklist information by a card number or a device
 * number, one loads car details for a plate, and one unbinds a plate. Each checks what it needs,
 * issues one VehicleRequest call bound to the view cast as an RxActivity, and hides progress in
 * every callback. The Activity passed in lets a failed car-info load close the screen.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.zalriro.yousuxing.contract.BlackListContract;
import com.zalriro.yousuxing.mvp.model.bean.BlackInfo;
import com.zalriro.yousuxing.mvp.model.bean.CarInfoBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.VehicleRequest;
import com.trello.rxlifecycle2.components.RxActivity;

public class CarInfoPresenter implements BlackListContract.Presenter {
    private BlackListContract.View2 view;
    /**
     * Used only to call finish() when onQueryByName fails.
     */
    private Activity activity;

    public CarInfoPresenter(BlackListContract.View2 carInfoView, Activity activity) {
        view = carInfoView;
        this.activity = activity;
    }

    @Override
    public void onQueryByPlate(String cpcNum) {
        // An empty card number never reaches the server; the user sees a message instead. Unlike
        // the device query, no pending text is shown first.
        if (!TextUtils.isEmpty(cpcNum)){
            VehicleRequest.getBlackInfoByCpc(new RequestCallback() {
                @Override
                public void onStart() {
                    view.hideProgress();
                }

                @Override
                public void onError(String message) {
                    view.hideProgress();
                    view.showMessage(message);
                }

                @Override
                public void onSuccess(Object data) {
                    view.hideProgress();
                    BlackInfo blackInfo = (BlackInfo) data;
                    // The result goes to showBlackInfo without a check, so a null body reaches the
                    // view as null.
                    view.showBlackInfo(blackInfo);
                }

                @Override
                public void onComplete() {
                    view.hideProgress();
                }
            }, (RxActivity) view, cpcNum);
        }else{
            view.showMessage("未获取到卡号");
        }
    }

    @Override
    public void onQueryByPhone(String obuNum) {
        if (!TextUtils.isEmpty(obuNum)){
            view.showError("加载中...");
            VehicleRequest.getBlackInfoByObc(new RequestCallback() {
                @Override
                public void onStart() {
                    view.hideProgress();
                }

                @Override
                public void onError(String message) {
                    view.hideProgress();
                    view.showMessage(message);
                }

                @Override
                public void onSuccess(Object data) {
                    view.hideProgress();
                    BlackInfo blackInfo = (BlackInfo) data;
                    // Handled the same way as the card query, but the result goes to
                    // showBlackDetail.
                    view.showBlackDetail(blackInfo);
                }

                @Override
                public void onComplete() {
                    view.hideProgress();
                }
            }, (RxActivity) view, obuNum);
        }else{
            view.showMessage("未获取到设备编号");
        }
    }

    @Override
    public void onQueryByName(String plateNum) {
        // The plate is not checked for emptiness here; whatever is passed goes to the request.
        view.showError("获取中...");
        VehicleRequest.getCarInfo(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
                // Any failure closes the activity after the message, so the screen does not stay
                // open without car data.
                activity.finish();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                CarInfoBean carInfo = (CarInfoBean) data;
                // A null body shows a message but keeps the screen open, unlike an error.
                if (carInfo != null){
                    view.showCarInfo(carInfo);
                }else{
                    view.showMessage("数据有误");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, plateNum);
    }

    @Override
    public void onQueryByCard(String plateNum) {
        // An empty plate stops here, before the unbind request is sent.
        if (TextUtils.isEmpty(plateNum)) {
            view.showMessage("未获取到车牌号");
            return;
        }
        view.showError("解绑中...");
        VehicleRequest.cancelVehicle(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                // After a successful unbind the view switches to its empty state.
                view.showEmpty();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, plateNum);
    }
}
