/*
 * Runs a multi-step OBU activation and CPU card reissue flow for an ObuActivateContract view. Each
 * public method reads values from the view's getters and packs them into a map. It passes that map
 * to a DeviceRequests or UploadRequests call, bound to the view cast as an RxActivity. Results go
 * back to the view through dedicated show methods. Request failures, and malformed OBU responses,
 * open ActivateFailActivity and finish the current activity. A cached location is read once at
 * construction and used later only by submitPlate, so the view must be an RxActivity or every
 * request method throws ClassCastException.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.zalriro.yousuxing.contract.ObuActivateContract;
import com.zalriro.yousuxing.mvp.model.bean.ActivateResultBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueFifteenBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueSixteenBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueCarBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueSysBean;
import com.zalriro.yousuxing.mvp.view.activity.ActivateFailActivity;
import com.zalriro.yousuxing.request.DeviceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.ui.dialog.PictureChooseDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IssueCardPresenter  implements ObuActivateContract.Presenter {

    /**
     * Supplies every request field through its getters and receives every result; it is also cast
     * to RxActivity to bind each request.
     */
    private ObuActivateContract.View view;
    /**
     * Set only by a successful upload whose type is 0; stays empty until then.
     */
    private String imageId ="";
    /**
     * Holds the type argument of the most recent activate call.
     */
    private int imageType;
    /**
     * Both coordinates are filled once by initLocation during construction and never refreshed; a
     * zero means no cached fix was found.
     */
    private double longitude;
    private double latitude;
    /**
     * Serves as the Context for the location service and as the launcher of ActivateFailActivity,
     * which it then finishes.
     */
    private Activity activity;

    /**
     * The activity is stored before initLocation because the location lookup reaches the system
     * service through it. The lookup runs here, so location permission must already be granted
     * when the presenter is built, or getLastKnownLocation throws SecurityException.
     */
    public IssueCardPresenter(Activity activity, ObuActivateContract.View issueCardView) {
        view = issueCardView;
        this.activity = activity;
        initLocation();
    }

    /**
     * Checks only the enabled providers and returns the cached fix with the smallest accuracy
     * radius, or null when none has one; no new fix is requested. Example: GPS at 20 m and network
     * at 150 m give the GPS fix.
     */
    private Location findLastKnownLocation() {
        LocationManager mLocationManager = (LocationManager) activity
                .getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        List<String> providers = mLocationManager.getProviders(true);
        for (String provider:providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            // Providers with no cached fix are skipped so they cannot replace a real one.
            if (l == null) {
                continue;
            }
            // keep the most accurate fix among the enabled providers
            if (location == null || l.getAccuracy() < location.getAccuracy()) {
                location = l;
            }
        }
        return location;
    }

    /**
     * Copies the chosen fix into the fields, or sets both to zero when there is none; submitPlate
     * treats a zero in either coordinate as "no location".
     */
    private void initLocation(){
        Location location = findLastKnownLocation();
        if(location!=null){
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }else{
            latitude = 0;
            longitude = 0;
        }
    }

    /**
     * Opens the picture chooser and routes its two choices to the view: a local pick calls
     * showStep and a camera pick calls openCamera.
     */
    @Override
    public void loadStatus() {
        PictureChooseDialog dialog =new PictureChooseDialog(view.getContext());
        dialog.show();
        dialog.setListener(new PictureChooseDialog.OnPictureSelectListener() {
            @Override
            public void onLocalSelect() {
                view.showStep();
            }

            @Override
            public void onCameraSelect() {
                view.openCamera();
            }
        });
    }

    /**
     * Uploads the file at uri and records type. A success shows a result only for type 0, which
     * also stores the returned image id. For any other type, success only hides progress.
     */
    @Override
    public void activate(String uri, int type) {
        imageType = type;
        view.showError("上传中...");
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
            public void onSuccess(Object data) {
                view.hideProgress();
                ImageResponseBean bean = (ImageResponseBean) data;
                // Tests the captured parameter rather than the imageType field, so a later
                // activate call cannot change which branch this callback takes.
                if(type==0) {
                    imageId = bean.getId();
                    view.showImage(bean);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view,uri);
    }

    /**
     * Sends the OBU activation apply request. A bean with non-null obuinfo goes to showCarResult.
     * A null bean or missing obuinfo is handled like a request error, but passes a fixed message
     * to ActivateFailActivity.
     */
    @Override
    public void uploadPhoto() {
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("obuId",view.getStatus());
        map.put("plateColor",view.getCarNo());
        map.put("plateNum",view.getPlate());
        map.put("randomNum",view.getCarColor());
        DeviceRequests.obuActivateApply(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                // Failure path shared by all the request methods below: hide progress, open
                // ActivateFailActivity with the error text under the "message" extra, then finish
                // this activity so the flow does not continue from the failed step.
                Intent intent = new Intent(activity, ActivateFailActivity.class);
                intent.putExtra("message", message);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onSuccess(Object data) {
                ObuReqissueCarBean bean = (ObuReqissueCarBean) data;
                if (bean != null && bean.getObuinfo() != null) {
                    view.showCarResult(bean);
                } else {
                    view.hideProgress();
                    Intent intent = new Intent(activity, ActivateFailActivity.class);
                    intent.putExtra("message", "OBU激活申请数据异常");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view,map);
    }

    /**
     * Sends a CPU reissue request through cpuReissueSixteen. A non-null CpuReqissueSixteenBean
     * goes to showCpuSixteen, and a null one produces no view call at all.
     */
    @Override
    public void takePhoto() {

        Map<String,Object> map = new HashMap<String, Object>();
        map.put("cpuId",view.getUserName());
        map.put("plateColor",view.getCarNo());
        map.put("plateNum",view.getPlate());
        map.put("randomNum",view.getEngineNo());
        map.put("recId",view.getOwner());
        DeviceRequests.cpuReissueSixteen(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                Intent intent = new Intent(activity, ActivateFailActivity.class);
                intent.putExtra("message", message);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onSuccess(Object data) {
                CpuReqissueSixteenBean bean = (CpuReqissueSixteenBean) data;
                if (bean != null) {
                    view.showCpuSixteen(bean);
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view,map);
    }

    /**
     * Builds the same fields as uploadPhoto but calls obuReissueSys. Success needs the bean, its
     * eagleInfo and that object's obuinfo all non-null before showSysResult; otherwise the failure
     * screen opens with a fixed message.
     */
    @Override
    public void pickPhoto() {
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("obuId",view.getStatus());
        map.put("plateColor",view.getCarNo());
        map.put("plateNum",view.getPlate());
        map.put("randomNum",view.getCarColor());
        DeviceRequests.obuReissueSys(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                Intent intent = new Intent(activity, ActivateFailActivity.class);
                intent.putExtra("message", message);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onSuccess(Object data) {
                ObuReqissueSysBean bean = (ObuReqissueSysBean) data;
                // The checks short-circuit left to right, so each getter is only called on an
                // object already known to be non-null.
                if (bean != null && bean.getEagleInfo()!=null && bean.getEagleInfo().getObuinfo()!=null) {
                    view.showSysResult(bean);
                } else {
                    view.hideProgress();
                    Intent intent = new Intent(activity, ActivateFailActivity.class);
                    intent.putExtra("message", "系统信息数据异常");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view,map);
    }

    /**
     * Sends the activation with two maps: the form fields, and a second map holding imageUrl under
     * "imageFile". activeAddress is "longitude,latitude" from the cached fix, or "0" when either
     * coordinate is zero. Example: 116.4 and 39.9 give "116.4,39.9"; a fix with latitude exactly
     * 0.0 is also sent as "0".
     */
    @Override
    public void submitPlate(String imageUrl) {
        Map map = new HashMap<String,Object>();
        map.put("obuId",view.getStatus());
        map.put("plateColor",view.getCarNo());
        map.put("plateNum",view.getPlate());
        // A zero in either coordinate is the no-fix marker written by initLocation.
        if(longitude==0||latitude==0){
            map.put("activeAddress","0");
        }else{
            map.put("activeAddress",longitude+","+latitude);
        }
        map.put("recId",view.getOwner());
        Map<String,Object> fileMap =new HashMap<String, Object>();
        fileMap.put("imageFile",imageUrl);
        DeviceRequests.obuActivate(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                Intent intent = new Intent(activity, ActivateFailActivity.class);
                intent.putExtra("message", message);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onSuccess(Object data) {
                ActivateResultBean bean = (ActivateResultBean) data;
                if (bean != null) {
                    view.showActivateResult(bean);
                } else {
                    // A null result here only shows a message instead of opening the failure
                    // screen, unlike the OBU steps.
                    view.showMessage("数据异常");
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, map,fileMap);
    }

    /**
     * Works like takePhoto but calls cpuReissueFifteen and fills randomNum from getVin. A null
     * bean produces no view call.
     */
    @Override
    public void submitCar() {
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("cpuId",view.getUserName());
        map.put("plateColor",view.getCarNo());
        map.put("plateNum",view.getPlate());
        map.put("randomNum",view.getVin());
        map.put("recId",view.getOwner());
        DeviceRequests.cpuReissueFifteen(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                Intent intent = new Intent(activity, ActivateFailActivity.class);
                intent.putExtra("message", message);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onSuccess(Object data) {
                CpuReqissueFifteenBean bean = (CpuReqissueFifteenBean) data;
                if (bean != null) {
                    view.showCpuFifteen(bean);
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view,map);
    }

    /**
     * Calls obuReissueCar with getObuNo as randomNum. The response is checked as in uploadPhoto,
     * but a valid result goes to showCarDetail.
     */
    @Override
    public void submitSys() {
        Map map = new HashMap<String,Object>();
        map.put("obuId",view.getStatus());
        map.put("plateColor",view.getCarNo());
        map.put("plateNum",view.getPlate());
        map.put("randomNum",view.getObuNo());
        DeviceRequests.obuReissueCar(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                Intent intent = new Intent(activity, ActivateFailActivity.class);
                intent.putExtra("message", message);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onSuccess(Object data) {
                ObuReqissueCarBean bean = (ObuReqissueCarBean)data;
                if(bean!=null&&bean.getObuinfo()!=null){
                    view.showCarDetail(bean);
                }else{
                    view.hideProgress();
                    Intent intent = new Intent(activity, ActivateFailActivity.class);
                    intent.putExtra("message", "车辆信息数据异常");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view,map);
    }

    /**
     * Reports the OBU issue result with issueResult fixed at 1. Any success, whatever its payload,
     * calls showUploading.
     */
    @Override
    public void checkResult() {
        Map map = new HashMap<String,Object>();
        map.put("obuId",view.getStatus());
        map.put("issueResult",1);
        map.put("plateColor",view.getCarNo());
        map.put("plateNum",view.getPlate());
        map.put("recId",view.getOwner());
        DeviceRequests.obuIssueResult(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                Intent intent = new Intent(activity, ActivateFailActivity.class);
                intent.putExtra("message", message);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onSuccess(Object data) {
                view.showUploading();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view,map);
    }

    /**
     * Reports the CPU issue result with fileType fixed at 1 and issueResult taken from the view's
     * step index. Success ignores the payload and calls showCarSuccess.
     */
    @Override
    public void retry() {
        Map<String,Object> map = new HashMap<>();
        map.put("cpuId",view.getUserName());
        map.put("plateColor",view.getCarNo());
        map.put("plateNum",view.getPlate());
        map.put("recId",view.getOwner());
        map.put("fileType",1);
        map.put("issueResult",view.getStepIndex());
        DeviceRequests.cpuIssueResult(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                Intent intent = new Intent(activity, ActivateFailActivity.class);
                intent.putExtra("message", message);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onSuccess(Object data) {
                view.showCarSuccess();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view,map);
    }
}
