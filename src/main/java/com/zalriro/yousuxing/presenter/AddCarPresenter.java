/*
 * Drives the add-vehicle screen: it validates the typed plate number, uploads up to three licence
 * and vehicle photos and keeps their returned ids, looks the vehicle up by the front-licence image
 * id, and finally posts everything. onSelect fills the three id fields, onRetry fills vehCarBean,
 * onExit checks that all ids exist before routing to a detail or info screen, and onSubmit reads
 * the ids and vehCarBean together. Every request casts the view to RxActivity, so the view must be
 * one.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.VehicleCarContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.request.VehicleRequests;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.VehCarBean;
import com.zalriro.yousuxing.ui.dialog.PictureChooseDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加车辆Presenter
 */
public class AddCarPresenter implements VehicleCarContract.Presenter {
    /**
     * An empty string marks a photo not yet uploaded; onExit tests exactly that, and onSubmit
     * sends the value unchanged, empty or not.
     */
    private String licenseFrontImageId = "";
    private String licenseCopyImageId = "";
    private String licenseBackImageId = "";
    private int imageType;
    /**
     * Null until an onRetry response arrives; onSubmit reads it without a null check, so onRetry
     * must have finished (success or error) before a submit.
     */
    private VehCarBean vehCarBean;
    private final VehicleCarContract.View2 view;

    public AddCarPresenter(VehicleCarContract.View2 addCarView) {
        this.view = addCarView;
    }

    @Override
    public void onLoad() {
        // checkPlateNo shows its own message on failure, so an invalid plate just skips the
        // picture dialog.
        if(checkPlateNo()) {
            PictureChooseDialog dialog = new PictureChooseDialog(view.getContext());
            dialog.show();
            dialog.setListener(new PictureChooseDialog.OnPictureSelectListener() {
                @Override
                public void onLocalSelect() {
                    view.showLoading();
                }
                @Override
                public void onCameraSelect() {
                    view.dismissDialog();
                }
            });
        }
    }

    @Override
    public void onSelect(String result, final int type) {
        imageType = type;
        view.showError("上传中...");
        // The upload is asynchronous and the id fields change only inside onSuccess, so a check
        // made right after onSelect returns still sees the old value.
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
                // type 0: vehLicenseImg1, 1: vehLicenseImg2, 2: vehImg
                if (type == 0) {
                    licenseFrontImageId = bean.getId();
                    view.showBackImage(bean);
                } else if (type == 1) {
                    licenseCopyImageId = bean.getId();
                    view.showSideImage(bean);
                }else if (type == 2){
                    licenseBackImageId = bean.getId();
                    view.showFrontImage(bean);
                }
            }
            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, result);
    }

    @Override
    public void onSubmit() {
        // The image ids go in under the server names listed in the type-switch comment, and the
        // lane values are copied from the looked-up vehicle.
        Map<String, Object> map = new HashMap<>();
        map.put("plateNo", view.getPlateNumber());
        map.put("vehImg", licenseBackImageId);
        map.put("vehLicenseImg1", licenseFrontImageId);
        map.put("vehLicenseImg2", licenseCopyImageId);
        map.put("vehcolorId", view.getRetryCount());
        map.put("lanePlateNo", vehCarBean.getLanePlateNo());
        map.put("laneVin", vehCarBean.getLaneVin());
        map.put("laneOwnerName", vehCarBean.getLaneOwnerName());
        map.put("laneEngineNo", vehCarBean.getLaneEngineNo());
        map.put("laneVehicleModel", vehCarBean.getLaneVehicleModel());
        map.put("laneVehType", vehCarBean.getLaneVehType());
        view.showError("提交中...");
        VehicleRequests.postVehicleRequest(new RequestCallback() {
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
                view.hideLoading();
            }
            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, map);
    }

    @Override
    public void onRetry() {
        // The lookup key is the front licence image id, so a type-0 upload should precede this
        // call; otherwise the empty string is sent.
        VehicleRequests.getVehicleById(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }
            @Override
            public void onError(String message) {
                // On error an empty bean replaces any earlier one, so later onExit and onSubmit
                // calls find a non-null vehCarBean.
                vehCarBean = new VehCarBean();
                view.showCarDetail(vehCarBean);
            }
            @Override
            public void onSuccess(Object data) {
                VehCarBean bean = (VehCarBean) data;
                vehCarBean = bean;
                // The detail view is shown only when the server's plate differs from the typed
                // one: typed AB12345 and returned AB12346 shows it, an exact match shows nothing.
                if (!isSamePlate(bean)) {
                    view.showCarDetail(bean);
                }
            }
            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, licenseFrontImageId);
    }

    @Override
    public void onExit() {
        if (!checkPlateNo()){
            return;
        }

        // The checks run in a fixed order (plate, front, copy, back) and stop at the first
        // failure, so the user sees one message at a time.
        if (licenseFrontImageId.equals("")){
            view.showMessage("请上传行驶证正本正面");
            return;
        }
        if (licenseCopyImageId.equals("")){
            view.showMessage("请上传行驶证副本");
            return;
        }
        if (licenseBackImageId.equals("")){
            view.showMessage("请上传行驶证正本背面");
            return;
        }

        // A bean with no lane plate goes to showCarDetail; anything else, including a null
        // vehCarBean when onRetry never finished, goes to showVehicleInfo.
        if (vehCarBean != null && vehCarBean.getLanePlateNo() == null){
            view.showCarDetail(vehCarBean);
        }else{
            view.showVehicleInfo(vehCarBean);
        }

    }


    /**
     * The typed plate is the receiver of equals, so a null lane plate simply yields false.
     */
    private Boolean isSamePlate(VehCarBean bean) {
        if(view.getPlateNumber().equals(bean.getLanePlateNo())){
            return true;
        }
        return false;
    }



    /**
     * Accepts any text of at least seven characters with no format check: AB1234 (six) is
     * rejected, AB12345 (seven) passes.
     */
    public Boolean checkPlateNo(){
        String plateNo = view.getPlateNumber();
        if (TextUtils.isEmpty(plateNo)) {
            view.showMessage("请填写车牌号");
            return false;
        }
        if (plateNo.length() < 7) {
            view.showMessage("请填写正确车牌号");
            return false;
        }
        return true;
    }

}
