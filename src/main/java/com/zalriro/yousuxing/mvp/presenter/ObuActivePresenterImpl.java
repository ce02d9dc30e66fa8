/*
 * Runs the OBU activation steps for the view: activating by OBU and plate number, confirming the
 * plate, uploading images, submitting vehicle photos, and a reactivation flow of a signed request,
 * a confirmation and an image upload. Each method builds its parameters, several read from view
 * getters, and calls a static ObuModel or UpLoadFileModel method with an anonymous CommonCallBack.
 * The callback forwards the typed result to the matching success method on the view. Failures are
 * toasted, and in every method except confirmObuPlateNo they also dismiss the view's dialog,
 * although this presenter never shows one itself. The view is cast to RxActivity for every call,
 * so it must be one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;

import com.zalriro.yousuxing.mvp.contract.ObuActiveContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ObuModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuActiveBean;
import com.zalriro.yousuxing.mvp.model.bean.ReActivateSuccessBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class ObuActivePresenterImpl implements ObuActiveContract.ObuActivePresenter {

    /**
     * Receives every result and supplies the identifiers that the reactivation requests read.
     */
    private ObuActiveContract.ObuActiveView obuView;

    public ObuActivePresenterImpl(Activity activity,
            ObuActiveContract.ObuActiveView obuView) {
        this.obuView = obuView;
        this.activity=activity;
    }
    private Activity activity;


    /**
     * Success hands the ObuActiveBean to activateSuccess without dismissing the dialog; failure,
     * error and completion each dismiss it.
     */
    @Override public void obuActivate(String obuNo, String plateNo) {
        ObuModel.newObuActive(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                ObuActiveBean response = (ObuActiveBean) o;
                obuView.activateSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                obuView.showToast(message);
                obuView.missDialog();
            }

            @Override
            public void onError() {
                obuView.missDialog();
            }

            @Override
            public void onComplete() {
                obuView.missDialog();
            }
        },(RxActivity) obuView, obuNo, plateNo);
    }

    /**
     * No callback here touches the dialog: success calls confirmSuccess, failure only toasts, and
     * error and completion do nothing.
     */
    @Override public void confirmObuPlateNo(String obuNo, String plateNo,String color) {
        ObuModel.confirmObuPlateNo(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                obuView.confirmSuccess();
            }

            @Override
            public void onFailure(String message) {
                obuView.showToast(message);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        }, (RxActivity) obuView, obuNo, plateNo,color);
    }

    /**
     * fileUploadImg and uploadImg send the same upload and differ only in the success hook,
     * feilUploadSuccess or uploadImgSuccess, which receives the returned image id.
     */
    @Override
    public void fileUploadImg(String imagePath) {
        UpLoadFileModel.newUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                ImageResponseBean response = (ImageResponseBean) o;
                // A null response calls no success hook, and completion does nothing, so only
                // failure or error hides the dialog.
                if(response!=null){
                    obuView.feilUploadSuccess(response.getId());
                }
            }

            @Override
            public void onFailure(String message) {
                obuView.showToast(message);
                obuView.missDialog();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {
                obuView.missDialog();
            }
        }, (RxActivity) obuView, imagePath);
    }

    /**
     * This has the same upload flow as fileUploadImg, but the id is reported through
     * uploadImgSuccess instead.
     */
    @Override public void uploadImg(String imagePath) {
        UpLoadFileModel.newUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                ImageResponseBean response = (ImageResponseBean) o;
                if(response!=null){
                    obuView.uploadImgSuccess(response.getId());
                }
            }

            @Override
            public void onFailure(String message) {
                obuView.showToast(message);
                obuView.missDialog();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {
                obuView.missDialog();
            }
        }, (RxActivity) obuView, imagePath);
    }

    @Override public void activeObuPhoto(String obuId, String vehInnerImg, String vehOuterImg) {
        // The body keys are oubId, vehInnerImg and vehOuterImg, filled straight from the
        // arguments.
        Map<String, Object> map = new HashMap<>();
        map.put("oubId", obuId);
        map.put("vehInnerImg",vehInnerImg);
        map.put("vehOuterImg", vehOuterImg);
        ObuModel.activeObuPhoto(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // The success hook runs before the dialog is dismissed; completion dismisses it
                // again.
                obuView.activeObuPhotoSuccess();
                obuView.missDialog();
            }

            @Override
            public void onFailure(String message) {
                obuView.showToast(message);
                obuView.missDialog();
            }

            @Override
            public void onComplete() {
                obuView.missDialog();
            }

            @Override
            public void onError() {
                obuView.missDialog();
            }
            }, (RxActivity) obuView, map);
    }


    @Override
    public void reActiviate(String random) {
        // Builds a signed envelope: a fixed clientNo; an entity map holding the view's id, obuId,
        // vehColorId and vehicleNo plus the given random; and sign, signType and ts. The signature
        // is not computed here, so sign() and ts() are taken from the view as they stand.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object>map1 = new HashMap<>();
        map.put("clientNo","ETC3.2.2");
        map1.put("id",obuView.id());
        map1.put("obuId",obuView.obuId());
        map1.put("vehColorId",obuView.vehColorId());
        map1.put("vehicleNo",obuView.vehicleNo());
        map1.put("random",random);
        map.put("entity", map1);
        map.put("sign",obuView.sign());
        map.put("signType","MD5");
        map.put("ts",obuView.ts());
        ObuModel.reActivate(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // Success forwards the ReActivateSuccessBean and leaves the dialog to the view,
                // because completion does nothing here.
                ReActivateSuccessBean response = (ReActivateSuccessBean) o;
                obuView.reActivateSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                obuView.showToast(message);
                obuView.missDialog();
            }

            @Override
            public void onError() {
                obuView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity)obuView,map);

    }

    @Override
    public void reactivationComfirm() {
        // This sends the same four view identifiers as reActiviate, but flat, with no entity
        // wrapper, random value or signature fields.
        Map<String, Object> map = new HashMap<>();
        map.put("id",obuView.id());
        map.put("obuId",obuView.obuId());
        map.put("vehColorId",obuView.vehColorId());
        map.put("vehicleNo",obuView.vehicleNo());
        ObuModel.reactivationComfirm(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                obuView.reactivationNotificationSuccess();
            }

            @Override
            public void onFailure(String message) {
                obuView.showToast(message);
                obuView.missDialog();
            }

            @Override
            public void onError() {
                obuView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity)obuView,map);
    }

    @Override
    public void reactivationUpload(String activateImg) {
        // Sends the view's id together with activateImg. Success calls reactivationUploadSuccess
        // without dismissing the dialog.
        Map<String, Object> map = new HashMap<>();
        map.put("id",obuView.id());
        map.put("activateImg",activateImg);
        ObuModel.reactivationUpload(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                obuView.reactivationUploadSuccess();
            }

            @Override
            public void onFailure(String message) {
                obuView.showToast(message);
                obuView.missDialog();
            }

            @Override
            public void onError() {
                obuView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity)obuView,map);
    }
}
