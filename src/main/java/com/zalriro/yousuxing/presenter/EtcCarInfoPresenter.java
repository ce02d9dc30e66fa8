/*
 * Drives a vehicle registration form built from driving-licence photos: photos are uploaded per
 * side, two recognition calls fill in the licence details, and a final multipart request sends the
 * form values together with the three licence files. The fb and zb recognition callbacks each set
 * their own flag and always report both flags to setUploadEnabled, so the view sees the combined
 * state whichever call finishes last. selectNature is the gate for submission: it checks the
 * view's fields in a fixed order and only then calls next. Every request casts the view to
 * RxActivity, so the view must be one.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.EtcCarRegisterContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarFbBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarZbBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TipRequests;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.request.VehicleRequests;
import com.zalriro.yousuxing.ui.dialog.PictureChooseDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EtcCarInfoPresenter implements EtcCarRegisterContract.Presenter {

    private final EtcCarRegisterContract.View2 view;
    /**
     * Plate number fixed at construction; selectNature requires the entered plate to equal it, and
     * next sends it as plateNo.
     */
    private String carNum;
    /**
     * Image ids returned by submitCar, one per photo type 0, 1 and 2; they start as empty strings
     * rather than null.
     */
    private String positiveImageId = "";
    private String copyImageId = "";
    private String negativeImageId = "";
    private int imageType;
    /**
     * Set by selectClass (fb) and checkVin (zb) and always passed together, zb first, to
     * setUploadEnabled.
     */
    private boolean fbRecognized;
    private boolean zbRecognized;
    /**
     * When obuType is 1, a plate mismatch found by checkVin does not lead to showFbInfo.
     */
    private int obuType;
    private EtcCarZbBean carZbInfo;

    public EtcCarInfoPresenter(EtcCarRegisterContract.View2 etcCarInforView, String carNum, int obuType) {
        this.carNum = carNum;
        view = etcCarInforView;
        this.obuType = obuType;
    }

    /**
     * Returns false whenever the stored plate is empty or the result is null, so a form built
     * without a plate never counts as matching; otherwise it compares the stored plate with the
     * recognized plateNo exactly.
     */
    private Boolean isPlateMatch(EtcCarZbBean carZbInfo) {
        if (!TextUtils.isEmpty(carNum) && carZbInfo != null && carNum.equals(carZbInfo.getPlateNo())) {
            return true;
        }
        return false;
    }

    @Override
    public void uploadFront() {
        view.showError("加载中...");
        VehicleRequests.loadCarNatures(new RequestCallback() {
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
                ArrayList list;
                // A null payload is turned into an empty list so showNatures always receives a
                // list.
                if (data == null) {
                    list = new ArrayList<>();
                } else {
                    list = (ArrayList) data;
                }
                view.showNatures(list);
                view.hideProgress();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }

    @Override
    public void uploadBack() {
        // Unlike the other requests this one shows no progress text and leaves onStart and
        // onComplete empty.
        VehicleRequests.loadVehicleClasses(new RequestCallback() {
            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                List list = (List) data;
                view.showClasses(list);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view);
    }

    @Override
    public void selectNature(String carNum) {
        if (TextUtils.isEmpty(view.getRegisterDate())) {
            view.showMessage("请上传行驶证正本正面");
            return;
        }
        if (TextUtils.isEmpty(view.getVin())) {
            view.showMessage("请上传行驶证副本");
            return;
        }
        if (TextUtils.isEmpty(view.getNature())) {
            view.showMessage("请上传行驶证正本背面");
            return;
        }
        if (TextUtils.isEmpty(carNum)) {
            view.showMessage("车牌号不能为空");
            return;
        }
        // The comparison is exact, so a trailing space or different letter case in the entered
        // plate stops submission here.
        if (!this.carNum.equals(carNum)) {
            view.showMessage("填写的车牌号不一致");
            return;
        }
        if (TextUtils.isEmpty(view.getUnit())) {
            view.showMessage("注册日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(view.getCertType())) {
            view.showMessage("车辆所有人不能为空");
            return;
        }
        if (TextUtils.isEmpty(view.getRemark())) {
            view.showMessage("车辆识别代码不能为空");
            return;
        }
        // Reached only when all eight checks pass.
        next();
    }

    @Override
    public void selectClass(String url) {
        view.showError("识别中...");
        // Sends the image url for fb recognition; the url is passed after the activity argument.
        VehicleRequests.queryEtcCarFb(new RequestCallback() {

            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                // A failure clears only the fb flag; the zb flag keeps whatever checkVin last set.
                fbRecognized = false;
                view.setUploadEnabled(zbRecognized, fbRecognized);
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                EtcCarFbBean carInfo = (EtcCarFbBean) data;
                // A null result leaves fbRecognized unchanged, so an earlier success still counts.
                if (carInfo != null) {
                    fbRecognized = true;
                    view.showFbDetail(carInfo);
                }
                view.setUploadEnabled(zbRecognized, fbRecognized);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, url);
    }

    @Override
    public void loadCarInfo() {
        // The dialog is shown before its listener is set; choosing local storage calls hideLoading
        // and choosing the camera calls showError with no arguments.
        PictureChooseDialog dialog = new PictureChooseDialog(view.getContext());
        dialog.show();
        dialog.setListener(new PictureChooseDialog.OnPictureSelectListener() {
            @Override
            public void onLocalSelect() {
                view.hideLoading();
            }

            @Override
            public void onCameraSelect() {
                view.showError();
            }
        });
    }

    @Override
    public void submitCar(String uri, int type) {
        // The type is kept in imageType, while the success callback branches on the type parameter
        // it captured.
        imageType = type;
        view.showError("提交中...");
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
                ImageResponseBean image = (ImageResponseBean) data;
                // Types 0, 1 and 2 each store the returned id in their own field and refresh their
                // own preview; any other type stores no id and shows nothing.
                if (type == 0) {
                    positiveImageId = image.getId();
                    view.showFrontImage(image);
                } else if (type == 1) {
                    copyImageId = image.getId();
                    view.showImage(image);
                } else if (type == 2) {
                    negativeImageId = image.getId();
                    view.showBackImage(image);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, uri);
    }

    @Override
    public void checkPlate( String tipType) {
        TipRequests.getTipList(new RequestCallback() {
            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                List images = (List) data;
                // A null or empty tip list is reported through showError instead of being shown.
                if (images != null && images.size() > 0) {
                    view.showImages(images);
                } else {
                    view.showError("数据异常");
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, tipType);

    }

    @Override
    public void checkVin(String url) {
        view.showError("识别中...");
        VehicleRequests.queryEtcCarZb(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                zbRecognized = false;
                view.setUploadEnabled(zbRecognized, fbRecognized);
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                EtcCarZbBean carInfo = (EtcCarZbBean) data;
                carZbInfo = carInfo;
                // zbRecognized becomes true only for a result with a non-empty plateNo; the result
                // is still stored in carZbInfo and passed to showZbInfo when it is null.
                if (carInfo != null && !TextUtils.isEmpty(carInfo.getPlateNo())) {
                    zbRecognized = true;
                }

                view.setUploadEnabled(zbRecognized, fbRecognized);
                view.showZbInfo(carInfo);

                // When the recognized plate differs from the stored one, or the stored plate is
                // empty, showFbInfo is called unless obuType is 1.
                if (!isPlateMatch(carInfo) && obuType != 1) {
                    view.showFbInfo(carInfo);
                }
                view.hideProgress();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, url);
    }

    @Override
    public void next() {

        //params
        Map<String, Object> obu = new HashMap<>();
        // Every key is always put; the values are read from the view as they stand at call time,
        // which is why selectNature runs its checks before calling next.
        obu.put("plateNo", carNum);
        obu.put("vehicleType", view.getModel());
        obu.put("holder", view.getCertType());
        obu.put("useCharacter", view.getSpec());
        obu.put("vehicleModel", view.getPlate());
        obu.put("identification", view.getRemark());
        obu.put("engineNum", view.getUseType());
        obu.put("registerDate", view.getUnit());
        obu.put("issueDate", view.getClassName());
        obu.put("type", view.type());
        obu.put("fileNum", view.getOwner());
        obu.put("approvedCount", view.getPhone());
        obu.put("totalMass", view.getSignDate());
        obu.put("maintenanceMass", view.getLoad());
        obu.put("permittedWeight", view.getBrand());
        obu.put("outsideDimensions", view.getOwnerId());
        obu.put("permittedTowWeight", view.getFuelType());
        obu.put("testRecord", view.getIssueDate());
        obu.put("specialFlag", view.getStatus());
        obu.put("isSpecial", view.getSeats());

        // Truck fields carry values only when getEngineNo() returns 1 or 2; for any other value
        // the three keys are still put with null values, so the request keeps the same key set.
        if (view.getEngineNo() == 1 || view.getEngineNo() == 2) {
            obu.put("isTruckFlag", view.getEngineNo());
            obu.put("axleCount", view.getCertNo());
            obu.put("vehClass", view.getColor());
        } else {
            //货车特有信息
            obu.put("isTruckFlag", null);
            obu.put("axleCount", null);
            obu.put("vehClass", null);
        }


        Map<String, Object> file = new HashMap<>();
        // These three values are the ones selectNature checks first, so when next is reached
        // through it none of them is empty.
        file.put("postiveFile", view.getRegisterDate());
        file.put("copyPostiveFile", view.getVin());
        file.put("negativeFile", view.getNature());


        view.showError("提交中...");
        VehicleRequests.uploadMultipartFiles(new RequestCallback() {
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
                // On success showLoading is called before the progress text is hidden; nothing is
                // reset here, so the stored flags and ids stay as they were.
                view.showLoading();
                view.hideProgress();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, obu, file);

    }

}
