/*
 * Uploads vehicle photos, confirms an OBU plate number, and submits inner and outer vehicle photos
 * for activation, through UpLoadFileModel and ObuModel. Each request casts the view to RxActivity
 * and passes it to the model. Upload results reach the view only for type 0, while confirmCar and
 * activeObuPhoto report success through their own view callbacks. doFindPicture opens a picture
 * dialog whose choices call the view's camera or gallery methods.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.CarPhotoContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ObuModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class CarPhotoPresenterImpl implements CarPhotoContract.CarPhotoPresenter {

    private CarPhotoContract.CarPhotoView carPhotoView;
    /**
     * Holds the type of the most recent fileUploadImg call.
     */
    private int type;

    public CarPhotoPresenterImpl(CarPhotoContract.CarPhotoView carPhotoView) {
        this.carPhotoView = carPhotoView;
    }

    @Override
    public void fileUploadImg(String imgPath, final int type) {
        this.type = type;
        carPhotoView.showDialog("上传中...");
        UpLoadFileModel.newUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                carPhotoView.missDialog();
                ImageResponseBean imageResponseBean = (ImageResponseBean) o;
                // Only type 0 is forwarded; for any other type the dialog is dismissed but the
                // view receives no image.
                if (type == 0) {
                    carPhotoView.onOneImageSuccess(imageResponseBean);
                }
            }

            @Override
            public void onFailure(String s) {
                carPhotoView.showToast(s);
                carPhotoView.missDialog();
            }

            @Override
            public void onError() {
                carPhotoView.missDialog();

            }

            @Override
            public void onComplete() {
                carPhotoView.missDialog();
            }
        }, (RxActivity) carPhotoView, imgPath);
    }

    @Override
    public void doFindPicture() {
        PictureDialog pictureDialog = new PictureDialog(carPhotoView.getContext());
        pictureDialog.show();
        pictureDialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
            @Override
            public void doCamera() {
                carPhotoView.openCamera();
            }

            @Override
            public void doLocal() {
                carPhotoView.openGallery();
            }
        });
    }

    @Override
    public void confirmCar(String ocbId, String plateNo) {
        carPhotoView.showDialog("提交中...");
        // ocbId and plateNo are passed straight to the model without checks.
        ObuModel.confirmObuPlateNoV3(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                carPhotoView.confirmSuccess();
            }

            @Override
            public void onFailure(String s) {
                carPhotoView.showToast(s);
                carPhotoView.missDialog();
            }

            @Override
            public void onError() {
                carPhotoView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) carPhotoView, ocbId, plateNo);
    }

    @Override
    public void activeObuPhoto(String vehInnerImg, String vehOuterImg) {
        Map<String, Object> map = new HashMap<>();
        map.put("oubId", null);
        // The two image values are sent as given by the caller under vehInnerImg and vehOuterImg.
        map.put("vehInnerImg", vehInnerImg);
        map.put("vehOuterImg", vehOuterImg);
        ObuModel.yuActiveObuPhoto(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                carPhotoView.missDialog();
                carPhotoView.activeObuPhotoSuccess();
            }

            @Override
            public void onFailure(String s) {
                carPhotoView.missDialog();
                carPhotoView.showToast(s);
            }

            @Override
            public void onError() {
                carPhotoView.missDialog();
            }

            @Override
            public void onComplete() {
                carPhotoView.missDialog();
            }
        }, (RxActivity) carPhotoView, map);
    }
}
