/*
 * Collects up to seven uploaded image ids for a vehicle's material submission, checks that the
 * required ones are present, and submits them with the vehicle id. Each upload goes through
 * fileUploadImg, whose callback stores the returned id in the slot chosen by its type (1 to 7) and
 * tells the view. validEtcCarInfor later reads those slots and calls next only when every required
 * one is filled. carNum and transactionType are fixed at construction: they set the submitted
 * vehicle id and decide whether slots 6 and 7 are required and sent. The view must also be an
 * RxActivity, since every model call casts it to one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.VehicleMaterialContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ComplainModel;
import com.zalriro.yousuxing.mvp.model.EtcCarModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehicleMaterialPresenterImpl implements VehicleMaterialContract.VehicleMaterialPresenter{

    private String carNum;
    private int transactionType;

    private final VehicleMaterialContract.VehicleMaterialView vehicleMaterialView;

    public VehicleMaterialPresenterImpl(VehicleMaterialContract.VehicleMaterialView vehicleMaterialView, String carNum, int transactionType) {
        this.carNum = carNum;
        this.transactionType = transactionType;
        this.vehicleMaterialView = vehicleMaterialView;
    }

    private int type;
    //车辆正面照
    private String  imageOneId = "";
    //车辆侧面照
    private String imageTwoId = "";
    //车辆车尾照
    private String imageThreeId = "";
    //道路运输证
    private String imageFourId = "";
    //通行费优惠申请表（补表）
    private String imageFiveId = "";
    //单位营业执照
    private String imageSixId = "";
    //单位介绍信或委托书
    private String imageSevenId = "";

    /**
     * Shows a progress dialog, uploads the file at url, and on success stores the returned id in
     * the slot matching type. For example, type 3 fills imageThreeId and calls
     * onThreeImageSuccess. The anonymous callback reads the final type parameter, so each upload
     * writes to the slot it was started with. A type outside 1 to 7 only closes the dialog and
     * keeps no id. Every outcome closes the dialog, and a failure also shows the server message.
     */
    @Override
    public void fileUploadImg(String  url, final int type) {
        this.type = type;
        vehicleMaterialView.showDialog("上传中...");
        UpLoadFileModel.newUploadFile(new CommonCallBack() {

            @Override
            public void onSucess(Object data) {
                vehicleMaterialView.missDialog();
                ImageResponseBean imageValBean = (ImageResponseBean) data;
                if (type == 1) {
                    imageOneId = imageValBean.getId();
                    vehicleMaterialView.onOneImageSuccess(imageValBean);
                } else if (type == 2) {
                    imageTwoId = imageValBean.getId();
                    vehicleMaterialView.onTwoImageSuccess(imageValBean);
                } else if (type == 3) {
                    imageThreeId = imageValBean.getId();
                    vehicleMaterialView.onThreeImageSuccess(imageValBean);
                } else if (type == 4) {
                    imageFourId = imageValBean.getId();
                    vehicleMaterialView.onFourImageSuccess(imageValBean);
                }else if (type == 5) {
                    imageFiveId = imageValBean.getId();
                    vehicleMaterialView.onFiveImageSuccess(imageValBean);
                }else if (type == 6) {
                    imageSixId = imageValBean.getId();
                    vehicleMaterialView.onSixImageSuccess(imageValBean);
                }else if (type == 7) {
                    imageSevenId = imageValBean.getId();
                    vehicleMaterialView.onSevenImageSuccess(imageValBean);
                }
            }

            @Override
            public void onFailure(String message) {
                vehicleMaterialView.missDialog();
                vehicleMaterialView.showToast(message);
            }

            @Override
            public void onError() {
                vehicleMaterialView.missDialog();
            }

            @Override
            public void onComplete() {
                vehicleMaterialView.missDialog();
            }
        }, (RxActivity) vehicleMaterialView, url);
    }

    /**
     * Loads the transport-type list through the complaint-type call keyed by
     * Constants.TRANSPORT_TYPE and hands the raw list to the view. No dialog is shown, and only a
     * failure message reaches the user.
     */
    @Override
    public void carType() {
        ComplainModel.complainType(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                List list = (List) data;
                vehicleMaterialView.carType(list);
            }


            @Override
            public void onFailure(String message) {
                vehicleMaterialView.showToast(message);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) vehicleMaterialView,Constants.TRANSPORT_TYPE);
    }

    /**
     * Builds the submission map from the stored ids as they stand, so an optional slot that was
     * never uploaded is sent as an empty string. Success ends in commitSuccess, and every callback
     * closes the dialog.
     */
    @Override
    public void next() {
        Map<String, Object> map = new HashMap<>();
        map.put("vehicleId", carNum);
        map.put("vehicleFrontImg", imageOneId);
        map.put("vehicleSideImg", imageTwoId);
        map.put("vehicleRearImg", imageThreeId);
        map.put("roadTransportImg", imageFourId);
        map.put("tollDiscountImg", imageFiveId);
        // The transport type is included only when the view returns non-empty text; otherwise the
        // key is left out of the request.
        if (!TextUtils.isEmpty(vehicleMaterialView.vehTransportType())){
            map.put("vehTransportType", vehicleMaterialView.vehTransportType());
        }
        // With transactionType 1 the licence and proxy images are added; any other value leaves
        // both keys out, matching the checks in validEtcCarInfor.
        if (transactionType == 1) {
            map.put("companyBusinessLicenseImg", imageSixId);
            map.put("companyProxyImg", imageSevenId);
        }
        vehicleMaterialView.showDialog("提交中...");
        EtcCarModel.submitSpecialVehicleMaterial(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                vehicleMaterialView.commitSuccess();
                vehicleMaterialView.missDialog();
            }

            @Override
            public void onFailure(String message) {
                vehicleMaterialView.showToast(message);
                vehicleMaterialView.missDialog();

            }

            @Override
            public void onError() {
                vehicleMaterialView.missDialog();
            }

            @Override
            public void onComplete() {
                vehicleMaterialView.missDialog();
            }
        }, (RxActivity) vehicleMaterialView, map);
    }

    /**
     * Checks the slots in order and stops at the first missing one with a toast naming it, so at
     * most one message shows per call. When all required ids are present it calls next. typeCode
     * must be non-null because it is compared with equals.
     */
    @Override
    public void validEtcCarInfor(String typeName,String typeCode) {
        if (TextUtils.isEmpty(imageOneId)) {
            vehicleMaterialView.showToast("请上传车辆正面照");
            return;
        }
        if (TextUtils.isEmpty(imageTwoId)) {
            vehicleMaterialView.showToast("请上传车辆侧面照");
            return;
        }

        if (TextUtils.isEmpty(imageThreeId)) {
            vehicleMaterialView.showToast("请上传车辆车尾照");
            return;
        }
        if (TextUtils.isEmpty(imageFourId)) {
            vehicleMaterialView.showToast("请上传道路运输证");
            return;
        }
        // Slot 5 is optional only for typeCode "24" or "28". With slot 5 empty and typeCode "24"
        // the condition is false and checking goes on, while with typeCode "10" it stops here.
        if (TextUtils.isEmpty(imageFiveId) && (!typeCode.equals("24") && !typeCode.equals("28"))) {
            vehicleMaterialView.showToast("请上传通行费优惠申（补表）");
            return;
        }
        // Slots 6 and 7 are required only when transactionType is 1.
        if (transactionType == 1 && TextUtils.isEmpty(imageSixId)) {
            vehicleMaterialView.showToast("请上传单位营业执照");
            return;
        }
        if (transactionType == 1 && TextUtils.isEmpty(imageSevenId)) {
            vehicleMaterialView.showToast("请上传单位介绍信或委托书");
            return;
        }


        next();
    }

    /**
     * Opens the picture-source dialog and routes its two choices to the view's camera or gallery
     * action.
     */
    @Override
    public void doFindPicture() {
        PictureDialog dialog = new PictureDialog(vehicleMaterialView.getContext());
        dialog.show();
        dialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
            @Override
            public void doCamera() {
                vehicleMaterialView.openCamera();
            }

            @Override
            public void doLocal() {
                vehicleMaterialView.openGallery();
            }
        });

    }

}
