/*
 * Runs an ID-card submission: the user picks a picture source, uploads the front and back images,
 * has the card read from the front image, then submits the recognised name and number. The
 * uploaded image ids and the recognised VehIdcardBean are kept in fields, so calls must come in
 * order: getIdcard sends imageOneId, and validCommitIdcard checks both ids and the bean before
 * calling addIdcard. After a successful submit the card number is also written into the cached
 * user info. Each model call casts the view to RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.CommitIdcardContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.IdcardModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.VehIdcardBean;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.zalriro.yousuxing.util.CacheUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class CommitIdcardPresenterImpl implements CommitIdcardContract.AddIdcardPresenter {

    private int type;
    /**
     * An empty string means "not uploaded yet", which is exactly what validCommitIdcard tests.
     * This id is also the one sent for recognition.
     */
    private String imageOneId = "";
    private String imageTwoId = "";
    /**
     * Null until getIdcard reports back. A success stores the response, and a failure stores a
     * freshly constructed bean.
     */
    private VehIdcardBean vehIdcardBean;
    private final CommitIdcardContract.CommitIdcardView commitIdcardView;

    public CommitIdcardPresenterImpl(CommitIdcardContract.CommitIdcardView commitIdcardView) {
        this.commitIdcardView = commitIdcardView;
    }

    @Override
    public void fileUploadImg(String filePath, final int type) {
        this.type = type;
        // This dialog is closed by onComplete, onError or onFailure. onSucess does not close it.
        commitIdcardView.showDialog("上传中...");
        UpLoadFileModel.newUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                ImageResponseBean imageResponseBean = (ImageResponseBean)obj;
                if(type == 0){
                    imageOneId = imageResponseBean.getId();
                    commitIdcardView.onOneImageSuccess(imageResponseBean);
                }else{
                    imageTwoId = imageResponseBean.getId();
                    commitIdcardView.onTwoImageSuccess(imageResponseBean);
                }
            }
            @Override
            public void onFailure(String errorCode) {
                commitIdcardView.showToast(errorCode);
                commitIdcardView.missDialog();
            }

            @Override
            public void onError() {
                commitIdcardView.missDialog();
            }

            @Override
            public void onComplete() {
                commitIdcardView.missDialog();
            }
        },(RxActivity)commitIdcardView,filePath);
    }
    @Override
    public void addIdcard() {
        // This checks only for a null bean. The image-id and empty name or id checks live in
        // validCommitIdcard, so calling addIdcard directly skips them.
        if(null == vehIdcardBean){
            commitIdcardView.showToast("身份信息识别有误，请重新上传");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("name",vehIdcardBean.name);
        param.put("idCard",vehIdcardBean.id);
        commitIdcardView.showDialog("提交中...");
        IdcardModel.requestAddIdcard(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                //上传身份证成功以后，身份证号保存到本地
                if(null != (ImageResponseBean)obj){
                    // A read-modify-write of the cached user info that sets only the card number,
                    // taken from the bean that was submitted.
                    UserInfoBean userInfoBean = CacheUtils.getUserDetailsInfo(commitIdcardView.getContext());
                    userInfoBean.setIdcardNo(vehIdcardBean.id);
                    CacheUtils.saveUserDetailsInfo(commitIdcardView.getContext(),userInfoBean);
                }
                commitIdcardView.addIdcardSuccess();
            }

            @Override
            public void onFailure(String errorCode) {
                commitIdcardView.showToast(errorCode);
                commitIdcardView.missDialog();
            }

            @Override
            public void onError() {
                commitIdcardView.missDialog();
            }

            @Override
            public void onComplete() {
                commitIdcardView.missDialog();
            }
        },(RxActivity)commitIdcardView,param);
    }

    @Override
    public void getIdcard() {
        // Recognition uses the front-image id, so a type-0 fileUploadImg must have succeeded
        // first.
        IdcardModel.requestGetIdcard(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                VehIdcardBean vehIdcardBean = (VehIdcardBean)obj;
                // The field is replaced even by a null response. The success toast is shown before
                // the null check, so it appears then too, but setInfo is skipped.
                CommitIdcardPresenterImpl.this.vehIdcardBean = vehIdcardBean;
                commitIdcardView.showToast("识别成功");
                if(vehIdcardBean != null){
                    commitIdcardView.setInfo(CommitIdcardPresenterImpl.this.vehIdcardBean.name,
                            CommitIdcardPresenterImpl.this.vehIdcardBean.id);
                }
            }
            @Override
            public void onFailure(String errorCode) {
                // A fresh bean replaces any earlier result, so addIdcard's null check passes
                // afterwards. validCommitIdcard still rejects it unless name and id are filled.
                vehIdcardBean = new VehIdcardBean();
                commitIdcardView.showToast(errorCode);
            }

            @Override
            public void onError() {
                // Unlike onFailure, onError leaves the stored bean as it was.
                commitIdcardView.missDialog();
                commitIdcardView.showToast("身份证识别失败");
            }

            @Override
            public void onComplete() {
                commitIdcardView.missDialog();
            }
        },(RxActivity)commitIdcardView,imageOneId);
    }

    @Override
    public void validCommitIdcard() {
        if (imageOneId.equals("")) {
            commitIdcardView.showToast("请上传身份证正面");
            return;
        }
        if (imageTwoId.equals("")) {
            commitIdcardView.showToast("请上传身份证反面");
            return;
        }
        if (vehIdcardBean == null || TextUtils.isEmpty(vehIdcardBean.name) || TextUtils.isEmpty(vehIdcardBean.id)) {
            commitIdcardView.showToast("识别身份证失败");
            return;
        }
        addIdcard();
    }

    @Override
    public void doFindPicture() {
        // The presenter only opens the dialog and forwards the chosen source to openCamera or
        // openGallery. Uploading the picture is a separate fileUploadImg call.
        final PictureDialog pictureDialog = new PictureDialog(commitIdcardView.getContext());
        pictureDialog.show();
        pictureDialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
            @Override
            public void doCamera() {
                commitIdcardView.openCamera();
            }
            @Override
            public void doLocal() {
                commitIdcardView.openGallery();
            }
        });
    }
}
