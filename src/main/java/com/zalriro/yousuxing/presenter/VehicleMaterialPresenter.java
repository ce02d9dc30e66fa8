/*
 * Drives a vehicle material screen: a picture chooser, per-photo uploads, a required-field check
 * and a final multipart form submission. onSelectImage uploads one file and uses the numeric
 * imageType to pick an id field and a view slot for the returned image. onSubmitImages checks the
 * file values read back from the view and then calls next, which builds the text map and the file
 * map and posts them. transactionType is fixed at construction and decides whether the two company
 * documents are required and sent. Every request casts the view to RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.ImageUploadContract;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.request.ComplainRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.request.VehicleRequests;
import com.zalriro.yousuxing.ui.dialog.PictureChooseDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehicleMaterialPresenter implements ImageUploadContract.Presenter {

    private final ImageUploadContract.View2 view;
    private String carNum;
    private int transactionType;//业务类型，为1时需上传单位材料

    public VehicleMaterialPresenter(ImageUploadContract.View2 view,String carNum,int transactionType) {
        this.carNum=carNum;
        this.transactionType=transactionType;
        this.view=view;
    }

    private int imageType;
    //车辆正面照
    private String vehicleFrontImageId="";
    //车辆侧面照
    private String vehicleSideImageId="";
    //车尾照
    private String vehicleRearImageId="";
    //道路运输证
    private String roadTransportImageId="";
    //通行费优惠申请（补表）
    private String tollDiscountImageId="";
    //单位营业执照
    private String companyLicenseImageId="";
    //单位介绍信或委托书
    private String companyProxyImageId="";

    /**
     * Shows the picture chooser, then reacts to its two choices: hideLoading for a local pick and
     * dismissDialog for a camera pick.
     */
    @Override
    public void onStart() {
        PictureChooseDialog pictureChooseDialog=new PictureChooseDialog(view.getContext());
        pictureChooseDialog.show();
        pictureChooseDialog.setListener(new PictureChooseDialog.OnPictureSelectListener() {
            @Override
            public void onLocalSelect() {
                view.hideLoading();
            }

            @Override
            public void onCameraSelect() {
                view.dismissDialog();
            }
        });
    }

    @Override
    public void onSelectImage(String filePath, final int imageType) {
        this.imageType=imageType;
        // The "uploading" text is shown before the request. Every callback then calls
        // hideProgress, so the indicator is closed on start, error, success and completion alike.
        view.showError("上传中...");
        UploadRequests.uploadPhoto(new RequestCallback() {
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
                ImageResponseBean bean= (ImageResponseBean) data;
                // The callback reads the final imageType parameter. For example, type 3 stores the
                // id in vehicleRearImageId and calls showFrontImage. A type outside 1 to 7 stores
                // nothing and shows nothing.
                if(imageType == 1){
                    vehicleFrontImageId=bean.getId();
                    view.showThirdImage(bean);
                }else if(imageType == 2){
                    vehicleSideImageId=bean.getId();
                    view.showFourthImage(bean);
                }else if(imageType ==3){
                    vehicleRearImageId=bean.getId();
                    view.showFrontImage(bean);
                }else if(imageType ==4){
                    roadTransportImageId=bean.getId();
                    view.showSideImage(bean);
                }else if(imageType ==5){
                    tollDiscountImageId=bean.getId();
                    view.showExtraImage(bean);
                }else if(imageType==6){
                    companyLicenseImageId=bean.getId();
                    view.showBackImage(bean);
                }else if(imageType == 7){
                    companyProxyImageId=bean.getId();
                    view.showPhoto(bean);
                }

            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view,filePath);
    }

    @Override
    public void onSubmitImages(String vehicleId,String vehTransType) {
        // Checks run in a fixed order and stop at the first empty value, so each call shows one
        // message. For example, if the front and side values are filled but getPlate is empty,
        // only the rear-photo prompt appears and next is not called.
        if(TextUtils.isEmpty(view.getOwner())){
            view.showMessage("请上传车辆正面照");return;
        }
        if(TextUtils.isEmpty(view.getCardType())){
            view.showMessage("请上传车辆侧面照");return;
        }
        if(TextUtils.isEmpty(view.getPlate())){
            view.showMessage("请上传车辆车尾照");return;
        }
        if(TextUtils.isEmpty(view.getRemark())){
            view.showMessage("请上传道路运输证");return;
        }
        // The toll discount form may be left out only when vehTransType is "24" or "28". Because
        // && short-circuits, vehTransType is compared only when getAddress is empty.
        if(TextUtils.isEmpty(view.getAddress()) && !vehTransType.equals("24") && !vehTransType.equals("28")){
            view.showMessage("请上传通行费优惠申（补表）");return;
        }

        // Only when transactionType is 1 are the business license and the introduction or proxy
        // letter required.
        if(transactionType == 1){
            if(TextUtils.isEmpty(view.getDescription())){
                view.showMessage("请上传单位营业执照");return;
            }
            if(TextUtils.isEmpty(view.getPhone())){
                view.showMessage("请上传单位介绍信或委托书");return;
            }
        }

        // next runs only after every check above has passed.
        next();
    }

    /**
     * Requests the complain types for a fixed id and passes the result list straight to
     * showComplainTypes, with no null or size check.
     */
    @Override
    public void onCancel() {
        ComplainRequests.getComplainTypes(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                List list= (List) data;
                view.showComplainTypes(list);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view,"1130282291482484807");
    }

    /**
     * vehicleId comes from the constructor's carNum, not from the vehicleId argument of
     * onSubmitImages. The file map is keyed by form field name, and its values are the view
     * getters that onSubmitImages checked.
     */
    @Override
    public void next(){
        //构建请求参数
        Map<String,Object> map=new HashMap<>();
        map.put("vehicleId",carNum);
        // When getCarNo is empty, vehTransportType is left out and the text part carries only
        // vehicleId.
        if(!TextUtils.isEmpty(view.getCarNo())){
            map.put("vehTransportType",view.getCarNo());
        }

        //构建上传图片路径参数
        Map<String,Object> files=new HashMap<>();
        files.put("vehicleFrontImgFile",view.getOwner());
        files.put("vehicleSideImgFile",view.getCardType());
        files.put("vehicleRearImgFile",view.getPlate());
        files.put("roadTransportImgFile",view.getRemark());
        // tollDiscountImgFile is always put, even when it is empty because vehTransType allowed
        // skipping it.
        files.put("tollDiscountImgFile",view.getAddress());
        // The company files follow the same transactionType rule as the checks, so the request
        // carries exactly what was required.
        if(transactionType == 1){
            files.put("companyBusinessLicenseImgFile",view.getDescription());
            files.put("companyProxyImgFile",view.getPhone());
        }

        view.showError("提交中...");
        VehicleRequests.uploadMultipartForm(new RequestCallback() {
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
                // On success showLoading is called before the progress indicator is closed.
                view.showLoading();
                view.hideProgress();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view,map,files);
    }
}
