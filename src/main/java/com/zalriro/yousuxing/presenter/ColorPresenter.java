/*
 * Loads the list of body colours from a dictionary and saves a chosen colour for one car.
 * loadColors fetches the dictionary by a fixed id and passes the list to the view. updateColor
 * posts the colour value with the car id and, on success, gives the view the display name. The
 * view must be an RxActivity, as both requests cast it to one.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.DictSelectContract;
import com.zalriro.yousuxing.request.DictRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.VehicleRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColorPresenter implements DictSelectContract.DictSelectPresenter {
    private final DictSelectContract.DictSelectView view;

    public ColorPresenter(DictSelectContract.DictSelectView colorView) {
        this.view = colorView;
    }

    /**
     * colorName is never sent; it is final so the success callback can pass it back to
     * onColorUpdated. colorValue and carId become the bodyColor and id parameters.
     */
    @Override
    public void updateColor(final String colorName, String carId, String colorValue) {
        Map<String, Object> params = new HashMap<>();
        params.put("bodyColor", colorValue);
        params.put("id", carId);

        VehicleRequests.postCarRequest(new RequestCallback() {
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
                view.onColorUpdated(colorName);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, params);

    }

    @Override
    public void loadColors() {
        DictRequests.getDictList(new RequestCallback() {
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
                // The raw list is handed to showColors without a null or empty check, so the view
                // must handle both.
                List lists = (List) data;
                view.showColors(lists);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, "993687051873898498");
    }
}
