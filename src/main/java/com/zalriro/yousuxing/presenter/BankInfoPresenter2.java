/*
 * Drives the bank card entry screen. Typed card details are checked, wrapped with vehicle data
 * from EtcUserInfo and sent to BankApi.queryBankCode. A photo path runs from an album or camera
 * choice, to an upload, to recognition of the uploaded image by its id. Every result or error goes
 * back to the BankCardEditView. Each request casts that view to RxActivity, so the view must be
 * one.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.BankCardEditContract;
import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.request.BankApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.ui.dialog.PictureChooseDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 银行卡提交
 */

public class BankInfoPresenter2 implements BankCardEditContract.BankCardEditPresenter {

    private BankCardEditContract.BankCardEditView view;

    /**
     * Holds the id returned by the last successful upload. The upload's success callback sets it
     * and passes it straight to recognizeBankCard.
     */
    private String imageId;

    public BankInfoPresenter2(BankCardEditContract.BankCardEditView view) {
        this.view = view;
    }

    //显示图片来源选择dialog
    @Override
    public void showCardTypeDialog() {
        // The dialog is built on the view's context. Both choices are forwarded to the view's
        // openAlbum or openCamera, so picking and returning the file happens in the view, which
        // later calls uploadBankCardImage.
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

    /**
     * 输入的银行卡信息提交查询卡号
     * @param etcUserInfo
     * @param cardNo
     * @param bankName
     * @param idNo
     * @param name
     * @param mobile
     * @param carNo
     */
    @Override
    public void submitBankInfo(EtcUserInfo etcUserInfo, String cardNo, String bankName, String idNo, String name, String mobile, String carNo) {

        // The checks run in a fixed order and return at the first failure, so only one message
        // appears. For example, an empty cardNo together with an empty name reports only the card
        // number. bankName and carNo are not checked and are sent even when empty or null.
        if (etcUserInfo == null) {
            view.showMessage("未获取身份信息");
            return;
        }
        if (TextUtils.isEmpty(cardNo)) {
            view.showMessage("银行卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(idNo)) {
            view.showMessage("身份证号不能为空");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            view.showMessage("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            view.showMessage("手机号不能为空");
            return;
        }
        view.showError("提交中...");
        // The body nests every field one level down, as {"entity": {bankAccountNo, bankId, ...}},
        // rather than sending them at the top level.
        Map<String,Object> params = new HashMap<>();
        Map<String,Object> group = new HashMap<>();
        group.put("bankAccountNo",cardNo);
        // bankName is sent under the key bankId.
        group.put("bankId",bankName);
        group.put("idCard",idNo);
        group.put("name",name);
        group.put("phone",mobile);
        group.put("registerDate",etcUserInfo.getRegisterDate());
        // sms is always sent empty and smsFlag always 0, whatever was typed.
        group.put("sms","");
        group.put("smsFlag",0);
        group.put("vehicleId",carNo);
        group.put("vehicleModel", etcUserInfo.getVehicleModel());
        group.put("vin", etcUserInfo.getVin());
        params.put("entity",group);
        // The (RxActivity) view cast in the argument list is evaluated before the request starts,
        // so a view that is not an RxActivity throws ClassCastException and nothing is sent.
        BankApi.queryBankCode(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.showMessage(errorMessage);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                // The result is cast and handed to showBankCode with no null check.
                BankCodeBean bankCodeBean= (BankCodeBean) data;
                view.showBankCode(bankCodeBean);
                view.hideProgress();
            }

            @Override
            public void onComplete() {
                view.hideProgress();

            }
        }, (RxActivity) view,params);
    }

    /**
     * 上传银行卡图片
     * @param filePath
     */
    @Override
    public void uploadBankCardImage(String filePath) {
        // This starts a two-step chain: the upload, then on success recognition of the uploaded
        // image.
        view.showError("上传中...");
        UploadRequests.uploadPhoto(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.hideProgress();
                view.showMessage(errorMessage);

            }

            @Override
            public void onSuccess(Object data) {
                ImageResponseBean imageResponseBean = (ImageResponseBean) data;
                // The id is stored in the field and then passed as recognizeBankCard's filePath
                // argument, so recognition works on the server-side image id and not the local
                // path.
                imageId = imageResponseBean.getId();
                // This callback does not hide progress itself. recognizeBankCard posts its own
                // in-progress text before its request, and its callbacks hide it.
                recognizeBankCard(imageId);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, filePath);
    }

    /**
     * 根据上传的银行卡图片识别银行卡信息
     * @param filePath
     */
    @Override
    public void recognizeBankCard(String filePath) {
        view.showError("上传中...");
        BankApi.recognizeBankCard(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.hideProgress();
                view.showMessage(errorMessage);

            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                BankCardInfoBean bankCardInfoBean = (BankCardInfoBean) data;
                // A null result only hides progress and shows nothing. A non-null bean is passed
                // to showBankCardInfo.
                if(data!=null){
                    view.showBankCardInfo(bankCardInfoBean);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, filePath);
    }
}
