/*
 * Drives a form for raising an objection order about a vehicle. Three licence photos are uploaded
 * one at a time through onSelectItem, and each stored id gates onSubmit. onSubmit validates every
 * form field, adds those ids to imageIds and uploads the evidence photos. onSave then sends the
 * form fields, the evidence ids held by the view and imageIds in one request. onQuery looks up
 * vehicle data using the stored front licence id, while onPrev and onCancel load type lists for
 * the view. Every request casts the view to RxActivity, so the view must be one.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.EtcCarContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarZbBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.request.ComplainRequests;
import com.zalriro.yousuxing.request.ObjectionRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.request.VehicleRequests;
import com.zalriro.yousuxing.ui.dialog.PictureChooseDialog;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddObjectionOrderPresenter implements EtcCarContract.Presenter {
    private final EtcCarContract.View2 view;
    private String uri;
    private int imageType;
    private EtcCarZbBean vehicleBean;
    private int mode;
    private String plateNo;
    /**
     * Set to true by onQuery once a result carries a non-empty plate number, and passed together
     * with plateChecked to setCheckState.
     */
    private boolean plateFound;
    private boolean plateChecked;
    /**
     * Upload ids for the three licence images, filled by onSelectItem for types 0, 1 and 2; while
     * any of them is empty, onSubmit stops with a prompt.
     */
    private String licenseFrontId = "";
    private String copyFrontId = "";
    private String licenseBackId = "";
    /**
     * Sent as drivingLicenseImageIds by onSave; onSubmit appends the three licence ids here once
     * all its checks pass, before the evidence upload starts.
     */
    private ArrayList<String> imageIds = new ArrayList<String>();

    public AddObjectionOrderPresenter(EtcCarContract.View2 addObjectionOrderView) {
        this.view = addObjectionOrderView;
    }

    @Override
    public void next() {

    }

    /**
     * Returns false when plateNo is empty or differs from the vehicle's plate; the emptiness check
     * comes first, so the vehicle is not read while plateNo is empty.
     */
    private Boolean isSamePlate(EtcCarZbBean vehicle) {
        if (TextUtils.isEmpty(this.plateNo) || !this.plateNo.equals(vehicle.getPlateNo())) {
            return false;
        }
        return true;
    }

    @Override
    public void onPrev() {
        this.view.showError("加载中...");
        // Fetches complaint types for a fixed id and hands the raw list to showComplainTypes;
        // unlike onCancel, it shows a progress message first.
        ComplainRequests.getComplainTypes(new RequestCallback() {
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
                List dataList = (List) object;
                view.showComplainTypes(dataList);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) this.view, "1130282291482484777");
    }

    @Override
    public void onSave() {
        // Evidence ids come from the view, not from the photos passed to onSubmit; with none
        // present, no request is sent.
        if (this.view.getPhotos() == null || this.view.getPhotos().size() < 1) {
            this.view.showMessage("证据照片不可为空");
            return;
        }
        // View getters map to request keys as written: getPhone is the client name, getCarNo the
        // phone number, getPlate the description, getRemark the vehicle id and getAddress the
        // vehicle type, the same getters onSubmit validates.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("clientName", this.view.getPhone());
        params.put("clientPhone", this.view.getCarNo());
        params.put("dissentDesc", this.view.getPlate());
        params.put("dissentType", this.view.getFirstValue());
        params.put("drivingLicenseImageIds", this.imageIds);
        params.put("evidenceImageIds", this.view.getPhotos());
        params.put("id", this.view.getOwner());
        params.put("passId", this.view.getUnit());
        params.put("vehicleId", this.view.getRemark());
        params.put("vehicleType", this.view.getAddress());
        ObjectionRequests.submitObjectionPayment(new RequestCallback() {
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
                view.clearForm();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) this.view, params);
    }

    @Override
    public void onSubmit(List<String> photos, String plate, String carNum) {
        // Checks run in a fixed order, and the first failure shows its prompt and returns, so one
        // message appears per attempt; the phone-format check runs on getCarNo.
        if (TextUtils.isEmpty(this.view.getPhone())) {
            this.view.showMessage("异议发起人不可为空");
            return;
        }
        if (TextUtils.isEmpty(this.view.getCarNo())) {
            this.view.showMessage("联系电话不可为空");
            return;
        }
        if (!ADIWebUtils.isPhone(this.view.getCarNo())) {
            this.view.showMessage("请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(this.view.getFirstValue())) {
            this.view.showMessage("异议类型不可为空");
            return;
        }
        if (TextUtils.isEmpty(this.view.getPlate())) {
            this.view.showMessage("异议描述不可为空");
            return;
        }
        if (photos == null || photos.size() < 1) {
            this.view.showMessage("异议证据不可为空");
            return;
        }
        if (TextUtils.isEmpty(this.licenseFrontId)) {
            this.view.showMessage("请上传行驶证正本正面");
            return;
        }
        if (TextUtils.isEmpty(this.licenseBackId)) {
            this.view.showMessage("请上传行驶证正本背面");
            return;
        }
        if (TextUtils.isEmpty(this.copyFrontId)) {
            this.view.showMessage("请上传行驶证副本正面");
            return;
        }
        if (TextUtils.isEmpty(this.view.getRemark())) {
            this.view.showMessage("车牌号不可为空");
            return;
        }
        // plate must be non-null. For example, plate A123 with carNum A128 fails here, and the
        // prompt quotes A128 as the recognised number.
        if (!plate.equals(carNum)) {
            this.view.showMessage("识别出的车牌号为" + carNum + "与您填写的号码不一致，请重新上传或手动输入。");
            return;
        }
        if (TextUtils.isEmpty(this.view.getAddress())) {
            this.view.showMessage("车型不可为空");
            return;
        }
        // Ids are appended in the order front, back, copy front, and onSave sends them in that
        // order.
        this.imageIds.add(this.licenseFrontId);
        this.imageIds.add(this.licenseBackId);
        this.imageIds.add(this.copyFrontId);
        this.view.showError("提交中...");
        UploadRequests.uploadImageList(new RequestCallback() {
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
                // A null id list ends with a retry prompt; otherwise the new ids go to showPhotos,
                // and this path makes no hideProgress call because onComplete here is empty.
                ArrayList<String> imageIds = (ArrayList<String>) object;
                if (imageIds != null) {
                    view.showPhotos(imageIds);
                } else {
                    view.hideProgress();
                    view.showMessage("上传失败，请重试");
                }
            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) this.view, photos);
    }


    @Override
    public void onLoad() {
        // Only opens the chooser and forwards the choice to the view's album or camera action; the
        // upload itself happens in onSelectItem.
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
    public void onSelectItem(String uri, int type) {
        imageType = type;
        this.view.showError("提交中...");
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
            public void onSuccess(Object object) {
                view.hideProgress();
                ImageResponseBean imageBean = (ImageResponseBean) object;
                // type picks the slot and the preview: 0 stores licenseFrontId and calls
                // showBackImage, 1 stores copyFrontId and calls showSideImage, 2 stores
                // licenseBackId and calls showImage; any other type uploads but stores nothing.
                switch (type) {
                    case 0:
                        licenseFrontId = imageBean.getId();
                        view.showBackImage(imageBean);
                        break;
                    case 1:
                        copyFrontId = imageBean.getId();
                        view.showSideImage(imageBean);
                        break;
                    case 2:
                        licenseBackId = imageBean.getId();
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
    public void onQuery(String plate) {
        this.view.showError("识别中...");
        // The lookup sends licenseFrontId along with the plate, so it uses the id from the last
        // type-0 upload, or an empty string before one has succeeded.
        VehicleRequests.queryEtcCarZb(new RequestCallback() {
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
                EtcCarZbBean carBean = (EtcCarZbBean) object;
                vehicleBean = carBean;
                // plateFound is only raised here and never cleared in this class, so after one
                // result with a plate, later results still report true.
                if (carBean != null && !TextUtils.isEmpty(carBean.getPlateNo())) {
                    plateFound = true;
                }
                view.setCheckState(plateFound, plateChecked);
                view.showZbInfo(carBean);
                // showZbDetail runs only when the result's plate differs from plateNo and mode is
                // not 1.
                if (!isSamePlate(carBean)) {
                    if (mode != 1) {
                        view.showZbDetail(carBean);
                    }
                }
                view.hideProgress();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, this.licenseFrontId, plate);
    }

    @Override
    public void onCancel() {
        // Same request as onPrev but with a different fixed id and no progress message; the list
        // goes to showTypeList instead.
        ComplainRequests.getComplainTypes(new RequestCallback() {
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
                List dataList = (List) object;
                view.showTypeList(dataList);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) this.view, "1116869840367947798");
    }

}
