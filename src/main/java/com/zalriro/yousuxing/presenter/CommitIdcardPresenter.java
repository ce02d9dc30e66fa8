/*
 * Handles submission of an identity card. The user uploads front and back photos; the front
 * photo's id is sent for recognition; the recognised name and number are submitted and then cached
 * locally. Uploaded ids and the recognition result live in fields, so the call order matters:
 * uploadImage for both sides, then recognizeIdcard, then submit, which checks these fields before
 * calling commitIdcard. Every request passes the view cast to RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.ImageUploadContract2;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.VehIdcardBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.request.VehicleRequests;
import com.zalriro.yousuxing.ui.dialog.PictureChooseDialog;
import com.zalriro.yousuxing.util.CacheUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class CommitIdcardPresenter implements ImageUploadContract2.ImageUploadPresenter {

    private final ImageUploadContract2.ImageUploadView view;
    private int type;
    /**
     * These stay empty until the matching upload succeeds, and submit treats an empty value as
     * "side not uploaded".
     */
    private String frontImageId = "";
    private String backImageId = "";
    /**
     * Null until recognition succeeds or fails. After a failed recognition it holds a freshly
     * constructed bean instead of null.
     */
    private VehIdcardBean idcard;

    public CommitIdcardPresenter(ImageUploadContract2.ImageUploadView identificationActivity) {
        this.view = identificationActivity;
    }

    @Override
    public void showChoiceDialog() {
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
        this.type = side;
        view.showError("上传中...");
        UploadRequests.uploadPhoto(new RequestCallback() {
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
                ImageResponseBean bean = (ImageResponseBean) o;
                //0表示正面，1表示反面
                if (side == 0) {
                    frontImageId = bean.getId();
                    view.showFrontImage(bean);
                } else {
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
        // Both sides must be uploaded before the recognition result is looked at.
        if (frontImageId.equals("")) {
            view.showMessage("请上传身份证正面");
            return;
        }
        if (backImageId.equals("")) {
            view.showMessage("请上传身份证反面");
            return;
        }
        // A null idcard passes this check and is caught in commitIdcard instead, which asks the
        // user to upload again.
        if (idcard != null && (TextUtils.isEmpty(idcard.name) || TextUtils.isEmpty(idcard.id))) {
            view.showMessage("识别身份证失败");
            return;
        }
        commitIdcard();
    }

    @Override
    public void recognizeIdcard() {
        // Sends whatever frontImageId currently holds, so this must follow a successful front
        // upload.
        VehicleRequests.recognizeIdcard(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                // An error sets idcard to a new bean rather than null, so submit then applies its
                // name/number check instead of reaching commitIdcard's null check.
                idcard = new VehIdcardBean();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object o) {
                VehIdcardBean bean = (VehIdcardBean) o;
                // The cast result is stored even when it is null. fillIdcard is only called for a
                // non-null bean.
                idcard = bean;
                view.showMessage("识别成功");
                if (idcard != null) {
                    view.fillIdcard(idcard.name, idcard.id);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, frontImageId);
    }

    @Override
    public void commitIdcard() {
        if (idcard == null) {
            view.showMessage("身份信息识别有误，请重新上传");
            return;
        }
        // Only the recognised name and number are sent; the image ids are not part of this body.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("name", idcard.name);
        map.put("idCard", idcard.id);
        view.showError("提交中...");
        VehicleRequests.submitIdcard(new RequestCallback() {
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
                ImageResponseBean bean = (ImageResponseBean) o;
                // The cached user details get the submitted card number only when the server
                // returns a non-null bean. onIdcardCommitted is called in either case.
                if (bean != null) {
                    UserInfoBean userInfo = CacheUtils.getUserDetailsInfo(view.getContext());
                    userInfo.setIdcardNo(idcard.id);
                    CacheUtils.saveUserDetailsInfo(view.getContext(), userInfo);
                }
                view.onIdcardCommitted();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, map);
    }

}
