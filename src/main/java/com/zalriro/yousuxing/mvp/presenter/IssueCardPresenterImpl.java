/*
 * Runs the CPU card and OBU issue and activation requests for a view that must also be an
 * RxActivity. Each request method reads the card or OBU id, plate colour, plate number and random
 * numbers from the view, sends them through IssueModel and passes the returned bean to a matching
 * view callback. Every onFailure, and any OBU response with missing nested info, closes the
 * dialog, opens ActivateFailActivity with a message and finishes the current activity. A one-time
 * last-known location from the constructor and the image id stored by fileUploadImg are both sent
 * later by obuActivationApplyResult. No call order is enforced here; each request stands alone.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.zalriro.yousuxing.mvp.contract.IssueCardContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.IssueModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.ActivateResultBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueFifteenBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueSixteenBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueCarBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueSysBean;
import com.zalriro.yousuxing.mvp.view.activity.ActivateFailActivity;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IssueCardPresenterImpl implements IssueCardContract.IssueCardPresenter {

    private IssueCardContract.IssueCardView issueCardView;
    /**
     * Used to start ActivateFailActivity, to finish the screen on failure and to reach the
     * LocationManager.
     */
    private Activity activity;
    /**
     * Read only once, in the constructor; 0 stands for "no fix" and makes obuActivationApplyResult
     * send "0" as the address.
     */
    private double longitude;
    private double latitude;
    /**
     * Holds the id from the latest successful type-0 upload and stays at its initial value until
     * one succeeds.
     */
    private String imageId = "";
    private int type;//上传的哪张图片

    public IssueCardPresenterImpl(Activity activity,IssueCardContract.IssueCardView issueCardView) {
        this.issueCardView = issueCardView;
        this.activity = activity;
        // The location is read once here, so a fix obtained after the presenter is built is never
        // used.
        getLocationLL();
    }

    //获取Cpu卡发行接口15随机数
    @Override
    public void cpuReqissue15() {
        // recId and the 15-series random number come from the view at call time, so the view must
        // already hold them when this is called.
        Map<String, Object> params = new HashMap<>();
        params.put("cpuId", issueCardView.cpuId());
        params.put("plateColor", issueCardView.plateColor());
        params.put("plateNum", issueCardView.plateNum());
        params.put("randomNum", issueCardView.issue15Random());
        params.put("recId",issueCardView.recId());
        IssueModel.cpuReqissue15(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                CpuReqissueFifteenBean fifteenBean = (CpuReqissueFifteenBean) o;
                // A null bean triggers no view call and no failure screen, so any dialog the view
                // opened stays up.
                if (fifteenBean != null){
                    issueCardView.issue15Success(fifteenBean);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // The dialog is closed before the failure screen opens, and the activity is
                // finished so the user cannot go back into the half-done issue flow.
                issueCardView.missDialog();
                Intent intent = new Intent(activity,ActivateFailActivity.class);
                intent.putExtra("message",errMsg);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onError() {
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) issueCardView,params);
    }

    //获取CPU卡16随机数
    @Override
    public void cpuReqissue16() {
        Map<String, Object> params = new HashMap<>();
        params.put("cpuId", issueCardView.cpuId());
        params.put("plateColor", issueCardView.plateColor());
        params.put("plateNum", issueCardView.plateNum());
        // Same request shape as cpuReqissue15, except that the random number comes from
        // issue16Random.
        params.put("randomNum", issueCardView.issue16Random());
        params.put("recId",issueCardView.recId());
        IssueModel.cpuReqissue16(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                CpuReqissueSixteenBean sixteenBean = (CpuReqissueSixteenBean) o;
                if (sixteenBean != null){
                    issueCardView.issue16Success(sixteenBean);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                issueCardView.missDialog();
                Intent intent = new Intent(activity,ActivateFailActivity.class);
                intent.putExtra("message",errMsg);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onError() {
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) issueCardView,params);
    }

    //cpu卡回写
    @Override
    public void writeCard() {
        // No random number is sent for the card write-back, only ids, plate and recId.
        Map<String, Object> params = new HashMap<>();
        params.put("cpuId", issueCardView.cpuId());
        params.put("plateColor", issueCardView.plateColor());
        params.put("plateNum", issueCardView.plateNum());
        params.put("recId",issueCardView.recId());
        IssueModel.rewriteCard(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                issueCardView.writeCardSuccess();
            }

            @Override
            public void onFailure(String errMsg) {
                issueCardView.missDialog();
                Intent intent = new Intent(activity,ActivateFailActivity.class);
                intent.putExtra("message",errMsg);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) issueCardView,params);
    }

    @Override
    public void obuReqissueSys() {
        Map<String,Object> params = new HashMap<>();
        params.put("obuId",issueCardView.obuId());
        params.put("plateColor", issueCardView.plateColor());
        params.put("plateNum", issueCardView.plateNum());
        params.put("randomNum",issueCardView.sysRandom());
        IssueModel.issueSys(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                ObuReqissueSysBean sysBean = (ObuReqissueSysBean) o;
                // The checks run left to right and stop at the first null, so a missing top-level
                // bean never reaches getEagleInfo().
                if (sysBean == null || sysBean.getEagleInfo() == null||
                        sysBean.getEagleInfo().getObuinfo() ==null ){
                    // A success reply with incomplete data takes the same path as onFailure, with
                    // a fixed message instead of the server's.
                    issueCardView.missDialog();
                    Intent intent = new Intent(activity,ActivateFailActivity.class);
                    intent.putExtra("message","系统信息数据异常");
                    activity.startActivity(intent);
                    activity.finish();
                }else {
                    issueCardView.issueSysSuccess(sysBean);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                issueCardView.missDialog();
                Intent intent = new Intent(activity,ActivateFailActivity.class);
                intent.putExtra("message", errMsg);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onError() {
            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) issueCardView,params);
    }

    @Override
    public void obuReqissueCar() {
        Map<String,Object> params = new HashMap<>();
        params.put("obuId",issueCardView.obuId());
        params.put("plateColor", issueCardView.plateColor());
        params.put("plateNum", issueCardView.plateNum());
        params.put("randomNum",issueCardView.carRandom());
        IssueModel.issueCar(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                ObuReqissueCarBean carBean = (ObuReqissueCarBean) o;
                // Both the bean and its obuinfo must be present before the view is told of
                // success; otherwise the flow ends on the failure screen.
                if (carBean != null && carBean.getObuinfo() != null) {
                    issueCardView.issueCarSuccess(carBean);
                }else {
                    issueCardView.missDialog();
                    Intent intent = new Intent(activity,ActivateFailActivity.class);
                    intent.putExtra("message","车辆信息数据异常");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                issueCardView.missDialog();
                Intent intent = new Intent(activity,ActivateFailActivity.class);
                intent.putExtra("message", errMsg);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {
            }
        },(RxActivity)issueCardView,params);
    }

    @Override
    public void writeObu() {
        Map<String, Object> params = new HashMap<>();
        params.put("obuId", issueCardView.obuId());
        params.put("issueResult", 1);
        params.put("plateColor", issueCardView.plateColor());
        params.put("plateNum", issueCardView.plateNum());
        params.put("recId",issueCardView.recId());
        IssueModel.rewriteObu(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                issueCardView.writeObuSuccess();
            }

            @Override
            public void onFailure(String errMsg) {
                issueCardView.missDialog();
                Intent intent = new Intent(activity,ActivateFailActivity.class);
                intent.putExtra("message",errMsg);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onError() {
            }

            @Override
            public void onComplete() {
            }
        },(RxActivity)issueCardView,params);
    }

    @Override
    public void obuActivationApply() {
        Map<String, Object> params = new HashMap<>();
        params.put("obuId", issueCardView.obuId());
        params.put("plateColor", issueCardView.plateColor());
        params.put("plateNum", issueCardView.plateNum());
        // The random number is read from sysRandom, the same getter used by obuReqissueSys.
        params.put("randomNum", issueCardView.sysRandom());

        IssueModel.obuActivationApply(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // The reply is parsed into the same bean type as obuReqissueCar and is checked the
                // same way before activateApplySuccess.
                ObuReqissueCarBean carBean = (ObuReqissueCarBean) o;
                if (carBean != null && carBean.getObuinfo() != null) {
                    issueCardView.activateApplySuccess(carBean);
                }else {
                    issueCardView.missDialog();
                    Intent intent = new Intent(activity,ActivateFailActivity.class);
                    intent.putExtra("message","OBU激活申请数据异常");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                issueCardView.missDialog();
                Intent intent = new Intent(activity,ActivateFailActivity.class);
                intent.putExtra("message", errMsg);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) issueCardView,params);

    }

    //获取OBU激活结果
    @Override
    public void obuActivationApplyResult() {
        Map<String, Object> params = new HashMap<>();
        params.put("obuId", issueCardView.obuId());
        params.put("plateColor", issueCardView.plateColor());
        params.put("plateNum",issueCardView.plateNum() );
        // Both coordinates must be non-zero. Example: longitude 120.1 and latitude 30.2 give
        // "120.1,30.2", but a latitude of exactly 0 sends "0" even when the longitude is known.
        if (longitude != 0 && latitude != 0){
            params.put("activeAddress", longitude + "," + latitude);
        }else {
            params.put("activeAddress", "0");
        }
        // Sends whatever imageId holds at this moment, so the photo upload has to succeed before
        // this call for the image to be included.
        params.put("image", imageId);
        params.put("recId",issueCardView.recId());
        IssueModel.obuActivationApplyResult(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                ActivateResultBean resultBean = (ActivateResultBean) o;
                // Unlike the other requests, an empty reply here only shows a toast and keeps the
                // screen open.
                if (resultBean != null) {
                    issueCardView.activateResultSuccess(resultBean);
                }else {
                    issueCardView.showToast("数据异常");
                }
            }

            @Override
            public void onFailure(String errMsg) {
                issueCardView.missDialog();
                Intent intent = new Intent(activity,ActivateFailActivity.class);
                intent.putExtra("message",errMsg);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onError() {
            }

            @Override
            public void onComplete() {
            }
        },(RxActivity)issueCardView,params);
    }


    //上传图片
    @Override
    public void fileUploadImg(String filePath, final int type) {
        // Overwritten on every upload; the value the success callback uses is the final parameter
        // it captures, not this field.
        this.type = type;
        // The dialog is opened here, so every callback below closes it, and onSucess closes it
        // again before onComplete does.
        issueCardView.showDialog("上传中...");
        UpLoadFileModel.newUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                issueCardView.missDialog();
                ImageResponseBean imageResponseBean = (ImageResponseBean) o;

                // Only a type-0 upload updates imageId and notifies the view; any other type just
                // closes the dialog on success.
                if (type == 0){
                    imageId = imageResponseBean.getId();
                    issueCardView.onOneImageSuccess(imageResponseBean);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // The toast is shown before the dialog is closed; the failure screen is not opened
                // for upload errors.
                issueCardView.showToast(errMsg);
                issueCardView.missDialog();
            }

            @Override
            public void onError() {
                issueCardView.missDialog();
            }

            @Override
            public void onComplete() {
                issueCardView.missDialog();
            }
        }, (RxActivity) issueCardView, filePath);
    }

    @Override
    public void doFindPicture() {
        // The dialog itself only offers the choice; camera and gallery handling are left to the
        // view's openCamera and openGallery.
        PictureDialog pictureDialog = new PictureDialog(issueCardView.getContext());
        pictureDialog.show();
        pictureDialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
            @Override
            public void doCamera() {
                issueCardView.openCamera();
            }

            @Override
            public void doLocal() {
                issueCardView.openGallery();
            }
        });
    }

    //获取定位
    private void getLocationLL() {
        // A null result means no enabled provider had a cached fix, and both coordinates are then
        // set to 0.
        Location location = getLastKnownLocation();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            latitude = 0;
            longitude = 0;
        }
    }

    // 在所有可用定位源中取精度最高的最后已知位置
    private Location getLastKnownLocation() {
        LocationManager mLocationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers, so a disabled GPS or network source is
        // never asked.
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            // getLastKnownLocation returns a cached fix without starting a new request, so a
            // provider with no cached fix gives null and is skipped.
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // Location accuracy is a radius, so smaller is better. Example: fixes with accuracy 50
            // and 12 keep the one with 12. The first non-null fix is always taken, because
            // bestLocation is still null at that point.
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

}
