/*
 * Collects two uploaded image ids for a car and submits them, with the car id, for review. The car
 * id is taken from the launching Activity's intent at construction, so the view's getContext()
 * must return that Activity when the presenter is built. fileUploadImg stores the id returned by
 * UpLoadFileModel in one of two fields chosen by type, and updateCar refuses to submit until both
 * are non-empty. doFindPicture lets the user choose camera or gallery and leaves the capture
 * itself to the view.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.content.Intent;

import com.zalriro.yousuxing.mvp.contract.CarBindContract;
import com.zalriro.yousuxing.mvp.model.CarManagerModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class CarBindPresenterImpl implements CarBindContract.CarBindPresenter {

    /**
     * Filled by fileUploadImg when type is 1 and sent as vehLicenseImg2.
     */
    private String imageTwoId = "";
    /**
     * Filled by fileUploadImg for any type other than 1 and sent as vehImg.
     */
    private String imageThreeId = "";
    private final CarBindContract.CarBindView carBindView;
    /**
     * Becomes null if the intent has no "carId" extra, because getStringExtra returns null then.
     */
    private String carId = "";

    public CarBindPresenterImpl(CarBindContract.CarBindView carBindView) {
        this.carBindView = carBindView;
        initData();
    }

    private void initData(){
        // Throws ClassCastException if the view's context is not an Activity.
        Activity activity = (Activity) carBindView.getContext();
        Intent intent = activity.getIntent();
        carId = intent.getStringExtra("carId");
    }


    @Override
    public void fileUploadImg(String imgPath, final int type) {
        carBindView.showDialog("上传中...");
        UpLoadFileModel.requestUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                ImageResponseBean imageRresponseBean = (ImageResponseBean) o;
                // Type 1 fills imageTwoId; every other value, such as 0 or 2, fills imageThreeId,
                // and a repeat upload of the same type overwrites the earlier id.
                if(type==1) {
                    imageTwoId=imageRresponseBean.getId();
                    carBindView.onTwoImageSuccess();
                }else {
                    imageThreeId=imageRresponseBean.getId();
                    carBindView.onThreeImageSuccess();
                }
            }

            @Override
            public void onFailure(String s) {
                carBindView.showToast(s);
                carBindView.missDialog();
            }

            @Override
            public void onError() {
                carBindView.missDialog();

            }

            @Override
            public void onComplete() {
                carBindView.missDialog();
            }
        }, (RxActivity) carBindView,imgPath);
    }

    @Override
    public void updateCar() {
        // The checks run in this order, so the toast names the first missing image; nothing is
        // sent until both ids are non-empty.
        if(imageTwoId==null||"".equals(imageTwoId)){
            carBindView.showToast("请上传行驶证副本");
            return;
        }
        if(imageThreeId==null||"".equals(imageThreeId)){
            carBindView.showToast("请上传行驶证车辆图片");
            return;
        }

        Map<String,Object> map=new HashMap<>();
        // Sends the car id read from the intent together with both stored image ids.
        map.put("id",carId);
        map.put("vehImg",imageThreeId);
        map.put("vehLicenseImg2",imageTwoId);
        carBindView.showDialog("提交中...");
        CarManagerModel.requestUpdateCar(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                carBindView.showToast("提交成功，请等待系统审核！");
                carBindView.onBindCarSuccess();
            }

            @Override
            public void onFailure(String s) {
                carBindView.showToast(s);
                carBindView.missDialog();
            }

            @Override
            public void onError() {
                carBindView.missDialog();

            }

            @Override
            public void onComplete() {
                carBindView.missDialog();
            }
        }, (RxActivity) carBindView,map);
    }

    @Override
    public void doFindPicture() {
        PictureDialog pictureDialog = new PictureDialog(carBindView.getContext());
        pictureDialog.show();
        // The listener is set after show(); each choice is routed to the matching view method.
        pictureDialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
            @Override
            public void doCamera() {
                carBindView.openCamera();
            }

            @Override
            public void doLocal() {
                carBindView.openGallery();
            }
        });
    }


}
