/*
 * Handles a vehicle photo step. onStart opens a chooser that sends the user to the album or the
 * camera, and onSelect uploads the picked image and displays it for type 0. onSubmit sends inner
 * and outer image values to ObuRequests.uploadCpuFiles and calls showRetry on success. onSave
 * sends a plate and owner to ObuRequests.queryVehicleByPlate, after which the view's
 * onPlateChecked takes over. The view is cast to RxActivity for each request, so it must be one.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ImageEditContract;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.request.ObuRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.ui.dialog.PictureChooseDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class CarPhotoPresenter implements ImageEditContract.Presenter {
    private ImageEditContract.View2 view;
    private int imageType;

    public CarPhotoPresenter(ImageEditContract.View2 carPhotoView) {
        this.view = carPhotoView;
    }

    @Override
    public void onStart() {
        // Only opens the chooser; the chosen image comes back to this presenter through onSelect,
        // which does the upload.
        PictureChooseDialog dialog = new PictureChooseDialog(this.view.getContext());
        dialog.show();
        dialog.setListener(new PictureChooseDialog.OnPictureSelectListener() {
            @Override
            public void onLocalSelect() {
                view.openAlbum();
            }

            @Override
            public void onCameraSelect() {
                view.openCamera();
            }
        });
    }

    @Override
    public void onSelect(String uri, int type) {
        imageType = type;
        this.view.showError("上传中...");
        UploadRequests.uploadPhoto(new RequestCallback() {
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
            public void onSuccess(Object object) {
                view.hideProgress();
                ImageResponseBean imageBean = (ImageResponseBean) object;
                // Only type 0 displays the uploaded image; any other type finishes after the
                // upload with just the progress hidden.
                switch (type) {
                    case 0:
                        view.showImage(imageBean);
                        break;
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }

        }, (RxActivity) this.view, uri);
    }

    @Override
    public void onSubmit(String roundImg, String frontImg) {
        // Two maps go to the request: part carries vehInnerImg from roundImg with oubId explicitly
        // null, and params carries vehOuterImgFile from frontImg.
        Map<String, Object> part = new HashMap<String, Object>();
        part.put("oubId", null);
        part.put("vehInnerImg", roundImg);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("vehOuterImgFile", frontImg);
        ObuRequests.uploadCpuFiles(new RequestCallback() {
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
            public void onSuccess(Object object) {
                view.hideProgress();
                view.showRetry();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }

        }, (RxActivity) this.view, part, params);
    }

    @Override
    public void onSave(String carNum, String owner) {
        // carNum and owner are sent without any local checks.
        this.view.showError("提交中...");
        ObuRequests.queryVehicleByPlate(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            // Success hands control to onPlateChecked without calling hideProgress here, and
            // onComplete is empty, so only onStart and onError hide the progress in this flow.
            @Override
            public void onSuccess(Object object) {
                view.onPlateChecked();
            }

            @Override
            public void onComplete() {
            }

        }, (RxActivity) this.view, carNum, owner);
    }

}
