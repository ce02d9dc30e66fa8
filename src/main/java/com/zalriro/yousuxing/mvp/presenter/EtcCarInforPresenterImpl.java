/*
 * Drives the screen where a user uploads the front, copy and back photos of a vehicle licence,
 * lets the server read text from them, and submits the vehicle details for a fixed plate number.
 * Each upload stores its returned file id in one of three slots, and the recognition calls and the
 * final submission read those slots, so uploads must finish first. validEtcCarInfor checks the ids
 * and a few form fields, then calls next(), which reads every field back from the view into one
 * parameter map. Every server call goes through a model class with a CommonCallBack, and the view
 * receives results, toasts and loading-dialog show and hide calls.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.EtcCarInforContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.EtcCarModel;
import com.zalriro.yousuxing.mvp.model.TipModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarFbBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarZbBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EtcCarInforPresenterImpl implements EtcCarInforContract.EtcCarInforPresenter {

    /**
     * Each model call casts this view to RxActivity, so the view implementation must be an
     * RxActivity or every request method throws ClassCastException.
     */
    private final EtcCarInforContract.EtcCarInforView etcCarInforView;
    /**
     * Plate fixed at construction: next() submits it as plateNo, and validEtcCarInfor and
     * carNoisOK compare typed or recognised plates against it.
     */
    private String carNum;

    /**
     * File ids for upload types 0, 1 and 2; each stays empty until its upload succeeds, and
     * validEtcCarInfor refuses to submit while any is empty.
     */
    private String imageOneId = "";
    private String imageTwoId = "";
    private String imageThreeId = "";
    private int type, obuType;
    /**
     * Recognition flags for the front (zmType) and back (bmType); auditAuto always receives both,
     * so the view sees the combined state after either call.
     */
    private boolean zmType, bmType;
    private EtcCarZbBean etcCarBean;

    /**
     * When obuType is 1, auditAutoCar never shows the plate-mismatch dialog.
     */
    public EtcCarInforPresenterImpl(EtcCarInforContract.EtcCarInforView etcCarInforView, String carNum, int obuType) {
        this.carNum = carNum;
        this.etcCarInforView = etcCarInforView;
        this.obuType = obuType;
    }

    @Override
    public void vehClassList() {
        // Unlike the other requests, this one shows no loading dialog, and its completion and
        // error callbacks do nothing.
        EtcCarModel.vehClassList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                List ads = (List) o;
                etcCarInforView.vehClassListSuccess(ads);
            }

            @Override
            public void onFailure(String msg) {
                etcCarInforView.showToast(msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        }, (RxActivity) etcCarInforView);
    }

    @Override
    public void fileUploadImg(String image, int type) {
        // 0 行驶证正面照，1：行驶证副本复印件 2：行驶证背面照
        this.type = type;
        etcCarInforView.showDialog("提交中...");
        // Type 0 fills imageOneId, 1 fills imageTwoId and 2 fills imageThreeId; any other value
        // hides the dialog and stores nothing.
        UpLoadFileModel.newUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                etcCarInforView.missDialog();
                ImageResponseBean bean = (ImageResponseBean) o;
                // This branches on the method parameter captured by the callback, not on the
                // field, so overlapping uploads of different types each land in their own slot;
                // uploading the same type again overwrites the earlier id.
                if (type == 0) {
                    imageOneId = bean.getId();
                    etcCarInforView.onOneImageSuccess(bean);
                } else if (type == 1) {
                    imageTwoId = bean.getId();
                    etcCarInforView.onTwoImageSuccess(bean);
                } else if (type == 2) {
                    imageThreeId = bean.getId();
                    etcCarInforView.onThreeImageSuccess(bean);
                }
            }

            @Override
            public void onFailure(String msg) {
                etcCarInforView.missDialog();
                etcCarInforView.showToast(msg);
            }
            @Override
            public void onError() {
                etcCarInforView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCarInforView.missDialog();
            }
        }, (RxActivity) etcCarInforView, image);
    }

    @Override
    public void tipList(String tipType) {
        TipModel.tipList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                List ads = (List) o;
                // A null or empty list never reaches requestSuccess; the view gets a dialog with a
                // message instead, and this method never calls missDialog.
                if (ads != null && ads.size() > 0) {
                    etcCarInforView.requestSuccess(ads);
                } else {
                    etcCarInforView.showDialog("数据异常");
                }
            }

            @Override
            public void onFailure(String msg) {
                etcCarInforView.showToast(msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        }, (RxActivity) etcCarInforView, tipType);
    }

    @Override
    public void next() {
        // The plate comes from the constructor, not from the view, so an edited plate is only
        // checked in validEtcCarInfor and never submitted.
        String plateNo = carNum;// 车牌号码
        String vehicleType = etcCarInforView.vehicleType();// 车辆类型
        String holder = etcCarInforView.holder();// 所有人
        String useCharacter = etcCarInforView.useCharacter();// 使用性质
        String vehicleModel = etcCarInforView.vehicleModel();// 品牌型号
        String identification = etcCarInforView.identification();// 识别代号
        String engineNum = etcCarInforView.engineNum();// 发动机号码
        String registerDate = etcCarInforView.registerDate();// 注册日期
        String issueDate = etcCarInforView.issueDate();// 发证日期
        String type = etcCarInforView.type();// 号牌种类
        String fileNum = etcCarInforView.fileNum();// 档案编号
        String approvedCount = etcCarInforView.approvedCount();// 核定载人数
        String totalMass = etcCarInforView.totalMass();// 总质量
        String maintenanceMass = etcCarInforView.maintenanceMass(); // 整备质量
        String permittedWeight = etcCarInforView.permittedWeight();// 核定质量
        String outsideDimensions = etcCarInforView.outsideDimensions();// 外廓尺寸
        String permittedTowWeight = etcCarInforView.permittedTowWeight(); // 准牵引总质量
        String testRecord = etcCarInforView.testRecord(); // 检验记录


        // imageOneId 行驶证正面照，imageTwoId：行驶证副本复印件 imageThreeId：行驶证背面照

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("plateNo", plateNo);
        paramsMap.put("vehicleType", vehicleType);
        paramsMap.put("holder", holder);
        paramsMap.put("useCharacter", useCharacter);
        paramsMap.put("vehicleModel", vehicleModel);
        paramsMap.put("identification", identification);
        paramsMap.put("engineNum", engineNum);
        paramsMap.put("registerDate", registerDate);
        paramsMap.put("issueDate", issueDate);
        paramsMap.put("type", type);
        paramsMap.put("fileNum", fileNum);
        paramsMap.put("approvedCount", approvedCount);
        paramsMap.put("totalMass", totalMass);
        paramsMap.put("maintenanceMass", maintenanceMass);
        paramsMap.put("permittedWeight", permittedWeight);
        paramsMap.put("outsideDimensions", outsideDimensions);
        paramsMap.put("permittedTowWeight", permittedTowWeight);
        paramsMap.put("testRecord", testRecord);
        // next() performs no checks of its own, so these ids are non-empty only when it is reached
        // through validEtcCarInfor.
        paramsMap.put("postiveId", imageOneId);
        paramsMap.put("copyPostiveId", imageTwoId);
        paramsMap.put("negativeId", imageThreeId);
        paramsMap.put("specialFlag", etcCarInforView.specialFlag());
        paramsMap.put("isSpecial", etcCarInforView.isSpecial());

        // Only truck flags 1 and 2 send axle count and vehicle class; for any other value, such as
        // 0, the three keys are still present but map to null, and axleNum and vehClass are never
        // read.
        if (etcCarInforView.isTruckFlag() == 1 || etcCarInforView.isTruckFlag() == 2) {
            paramsMap.put("isTruckFlag", etcCarInforView.isTruckFlag());
            paramsMap.put("axleCount", etcCarInforView.axleNum());
            paramsMap.put("vehClass", etcCarInforView.vehClass());
        } else {
            paramsMap.put("isTruckFlag", null);
            paramsMap.put("axleCount", null);
            paramsMap.put("vehClass", null);
        }
        etcCarInforView.showDialog("提交中...");
        EtcCarModel.uploadCarInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // The view is told of success before the dialog is hidden.
                etcCarInforView.commitSuccess();
                etcCarInforView.missDialog();
            }

            @Override
            public void onFailure(String msg) {
                etcCarInforView.showToast(msg);
                etcCarInforView.missDialog();
            }

            @Override
            public void onError() {
                etcCarInforView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCarInforView.missDialog();
            }
        }, (RxActivity) etcCarInforView, paramsMap);
    }

    @Override
    public void auditAutoCar(String base64Code) {//行驶证正面照
        etcCarInforView.showDialog("识别中...");
        // Sends imageOneId along with the image data, so it relies on a successful type-0 upload;
        // before that the id sent is empty.
        EtcCarModel.requestAuditAutoCar(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                EtcCarZbBean etcCarBean = (EtcCarZbBean) o;
                EtcCarInforPresenterImpl.this.etcCarBean = etcCarBean;
                // zmType follows the latest result, so a later result with no plate clears an
                // earlier true.
                if (etcCarBean != null && !TextUtils.isEmpty(etcCarBean.getPlateNo())) {
                    zmType = true;
                } else {
                    zmType = false;
                }
                etcCarInforView.auditAuto(zmType, bmType);
                if (etcCarBean != null) etcCarInforView.EtcCarInforZbSuccess(etcCarBean);

                // A null recognition result counts as a mismatch; the mismatch dialog is skipped
                // when obuType is 1.
                if(!carNoisOK(etcCarBean)&&obuType!=1){
                    etcCarInforView.showErrDialog(etcCarBean);
                }

                etcCarInforView.missDialog();
            }

            @Override
            public void onFailure(String msg) {
                zmType = false;
                etcCarInforView.auditAuto(zmType, bmType);
                etcCarInforView.showToast(msg);
                etcCarInforView.missDialog();
            }

            @Override
            public void onError() {
                etcCarInforView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCarInforView.missDialog();
            }
        }, (RxActivity) etcCarInforView, imageOneId, base64Code);
    }

    @Override
    public void auditBackAutoCar(String base64Code) {// 行驶证反面照
        etcCarInforView.showDialog("识别中...");
        // Sends imageTwoId, the id stored by a type-1 upload, along with the image data.
        EtcCarModel.requestAuditBackAutoCar(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                etcCarInforView.missDialog();
                EtcCarFbBean etcCarBean = (EtcCarFbBean) o;
                // A null result leaves bmType as it was, whereas the front call sets zmType to
                // false; auditAuto still runs in both cases.
                if(etcCarBean!=null){
                    bmType = true;
                    etcCarInforView.EtcCarInforFbSuccess(etcCarBean);
                }
                etcCarInforView.auditAuto(zmType, bmType);

            }

            @Override
            public void onFailure(String msg) {
                bmType = false;
                etcCarInforView.auditAuto(zmType, bmType);
                etcCarInforView.showToast(msg);
                etcCarInforView.missDialog();
            }

            @Override
            public void onError() {
                etcCarInforView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCarInforView.missDialog();
            }
        }, (RxActivity) etcCarInforView, imageTwoId, base64Code);
    }

    @Override
    public void validEtcCarInfor(String plateNo) {
        // Checks run in a fixed order and stop at the first failure with a toast: the three image
        // ids, then the plate, then three required text fields.
        if (TextUtils.isEmpty(imageOneId)) {
            etcCarInforView.showToast("请上传行驶证正本正面");
            return;
        }
        if (TextUtils.isEmpty(imageTwoId)) {
            etcCarInforView.showToast("请上传行驶证副本");
            return;
        }
        if (TextUtils.isEmpty(imageThreeId)) {
            etcCarInforView.showToast("请上传行驶证正本背面");
            return;
        }

        if (TextUtils.isEmpty(plateNo)) {
            etcCarInforView.showToast("车牌号不能为空");
            return;
        }
        // Exact, case-sensitive match: carNum "ABC123" against typed "abc123" is rejected.
        if (!carNum.equals(plateNo)) {
            etcCarInforView.showToast("填写的车牌号不一致");
            return;
        }

        // Only these three text fields are required; the others are submitted as read, empty or
        // not.
        if (TextUtils.isEmpty(etcCarInforView.registerDate())) {
            etcCarInforView.showToast("注册日期不能为空");
            return;
        }

        if (TextUtils.isEmpty(etcCarInforView.holder())) {
            etcCarInforView.showToast("车辆所有人不能为空");
            return;
        }

        if (TextUtils.isEmpty(etcCarInforView.identification())) {
            etcCarInforView.showToast("车辆识别代码不能为空");
            return;
        }

        // next() reads every field from the view again rather than reusing the values checked
        // here.
        next();
    }

    @Override
    public void doFindPicture() {
        // The dialog only forwards the user's choice to the view's camera or gallery opener.
        PictureDialog pictureDialog = new PictureDialog(etcCarInforView.getContext());
        pictureDialog.show();
        pictureDialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
            @Override
            public void doCamera() {
                etcCarInforView.openCamera();
            }

            @Override
            public void doLocal() {
                etcCarInforView.openGallery();
            }
        });

    }

    /**
     * Returns false when carNum is empty or carBean is null, so those cases count as a mismatch.
     */
    private Boolean carNoisOK(EtcCarZbBean carBean) {
        // For example, carNum "ABC123" with a recognised plate "ABC123" gives true, and "ABC 123"
        // gives false, because only exact equality counts.
        if (!TextUtils.isEmpty(carNum) && carBean != null && carNum.equals(carBean.getPlateNo())) {
            return true;
        }
        return false;
    }


    @Override
    public void carNature() {
        etcCarInforView.showDialog("加载中...");
        EtcCarModel.requestCarNature(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                ArrayList list;
                // A null result becomes an empty list, so carNatureList never receives null.
                if(o==null){
                    list = new ArrayList<>();
                }else{
                    list = (ArrayList)o;
                }
                etcCarInforView.carNatureList(list);
                etcCarInforView.missDialog();
            }

            @Override
            public void onFailure(String msg) {
                etcCarInforView.showToast(msg);
                etcCarInforView.missDialog();
            }

            @Override
            public void onError() {
                etcCarInforView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCarInforView.missDialog();
            }
        }, (RxActivity) etcCarInforView);
    }
}
