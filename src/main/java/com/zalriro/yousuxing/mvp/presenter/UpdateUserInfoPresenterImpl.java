/*
 * Edits the signed-in user's profile through four independent requests: an info update, an avatar
 * upload, a phone change and an SMS send. updateUserImage chains into updateUserInfo: the uploaded
 * file's id becomes the "photoAddr" parameter of a follow-up info update. When that update
 * succeeds, the id is also written into the cached UserInfoBean through CacheUtils. Each call
 * casts the view to RxActivity to bind the request's lifecycle, so the view must extend
 * RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.UpdateUserInfoContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.RegisterModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.UserInfoModel;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.util.CacheUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class UpdateUserInfoPresenterImpl implements UpdateUserInfoContract.UpdateUserInfoPresenter {
    private final UpdateUserInfoContract.UpdateInfoView updateInfoView;

    public UpdateUserInfoPresenterImpl(UpdateUserInfoContract.UpdateInfoView updateInfoView) {
        this.updateInfoView = updateInfoView;
    }

    @Override
    public void updateUserInfo(Map<String, Object> params) {
        // No dialog is opened here. The missDialog calls in onError and onComplete also close the
        // one opened by updateUserImage when this method is reached from there.
        UserInfoModel.requestUpdateInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object response) {
                // The response is cast to ImageResponseBean. Its id is written into the cached
                // user details as photoAddr, and the details are saved back. This happens for any
                // params passed in, not only photo changes. With a null response the cache is left
                // as it is, but updateInfoOk still fires.
                ImageResponseBean responseBean = (ImageResponseBean) response;
                if (responseBean != null) {
                    UserInfoBean userInfo = CacheUtils.getUserDetailsInfo(updateInfoView.getContext());
                    userInfo.setPhotoAddr(responseBean.getId());
                    CacheUtils.saveUserDetailsInfo(updateInfoView.getContext(), userInfo);
                }
                updateInfoView.updateInfoOk();
            }

            @Override
            public void onFailure(String msg) {
                updateInfoView.showToast(msg);
            }

            @Override
            public void onError() {
                updateInfoView.missDialog();
            }

            @Override
            public void onComplete() {
                updateInfoView.missDialog();
            }
        }, (RxActivity) updateInfoView, params);
    }

    @Override
    public void updateUserImage(String path) {
        updateInfoView.showDialog("上传中...");
        UpLoadFileModel.newUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object response) {
                // The upload result's id is taken as the image address. It becomes the only entry
                // of a fresh params map, so the chained profile update sends just "photoAddr".
                ImageResponseBean bean = (ImageResponseBean) response;
                String imageAddress = bean.getId();
                Map<String, Object> params = new HashMap<>();
                params.put("photoAddr", imageAddress);
                updateUserInfo(params);
            }

            @Override
            public void onFailure(String msg) {
                // When the upload fails, the chained update never starts, so the dialog is closed
                // here directly along with the toast.
                updateInfoView.showToast(msg);
                updateInfoView.missDialog();
            }

            @Override
            public void onError() {
            }

            @Override
            public void onComplete() {
                updateInfoView.missDialog();
            }
        }, (RxActivity) updateInfoView, path);
    }

    @Override
    public void updatePhone(Map<String, Object> params) {
        updateInfoView.showDialog(null);
        // Success only notifies the view. Unlike updateUserInfo, this path does not touch the
        // cached user details.
        UserInfoModel.requestUpdatePhone(new CommonCallBack() {
            @Override
            public void onSucess(Object response) {
                updateInfoView.updateInfoOk();
            }

            @Override
            public void onFailure(String msg) {
                updateInfoView.showToast(msg);
                updateInfoView.missDialog();
            }

            @Override
            public void onError() {
                updateInfoView.missDialog();
            }

            @Override
            public void onComplete() {
                updateInfoView.missDialog();
            }
        }, (RxActivity) updateInfoView, params);
    }

    @Override
    public void smsUpdate(Map<String, Object> params) {
        // The SMS request opens and closes no dialog. The user sees only the fixed success toast
        // or the failure message, because onError and onComplete do nothing.
        RegisterModel.requestSmsUpdate(new CommonCallBack() {
            @Override
            public void onSucess(Object response) {
                updateInfoView.showToast("短信已发送");
            }

            @Override
            public void onFailure(String msg) {
                updateInfoView.showToast(msg);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) updateInfoView, params);
    }
}
