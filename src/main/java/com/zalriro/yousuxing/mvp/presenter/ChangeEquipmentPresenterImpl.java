/*
 * Performs a two-step device change. First, fileUploadImg sends an image path through
 * UpLoadFileModel and keeps the returned image id. Then changeEquipment combines that id with form
 * values from the view and submits them through CarManageModel. The image id is the only state
 * carried between the two calls, so imageId is non-null in the submission only if an upload
 * succeeded first. Both requests cast the view to RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ChangeEquipmentComtract;
import com.zalriro.yousuxing.mvp.model.CarManageModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * des- 换设备P实现类
 */
public class ChangeEquipmentPresenterImpl implements ChangeEquipmentComtract.ChangeEquipmentPresenter {

    private ChangeEquipmentComtract.ChangeEquipmentView changeEquipmentView;
    /**
     * Starts as null and is set only by a successful upload; each later upload overwrites it.
     * changeEquipment sends whatever it holds at that moment.
     */
    private String imageId;

    public ChangeEquipmentPresenterImpl(ChangeEquipmentComtract.ChangeEquipmentView changeEquipmentView) {
        this.changeEquipmentView = changeEquipmentView;
    }

    @Override
    public void fileUploadImg(String imgUrl) {
        changeEquipmentView.showDialog("图片上传中...");
        UpLoadFileModel.newUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object beans) {
                // Success shows its toast but does not dismiss the dialog; in this method only
                // onFailure, onError and onComplete call missDialog.
                changeEquipmentView.showToast("上传成功");
                ImageResponseBean bean = (ImageResponseBean) beans;
                // A null payload throws NullPointerException here, after the success toast has
                // already appeared, and uploadImageSuccess does not run.
                imageId = bean.getId();
                changeEquipmentView.uploadImageSuccess();
            }

            @Override
            public void onFailure(String msg) {
                changeEquipmentView.missDialog();
                changeEquipmentView.showToast(msg);
            }

            @Override
            public void onError() {
                changeEquipmentView.missDialog();
            }

            @Override
            public void onComplete() {
                changeEquipmentView.missDialog();
            }
        }, (RxActivity) changeEquipmentView, imgUrl);
    }

    @Override
    public void changeEquipment() {
        // Values are read from the view at call time without validation. A null imageId is stored
        // as is, because HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("changeType", changeEquipmentView.getChangeType());
        map.put("imageId", imageId);
        map.put("obuId", changeEquipmentView.getObuId());
        map.put("otherReasonDetail", changeEquipmentView.getOtherReasonDetail());
        map.put("reason", changeEquipmentView.getReason());
        map.put("userCardId", changeEquipmentView.getUserCardId());
        map.put("vehicleId", changeEquipmentView.getVehicleId());
        map.put("bankId", changeEquipmentView.getBankId());

        changeEquipmentView.showDialog("提交中...");
        CarManageModel.changeEquipment(new CommonCallBack() {
            @Override
            public void onSucess(Object beans) {
                changeEquipmentView.missDialog();
                changeEquipmentView.changeSuccess();
            }

            @Override
            public void onFailure(String msg) {
                changeEquipmentView.missDialog();
                changeEquipmentView.showToast(msg);
            }

            @Override
            public void onError() {
                changeEquipmentView.missDialog();
            }

            @Override
            public void onComplete() {
                changeEquipmentView.missDialog();
            }
        }, (RxActivity) changeEquipmentView, map);
    }
}
