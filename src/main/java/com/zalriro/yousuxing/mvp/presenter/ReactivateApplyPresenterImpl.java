/*
 * Runs the reactivation request form. complainType loads the reason list into the view.
 * fileUploadImg uploads a photo and, by its type code, stores the returned id as either the
 * device-failure or the vehicle-front image. applyCommit checks that a reason and both image ids
 * are present before sending everything to ReactivateModel.reactivateApply. doFindPicture opens a
 * dialog that lets the view start the camera or the gallery.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.ReactivateApplyContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReactivateModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactivateApplyPresenterImpl implements ReactivateApplyContract.ReactivateApplyPresenter {

    /**
     * The view is cast to RxActivity for every model call, so its implementation must extend
     * RxActivity.
     */
    private final ReactivateApplyContract.ReactivateApplyView reactivateApplyView;
    private int type;
    /**
     * Both fields hold upload ids, not file paths. They start empty, which applyCommit treats as
     * not yet uploaded, and a later upload of the same type overwrites the earlier id.
     */
    private String equipFailPath = "";//设备失效图片
    private String headstockPath = "";//车头图片

    public ReactivateApplyPresenterImpl(ReactivateApplyContract.ReactivateApplyView reactivateApplyView) {
        this.reactivateApplyView = reactivateApplyView;
    }

    @Override
    public void complainType() {
        ReactivateModel.reactivationDicList(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                // The list is passed to the view as is, including a null or empty reply.
                List reactivateDicListBeanList = (List) t;
                reactivateApplyView.complainType(reactivateDicListBeanList);
            }

            @Override
            public void onFailure(String msg) {
                reactivateApplyView.showToast(msg);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) reactivateApplyView);
    }

    @Override
    public void fileUploadImg(String filePath, int oldType) {
        // Each callback keeps the type of its own upload, so overlapping uploads are filed
        // under the right type.
        this.type = oldType;
        final int uploadType = oldType;
        reactivateApplyView.showDialog("提交中...");
        UpLoadFileModel.newUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                reactivateApplyView.missDialog();
                ImageResponseBean result = (ImageResponseBean) t;
                // Type 1 stores the id as the device-failure image and type 2 as the vehicle-front
                // image; any other code closes the dialog but stores nothing and notifies no view
                // method.
                if (uploadType == 1) {
                    equipFailPath = result.getId();
                    reactivateApplyView.equipFailPathSuccess(result);
                } else if (uploadType == 2) {
                    headstockPath = result.getId();
                    reactivateApplyView.headstockSuccess(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                reactivateApplyView.missDialog();
                reactivateApplyView.showToast(msg);
            }

            @Override
            public void onError() {
                reactivateApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                reactivateApplyView.missDialog();
            }
        }, (RxActivity) reactivateApplyView, filePath);
    }

    @Override
    public void applyCommit() {
        // Validation order is reason type, device-failure image, front image, then a free-text
        // reason only when the type is 99. For example, with type 99, both images uploaded and
        // empty text, the toast asks for the reason and nothing is sent.
        if (TextUtils.isEmpty(reactivateApplyView.reactReasonType())) {
            reactivateApplyView.showToast("请选择重激活原因");
            return;
        }
        if (TextUtils.isEmpty(equipFailPath)) {
            reactivateApplyView.showToast("请上传设备失效图片");
            return;
        }
        if (TextUtils.isEmpty(headstockPath)) {
            reactivateApplyView.showToast("请上传车头图片");
            return;
        }
        if (reactivateApplyView.reactReasonType().equals("99")) {
            if (TextUtils.isEmpty(reactivateApplyView.reactReason())) {
                reactivateApplyView.showToast("请输入重激活原因");
                return;
            }
        }
        Map<String, Object> params = new HashMap<String, Object>();
        // Values are read from the view at submit time, so reactReason is sent even when the type
        // is not 99, and its text may be empty.
        params.put("cpuId", reactivateApplyView.cpuId());
        params.put("equipFailPath", equipFailPath);// 设备失效图片
        params.put("headstockPath", headstockPath);// 车头图片
        params.put("obuId", reactivateApplyView.obuId());
        params.put("reactReason", reactivateApplyView.reactReason());
        params.put("reactReasonType", reactivateApplyView.reactReasonType());
        params.put("regSource", reactivateApplyView.regSource());
        params.put("uid", reactivateApplyView.uid());
        params.put("vehicleId", reactivateApplyView.vehicleId());
        reactivateApplyView.showDialog("提交中...");
        ReactivateModel.reactivateApply(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                // Success notifies the view before closing the dialog, while failure shows the
                // message first.
                reactivateApplyView.commitSuccess();
                reactivateApplyView.missDialog();
            }

            @Override
            public void onFailure(String msg) {
                reactivateApplyView.showToast(msg);
                reactivateApplyView.missDialog();
            }

            @Override
            public void onError() {
                reactivateApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                reactivateApplyView.missDialog();
            }
        }, (RxActivity) reactivateApplyView, params);
    }

    /**
     * 选择图片
     */
    @Override
    public void doFindPicture() {
        // A new dialog is built on each call; its two buttons only forward to the view's
        // openCamera or openGallery.
        PictureDialog pictureDialog = new PictureDialog(reactivateApplyView.getContext());
        pictureDialog.show();
        pictureDialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
            @Override
            public void doCamera() {//拍照
                reactivateApplyView.openCamera();
            }

            @Override
            public void doLocal() {//相册
                reactivateApplyView.openGallery();
            }
        });
    }
}
