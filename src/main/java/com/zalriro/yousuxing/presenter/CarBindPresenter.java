/*
 * Completes a vehicle binding by uploading two photos and posting them with the car id. The
 * constructor reads carId from the hosting Activity's intent, onStart opens the picture chooser,
 * onSelect stores each returned image id in a field chosen by type, and onStop checks both ids
 * before submitting. The ids persist across calls, so photos can be uploaded in any order before
 * onStop.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.content.Intent;

import com.zalriro.yousuxing.contract.DeviceActionContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.request.VehicleRequests;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.ui.dialog.PictureChooseDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆绑定选择Presenter
 */
public class CarBindPresenter implements DeviceActionContract.Presenter {

    /**
     * Empty until an upload succeeds; onStop treats null and empty alike as missing.
     */
    private String vehImageId = "";
    private String licenseCopyImageId = "";
    /**
     * Replaced in the constructor by the intent extra, which is null when the extra is absent.
     */
    private String carId = "";
    private final DeviceActionContract.View2 view;

    public CarBindPresenter(DeviceActionContract.View2 carBindView) {
        this.view = carBindView;
        readCarIdFromIntent();
    }

    private void readCarIdFromIntent() {
        // Casts the view's context to Activity, so the view must live in an Activity; this runs in
        // the constructor, before any request.
        Intent intent = ((Activity)view.getContext()).getIntent();
        carId = intent.getStringExtra("carId");
    }

    @Override
    public void onStart() {
        PictureChooseDialog dialog = new PictureChooseDialog(view.getContext());
        dialog.show();
        dialog.setListener(new PictureChooseDialog.OnPictureSelectListener() {
            @Override
            public void onLocalSelect() {
                view.showLoading();
            }

            @Override
            public void onCameraSelect() {
                view.hideLoading();
            }
        });
    }

    @Override
    public void onSelect(String result, final int type) {
        view.showError("上传中...");
        UploadRequests.uploadFile(new RequestCallback() {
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
                ImageResponseBean bean = (ImageResponseBean) data;
                // Type 1 stores the licence copy id; every other type, not just one value, is
                // treated as the vehicle photo.
                if (type == 1) {
                    licenseCopyImageId = bean.getId();
                    view.showFailure();
                } else{
                    vehImageId = bean.getId();
                    view.showSuccess();
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, result);
    }

    @Override
    public void onStop() {
        // Both photos are required and the copy is checked first, so with neither uploaded only
        // the copy message appears.
        if(licenseCopyImageId == null || "".equals(licenseCopyImageId)) {
            view.showMessage("请上传行驶证副本");
            return;
        }

        if(vehImageId == null || "".equals(vehImageId)){
            view.showMessage("请上传行驶证车辆图片");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The body carries only the car id and the two image ids; carId is sent even if the intent
        // supplied null.
        map.put("id", carId);
        map.put("vehImg", vehImageId);
        map.put("vehLicenseImg2", licenseCopyImageId);
        view.showError("提交中...");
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
                view.showMessage("提交成功，请等待系统审核！");
                view.showConfirm();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, map);
    }
}
