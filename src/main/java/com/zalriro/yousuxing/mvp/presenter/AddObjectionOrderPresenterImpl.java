/*
 * Drives a dispute-filing form. It uploads three vehicle-licence photos one at a time, asks a
 * recognition service to read the plate from the first, loads dispute-type and vehicle-type lists,
 * then validates the form, uploads evidence pictures and submits the dispute. The ids from the
 * photo uploads are kept in imageOneId, imageTwoId and imageThreeId and copied into imageList just
 * before the evidence upload. addObjectionCommit sends imageList, so it relies on that upload
 * having run first. carNum is kept from auditAutoCar for the plate comparison. Every network call
 * casts the view to RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.AddObjectionOrderContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ComplainModel;
import com.zalriro.yousuxing.mvp.model.EtcCarModel;
import com.zalriro.yousuxing.mvp.model.ObjectionOrderModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarZbBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddObjectionOrderPresenterImpl implements AddObjectionOrderContract.AddObjectionOrderPresenter {

    private final  AddObjectionOrderContract.AddObjectionOrderView addObjectionOrderView;

    /**
     * zmType is true when the latest recognition returned a plate; bmType is never set here and
     * stays false.
     */
    private boolean zmType, bmType;
    /*正本*/
    private String imageOneId = "";
    /*副本*/
    private String imageTwoId = "";
    /*背页*/
    private String imageThreeId = "";

    /**
     * Filled in the order front of original, back of original, front of copy, and sent as
     * drivingLicenseImageIds. It is cleared before each refill, so repeated submits do not pile up
     * ids.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    private int type;
    /**
     * Read by auditAutoCar, where a value of 1 suppresses the plate-mismatch dialog. It starts at
     * 0, which lets the dialog show.
     */
    private int obuType;
    private EtcCarZbBean etcCarBean;
    /**
     * Plate number passed to the latest auditAutoCar call. carNoisOK compares the recognised plate
     * against it.
     */
    private String carNum;
    private String imageId;

    public AddObjectionOrderPresenterImpl(AddObjectionOrderContract.AddObjectionOrderView addObjectionOrderView) {
        this.addObjectionOrderView = addObjectionOrderView;
    }

    /**
     * Uploads one licence photo, and type picks the slot its id goes to: 0 is the front of the
     * original, 1 the front of the copy, 2 the back of the original, matching the validation
     * toasts further down. Any other type still uploads, but the callback stores no id and only
     * dismisses the dialog. The callback branches on the final parameter, not on the field.
     */
    @Override
    public void fileUploadImg(final String imgPath, final int type) {
        this.type = type;
        addObjectionOrderView.showDialog("提交中...");
        UpLoadFileModel.newUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                addObjectionOrderView.missDialog();
                ImageResponseBean bean = (ImageResponseBean) o;
                if (type == 0) {
                    imageOneId = bean.getId();
                    addObjectionOrderView.onOneImageSuccess(bean);
                } else if (type == 1) {
                    imageTwoId = bean.getId();
                    addObjectionOrderView.onTwoImageSuccess(bean);
                } else if (type == 2) {
                    imageThreeId = bean.getId();
                    addObjectionOrderView.onThreeImageSuccess(bean);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                addObjectionOrderView.missDialog();
                addObjectionOrderView.showToast(errorMsg);
            }

            @Override
            public void onError() {
                addObjectionOrderView.missDialog();
            }

            @Override
            public void onComplete() {
                addObjectionOrderView.missDialog();
            }
        }, (RxActivity) addObjectionOrderView, imgPath);
    }

    /**
     * Sends the stored imageOneId with the plate, so the front page (type 0) should be uploaded
     * before this runs. On success the view receives auditAuto, then the bean when it is non-null,
     * then possibly the mismatch dialog, and the progress dialog is closed last.
     */
    @Override
    public void auditAutoCar(String plateNumber) {
        carNum = plateNumber;
        addObjectionOrderView.showDialog("识别中...");
        EtcCarModel.requestAuditAutoCar(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                EtcCarZbBean bean = (EtcCarZbBean) o;
                etcCarBean = bean;

                // zmType reflects only the latest recognition result.
                zmType = bean != null && !TextUtils.isEmpty(bean.getPlateNo());
                // Worked example: asked for "A12345" and returned plateNo "A12345", zmType is true
                // and carNoisOK is true, so no dialog appears. A null bean gives zmType false, and
                // with obuType 0 it leads to showErrDialog(null).
                addObjectionOrderView.auditAuto(zmType, bmType);
                if (bean != null) addObjectionOrderView.EtcCarInforZbSuccess(bean);
                // The mismatch dialog is skipped when obuType is 1, or when the recognised plate is
                // carNum, the plate this check was asked for.
                if (!carNoisOK(bean).booleanValue() && obuType != 1)
                    addObjectionOrderView.showErrDialog(bean);

                addObjectionOrderView.missDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                addObjectionOrderView.showToast(errorMsg);
                addObjectionOrderView.missDialog();
            }

            @Override
            public void onError() {
                addObjectionOrderView.missDialog();
            }

            @Override
            public void onComplete() {
                addObjectionOrderView.missDialog();
            }
        }, (RxActivity) addObjectionOrderView, imageOneId, plateNumber);
    }

    @Override
    public void next() {

    }

    /**
     * Each choice only calls the matching open method on the view. No image path comes back
     * through this presenter.
     */
    @Override
    public void doFindPicture() {
        PictureDialog dialog = new PictureDialog(addObjectionOrderView.getContext());
        dialog.show();
        dialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
            @Override
            public void doCamera() {
                addObjectionOrderView.openCameraCar();
            }

            @Override
            public void doLocal() {
                addObjectionOrderView.openGalleryCar();
            }
        });
    }

    /**
     * 判断识别的车辆和手动填写的车辆是否一致
     */
    private Boolean carNoisOK(EtcCarZbBean bean) {
        // Returns false when carNum is empty or bean is null.
        if (!TextUtils.isEmpty(carNum) && bean != null && carNum.equals(bean.getPlateNo())) {
            return true;
        }
        return false;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one toast at a
     * time. Required are the person, a phone accepted by ADIWebUtils.isPhone, a dispute type, a
     * description, at least one evidence path, all three licence upload ids, a plate and a vehicle
     * type.
     */
    @Override
    public void fileUploadImg(List<String> imgPath, String inputPlateNo, String ocrPlateNo) {
        if (TextUtils.isEmpty(addObjectionOrderView.objectionPerson())) {
            addObjectionOrderView.showToast("异议发起人不可为空");
            return;
        }
        if (TextUtils.isEmpty(addObjectionOrderView.objectionPersonPhone())) {
            addObjectionOrderView.showToast("联系电话不可为空");
            return;
        }
        if (!ADIWebUtils.isPhone(addObjectionOrderView.objectionPersonPhone())) {
            addObjectionOrderView.showToast("请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(addObjectionOrderView.objectionType())) {
            addObjectionOrderView.showToast("异议类型不可为空");
            return;
        }
        if (TextUtils.isEmpty(addObjectionOrderView.reason())) {
            addObjectionOrderView.showToast("异议描述不可为空");
            return;
        }
        // A null list and an empty list are both rejected here.
        if (imgPath == null || imgPath.size() < 1) {
            addObjectionOrderView.showToast("异议证据不可为空");
            return;
        }
        if (TextUtils.isEmpty(imageOneId)) {
            addObjectionOrderView.showToast("请上传行驶证正本正面");
            return;
        }
        if (TextUtils.isEmpty(imageThreeId)) {
            addObjectionOrderView.showToast("请上传行驶证正本背面");
            return;
        }
        if (TextUtils.isEmpty(imageTwoId)) {
            addObjectionOrderView.showToast("请上传行驶证副本正面");
            return;
        }
        if (TextUtils.isEmpty(addObjectionOrderView.carNum())) {
            addObjectionOrderView.showToast("车牌号不可为空");
            return;
        }
        // inputPlateNo is dereferenced, so it must not be null, while a null ocrPlateNo simply
        // fails the comparison. For example, input "A12345" with OCR "A12346" shows a toast naming
        // A12346 and nothing is uploaded.
        if (!inputPlateNo.equals(ocrPlateNo)) {
            addObjectionOrderView.showToast("识别出的车牌号为" + ocrPlateNo + "与您填写的号码不一致，请重新上传或手动输入。");
            return;
        }
        if (TextUtils.isEmpty(addObjectionOrderView.carType())) {
            addObjectionOrderView.showToast("车型不可为空");
            return;
        }
        // The list order is one, three, two, so the ids go out as front of original, back of
        // original, front of copy rather than in field-number order.
        imageList.clear();
        imageList.add(imageOneId);
        imageList.add(imageThreeId);
        imageList.add(imageTwoId);
        addObjectionOrderView.showDialog("提交中...");
        // On a non-null list the dialog stays up and the list goes to uploadImageSuccess.
        // onComplete is empty here, so this upload closes the dialog only on a null list, a
        // failure or an error. addObjectionCommit shows no dialog of its own, and its callbacks
        // dismiss whatever is showing.
        UpLoadFileModel.requestUploadMoreFiles(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                ArrayList list = (ArrayList) o;
                if (list != null) {
                    addObjectionOrderView.uploadImageSuccess(list);
                } else {
                    addObjectionOrderView.missDialog();
                    addObjectionOrderView.showToast("上传失败，请重试");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                addObjectionOrderView.missDialog();
                addObjectionOrderView.showToast(errorMsg);
            }

            @Override
            public void onError() {
                addObjectionOrderView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) addObjectionOrderView, imgPath);
    }

    /**
     * Fetches the dispute-type list from ComplainModel using Constants.OBJECTION_TYPE_ID. The
     * result is cast to a raw List and passed to the view as is.
     */
    @Override
    public void objectionType() {
        addObjectionOrderView.showDialog("加载中...");
        ComplainModel.complainType(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                addObjectionOrderView.missDialog();
                List list = (List) o;
                addObjectionOrderView.objectionType(list);
            }

            @Override
            public void onFailure(String errorMsg) {
                addObjectionOrderView.showToast(errorMsg);
                addObjectionOrderView.missDialog();
            }

            @Override
            public void onError() {
                addObjectionOrderView.missDialog();
            }

            @Override
            public void onComplete() {
                addObjectionOrderView.missDialog();
            }
        }, (RxActivity) addObjectionOrderView, Constants.OBJECTION_TYPE_ID);
    }

    /**
     * Uses the same ComplainModel lookup as objectionType, but with Constants.CAR_TYPE_ID, and
     * passes the raw List to view.carType.
     */
    @Override
    public void carType() {
        ComplainModel.complainType(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                addObjectionOrderView.missDialog();
                List list = (List) o;
                addObjectionOrderView.carType(list);
            }

            @Override
            public void onFailure(String errorMsg) {
                addObjectionOrderView.showToast(errorMsg);
                addObjectionOrderView.missDialog();
            }

            @Override
            public void onError() {
                addObjectionOrderView.missDialog();
            }

            @Override
            public void onComplete() {
                addObjectionOrderView.missDialog();
            }
        }, (RxActivity) addObjectionOrderView, Constants.CAR_TYPE_ID);
    }

    /**
     * Requires at least one evidence id from the view's fileId(). It sends imageList as the last
     * evidence upload left it, so calling it before that upload sends an empty list or the ids
     * from an earlier attempt.
     */
    @Override
    public void addObjectionCommit() {
        if (addObjectionOrderView.fileId() == null || addObjectionOrderView.fileId().size() < 1) {
            addObjectionOrderView.showToast("证据照片不可为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("clientName", addObjectionOrderView.objectionPerson());
        map.put("clientPhone", addObjectionOrderView.objectionPersonPhone());
        map.put("dissentDesc", addObjectionOrderView.reason());
        map.put("dissentType", addObjectionOrderView.objectionType());
        map.put("drivingLicenseImageIds", imageList);
        map.put("evidenceImageIds", addObjectionOrderView.fileId());
        // The id and passId values come straight from the view without any checks.
        map.put("id", addObjectionOrderView.id());
        map.put("passId", addObjectionOrderView.passId());
        map.put("vehicleId", addObjectionOrderView.carNum());
        map.put("vehicleType", addObjectionOrderView.carType());
        ObjectionOrderModel.addObjectionOrder(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                addObjectionOrderView.missDialog();
                addObjectionOrderView.addObjectionCommit();
            }

            @Override
            public void onFailure(String errorMsg) {
                addObjectionOrderView.showToast(errorMsg);
                addObjectionOrderView.missDialog();
            }

            @Override
            public void onError() {
                addObjectionOrderView.missDialog();
            }

            @Override
            public void onComplete() {
                addObjectionOrderView.missDialog();
            }
        }, (RxActivity) addObjectionOrderView, map);
    }
}
