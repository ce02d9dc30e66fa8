/*
 * Drives a toll inquiry screen through three TollRequests calls: car types matching the typed
 * input, the list of sections, and finally the toll for values read from the view. Each result
 * goes straight back to the view, and errors are shown as messages. The requests receive
 * view.getContext() rather than the view cast to RxActivity. onSelectSection reads all of its
 * inputs from the view when it is called, so those fields must be filled in before it runs.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.TollInquiryContract;
import com.zalriro.yousuxing.mvp.model.bean.TollInquireBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TollRequests;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TollCalculatePresenter implements TollInquiryContract.Presenter {

    private final TollInquiryContract.View2 view;

    public TollCalculatePresenter(TollInquiryContract.View2 tollCalculateView) {
        this.view = tollCalculateView;
    }

    @Override
    public void onQueryStation(String input) {
        TollRequests.queryCarTypes(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                // The raw list is passed on unchecked, so a null result reaches showCarTypes as
                // null.
                List carTypes = (List) data;
                view.showCarTypes(carTypes);
            }

            @Override
            public void onComplete() {

            }
        }, view.getContext(), input);
    }

    @Override
    public void onSelectCarType() {
        TollRequests.querySections(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                List sections = (List) data;
                view.showSections(sections);
            }

            @Override
            public void onComplete() {

            }
        }, view.getContext());
    }

    @Override
    public void onSelectSection() {
        // Each key is filled from the getter wired here, for example axleNumber from
        // getEntryStation and vehTypeName from getRemark. Changing a getter changes what that key
        // sends.
        Map<String, Object> params = new HashMap<>();
        params.put("axleNumber", view.getEntryStation());
        params.put("enStationId", view.getPlate());
        params.put("enStationName", view.getEndTime());
        params.put("exStationId", view.getDate());
        params.put("exStationName", view.getPayType());
        params.put("stationType", view.getExitStation());
        params.put("vehTypeId", view.getCarType());
        params.put("vehTypeName", view.getRemark());
        // The query text is shown before the request starts. All four callbacks call hideProgress,
        // including onStart.
        view.showMessage("查询中...");
        TollRequests.inquireToll(new RequestCallback() {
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
                // The cast expects the success payload to be a TollInquireBean; any other type
                // throws ClassCastException here.
                TollInquireBean inquiry = (TollInquireBean) data;
                view.showInquiry(inquiry);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, view.getContext(), params);
    }
}
