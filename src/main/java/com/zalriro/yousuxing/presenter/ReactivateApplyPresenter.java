/*
 * Drives the reactivation application screen: it loads the reason types, lets the user pick a
 * picture source, uploads photos one at a time, and finally posts the form. Every server call goes
 * through a request helper that takes a RequestCallback and the view cast to RxActivity, so the
 * view must be an RxActivity or each request throws ClassCastException. Each upload result is
 * stored by its side and shown back on the view. submit reads its image ids and form fields from
 * the view's getters.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.ComplainImageContract;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.request.MiscRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.ui.dialog.PictureChooseDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：主动重激活
 */

public class ReactivateApplyPresenter implements ComplainImageContract.ComplainImagePresenter {

    /**
     * The single collaborator: every callback reports back through it, and it is cast to
     * RxActivity whenever it is handed to a request helper.
     */
    private final ComplainImageContract.ComplainImageView view;
    private int type;
    /**
     * Both start as empty strings. After a successful upload for side 1 or side 2, each holds the
     * server id of that side's most recent upload.
     */
    private String frontImageId = "";
    private String backImageId = "";

    public ReactivateApplyPresenter(ComplainImageContract.ComplainImageView applyActivity) {
        this.view = applyActivity;
    }

    @Override
    public void loadList() {
        // The raw result goes to the view without checks, and failures surface only as a message.
        // No busy text is shown for this load.
        MiscRequests.loadComplainTypes(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object o) {
                // The cast is unchecked, so a null result reaches showComplainTypes as null.
                List beans = (List) o;
                view.showComplainTypes(beans);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view);
    }

    @Override
    public void showChoiceDialog() {
        // The dialog only routes the user's choice; the view itself opens the album or the camera.
        // The listener is attached right after show().
        PictureChooseDialog dialog = new PictureChooseDialog(view.getContext());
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
    public void uploadImage(String uri, final int side) {
        // onSuccess recognises only side 1 and side 2. Any other value still uploads the photo,
        // but nothing is stored or shown.
        this.type = side;
        // showError is what puts up the in-progress text here, and each callback below calls
        // hideProgress to take it down again.
        view.showError("提交中...");
        UploadRequests.uploadPhoto(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {

                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object o) {
                view.hideProgress();
                ImageResponseBean bean = (ImageResponseBean) o;
                // Example: uploadImage(uri, 2) stores bean.getId() in backImageId and then calls
                // showBackImage(bean).
                if (side == 1) {
                    frontImageId = bean.getId();
                    view.showFrontImage(bean);
                } else if (side == 2) {
                    backImageId = bean.getId();
                    view.showBackImage(bean);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, uri);
    }


    @Override
    public void submit() {
        // The checks run in a fixed order and stop at the first failure, so the user sees one
        // message at a time: reason type, equipment-failure image, headstock image, then the
        // free-text reason.
        if (TextUtils.isEmpty(view.getReasonType())) {
            view.showMessage("请选择重激活原因");
            return;
        }
        if (TextUtils.isEmpty(view.getEquipImageId())) {
            view.showMessage("请上传设备失效图片");
            return;
        }
        if (TextUtils.isEmpty(view.getHeadstockImageId())) {
            view.showMessage("请上传车头图片");
            return;
        }
        // Free text is required only when the reason type is exactly "99". The first check has
        // already ensured getReasonType() is non-empty, so equals is not called on null here.
        if (view.getReasonType().equals("99") && TextUtils.isEmpty(view.getReasonText())) {
            view.showMessage("请输入重激活原因");
            return;
        }
        // Plain form fields go in this map and the two image ids go in a second map;
        // uploadMultipartBase receives the two maps as separate arguments.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cpuId", view.getCpuId());
        map.put("obuId", view.getObuId());
        map.put("reactReason", view.getReasonText());
        map.put("reactReasonType", view.getReasonType());
        map.put("regSource", view.getRegSource());
        map.put("uid", view.getUid());
        map.put("vehicleId", view.getVehicleId());

        Map<String, Object> imageMap = new HashMap<String, Object>();
        // The image ids come from the view, under the keys equipFailPathFile and
        // headstockPathFile.
        imageMap.put("equipFailPathFile", view.getEquipImageId());
        imageMap.put("headstockPathFile", view.getHeadstockImageId());
        view.showError("提交中...");
        MiscRequests.uploadMultipartBase(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object o) {
                // The view is told of success first, and the busy text is hidden afterwards.
                view.onSubmitSuccess();
                view.hideProgress();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, map, imageMap);
    }

}
