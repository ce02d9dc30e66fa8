/*
 * Handles an equipment change in two steps that share imageId. submitWithdraw uploads a photo and
 * stores the returned image id. loadWithdraw then sends that id together with field values read
 * from the view. If loadWithdraw runs before any upload has succeeded, imageId goes out as null,
 * and each later upload replaces the id used by the next submission. Both requests cast the view
 * to RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.WithdrawContract;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.request.VehicleRequest;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class ChangeEquipmentPresenter implements WithdrawContract.Presenter {

    private WithdrawContract.View view;
    /**
     * Written only in the upload's onSuccess, so it stays null until the first upload succeeds.
     */
    private String imageId;

    public ChangeEquipmentPresenter(WithdrawContract.View changeEquipmentView) {
        this.view = changeEquipmentView;
    }

    @Override
    public void loadWithdraw() {
        Map<String, Object> params = new HashMap<>();
        params.put("changeType", view.getBankName());
        // The id is read at call time, so the upload must already have completed for its id to be
        // included.
        params.put("imageId", imageId);
        params.put("obuId", view.getRemark());
        params.put("otherReasonDetail", view.getFee());
        params.put("reason", view.getAccount());
        params.put("userCardId", view.getAmount());
        params.put("vehicleId", view.getStatus());
        params.put("bankId", view.getOwnerName());
        view.showError("提交中...");
        VehicleRequest.getVehicleRecords(new RequestCallback() {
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
                // On success the view is switched to its loading state; nothing from the response
                // data is used.
                view.showLoading();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }

    @Override
    public void submitWithdraw(String imageUri) {
        view.showError("图片上传中...");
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
                // The response must be an ImageResponseBean; its id becomes the imageId for the
                // next loadWithdraw call.
                view.showMessage("上传成功");
                ImageResponseBean imageResp = (ImageResponseBean) data;
                imageId = imageResp.getId();
                view.showSuccess();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, imageUri);
    }
}
