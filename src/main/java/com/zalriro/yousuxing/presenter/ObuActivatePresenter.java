/*
 * Runs the OBU activation steps for a view that is also an RxActivity. It uploads photos and
 * passes the returned image ids back to the view, submits activation and reactivation requests,
 * uploads vehicle images and binds a plate. Each method fires one request and reports the outcome
 * through the view. Several read vehicle and device fields from view getters, so those must be
 * filled before the call. The methods share no state beyond the view, so the order of the steps is
 * decided by the view.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;

import com.zalriro.yousuxing.contract.ObuActivationContract;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuActiveBean;
import com.zalriro.yousuxing.mvp.model.bean.ReActivateSuccessBean;
import com.zalriro.yousuxing.request.ObuRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class ObuActivatePresenter implements ObuActivationContract.Presenter {

    private ObuActivationContract.View2 view;
    private Activity activity;

    public ObuActivatePresenter(Activity activity, ObuActivationContract.View2 view) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onBindCard(String activateImg) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The value from getPlate is the id here, as it is in onQueryStatus and onCancel. The
        // image path goes into a separate file map, apart from the form fields.
        paramsMap.put("id", view.getPlate());
        Map<String, Object> mapFile = new HashMap<>();
        mapFile.put("activateImgFile", activateImg);
        ObuRequests.reactivateObuWithFiles(new RequestCallback() {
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
            public void onSuccess(Object t) {
                view.showEmpty();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, paramsMap, mapFile);
    }

    @Override
    public void onActivate(String uri) {
        // Uploads one photo. On success the server's image id, not the local uri, goes to
        // showMessage2; a null body is ignored.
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
            public void onSuccess(Object t) {
                ImageResponseBean imageResponseBean = (ImageResponseBean) t;
                if (imageResponseBean != null) {
                    view.showMessage2(imageResponseBean.getId());
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, uri);
    }

    @Override
    public void onQueryStatus(String random) {
        // Builds a nested body. The outer map carries the client number, the signature from
        // getOwner with signType MD5, and ts from getObuNo. entity holds the vehicle and device
        // fields plus the caller's random value.
        Map<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> entityMap = new HashMap<>();
        paramsMap.put("clientNo", "ETC3.2.2");
        entityMap.put("id", view.getPlate());
        entityMap.put("obuId", view.getObuNo2());
        entityMap.put("vehColorId", view.getVehicleType());
        entityMap.put("vehicleNo", view.getCardNo());
        entityMap.put("random", random);
        paramsMap.put("entity", entityMap);
        paramsMap.put("sign", view.getOwner());
        paramsMap.put("signType", "MD5");
        paramsMap.put("ts", view.getObuNo());
        ObuRequests.reactivateObu(new RequestCallback() {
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
            public void onSuccess(Object t) {
                // The result is cast and passed on as is, so a null body reaches
                // showActivateSuccess as null.
                ReActivateSuccessBean result = (ReActivateSuccessBean) t;
                view.showActivateSuccess(result);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, paramsMap);
    }

    @Override
    public void onSubmitPair(String obuId, String random) {
        // Activates using only the OBU id and random value passed in, and the result goes to
        // showActivateInfo.
        ObuRequests.activateObu(new RequestCallback() {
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
            public void onSuccess(Object t) {
                ObuActiveBean result = (ObuActiveBean) t;
                view.showActivateInfo(result);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, obuId, random);
    }

    @Override
    public void onSubmitTriple(String obuId, String vehInnerImg, String vehOuterImg) {
        // The id goes in the form map and each of the two image paths under its own key in the
        // file map.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("oubId", obuId);
        Map<String, Object> mapFile = new HashMap<>();
        mapFile.put("vehInnerImgFile", vehInnerImg);
        mapFile.put("vehOuterImgFile", vehOuterImg);
        ObuRequests.uploadObuFiles(new RequestCallback() {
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
            public void onSuccess(Object t) {
                view.showRetry();
                view.hideProgress();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, paramsMap, mapFile);
    }

    @Override
    public void onCancel() {
        // Sends the same four values as the entity in onQueryStatus, but as a flat map without
        // random, signature or timestamp.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", view.getPlate());
        paramsMap.put("obuId", view.getObuNo2());
        paramsMap.put("vehColorId", view.getVehicleType());
        paramsMap.put("vehicleNo", view.getCardNo());
        ObuRequests.reactivateObuByForm(new RequestCallback() {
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
            public void onSuccess(Object t) {
                view.hideLoading();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, paramsMap);
    }

    @Override
    public void onCheck(String uri) {
        // Same upload as onActivate, except that the returned id goes to showError2 and nothing
        // happens on start.
        UploadRequests.uploadPhoto(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object t) {
                ImageResponseBean imageResponseBean = (ImageResponseBean) t;
                if (imageResponseBean != null) {
                    view.showError2(imageResponseBean.getId());
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, uri);
    }

    @Override
    public void onVerify(String obuId, String plateNo, String idNum) {
        // Unlike the other methods, this one never touches the progress indicator. Errors only
        // show the message, and success switches the view to its loading state.
        ObuRequests.bindObuPlate(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object t) {
                view.showLoading();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, obuId, plateNo, idNum);
    }
}
