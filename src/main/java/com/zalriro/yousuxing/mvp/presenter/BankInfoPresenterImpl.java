/*
 * Runs a bank-card binding form for a person identified by ID card number and name. A picked photo
 * is uploaded, the returned image id is used to recognise the card, and the result fills the view.
 * The checked form is then submitted together with vehicle details taken from the EtcUserInfo.
 * fileUploadImg and getBankInfo form a chain in which one loading dialog stays open across both
 * requests and is closed by the recognition callbacks. Each request casts the view to RxActivity,
 * so the view must be one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.BankInfoContract;
import com.zalriro.yousuxing.mvp.model.BankModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class BankInfoPresenterImpl implements BankInfoContract.BankInfoPresenter {

    private BankInfoContract.BankInfoView bankInfoView;
    /**
     * Id of the last successfully uploaded image; each upload overwrites it before recognition
     * starts.
     */
    private String imageId;

    public BankInfoPresenterImpl(BankInfoContract.BankInfoView bankInfoView) {
        this.bankInfoView = bankInfoView;
    }


    @Override
    public void doFindPicture() {
        // The dialog only passes the camera or gallery choice back to the view; the picked file
        // comes back through fileUploadImg.
        PictureDialog dialog = new PictureDialog(bankInfoView.getContext());
        dialog.show();
        dialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
            @Override
            public void doCamera() {
                bankInfoView.openCamera();
            }

            @Override
            public void doLocal() {
                bankInfoView.openGallery();
            }
        });
    }

    @Override
    public void fileUploadImg(String filePath) {
        bankInfoView.showDialog("上传中...");
        UpLoadFileModel.newUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // The upload dialog is not dismissed here; it stays open until the recognition
                // request started next finishes.
                ImageResponseBean bean = (ImageResponseBean) o;
                imageId = bean.getId();
                getBankInfo(imageId);
            }

            @Override
            public void onFailure(String message) {
                bankInfoView.missDialog();
                bankInfoView.showToast(message);
            }

            @Override
            public void onError() {
                bankInfoView.missDialog();
            }

            @Override
            public void onComplete() {
                bankInfoView.missDialog();
            }
        }, (RxActivity) bankInfoView, filePath);
    }

    @Override
    public void getBankInfo(String imageId) {
        BankModel.getBankCardInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                bankInfoView.missDialog();
                BankCardInfoBean bean = (BankCardInfoBean) o;
                // A null result closes the dialog without touching the view, so earlier card data
                // stays on screen.
                if (o != null){
                    bankInfoView.getBankInfo(bean);
                }
            }

            @Override
            public void onFailure(String message) {
                bankInfoView.missDialog();
                bankInfoView.showToast(message);
            }

            @Override
            public void onError() {
                // An error always gives a fixed card-number recognition message rather than the
                // server's text.
                bankInfoView.showToast("卡号识别有误");
                bankInfoView.missDialog();
            }

            @Override
            public void onComplete() {
                bankInfoView.missDialog();
            }
        }, (RxActivity) bankInfoView, imageId);
    }

    @Override
    public void commitBankInfo(EtcUserInfo info, String bankAccountNo, String bankId, String idCard, String name,
                               String phone, String vehicleId) {
        // The null check must come first because info's getters are read below; each later check
        // stops at the first empty field with a toast and sends nothing. bankId and vehicleId are
        // not checked.
        if (info == null){
            bankInfoView.showToast("未获取身份信息");
            return;
        }
        if (TextUtils.isEmpty(bankAccountNo)){
            bankInfoView.showToast("银行卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(idCard)){
            bankInfoView.showToast("身份证号不能为空");
            return;
        }
        if (TextUtils.isEmpty(name)){
            bankInfoView.showToast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)){
            bankInfoView.showToast("手机号不能为空");
            return;
        }
        bankInfoView.showDialog("提交中...");
        Map<String, Object> map = new HashMap<>();
        Map<String,Object> entity = new HashMap<>();
        entity.put("bankAccountNo",bankAccountNo);
        entity.put("bankId",bankId);
        entity.put("idCard",idCard);
        entity.put("name",name);
        entity.put("phone",phone);
        // Registration date, vehicle model and VIN are taken from info, not from the form fields.
        entity.put("registerDate",info.getRegisterDate());
        // The SMS code is always sent empty with smsFlag 0.
        entity.put("sms","");
        entity.put("smsFlag",0);
        entity.put("vehicleId",vehicleId);
        entity.put("vehicleModel",info.getVehicleModel());
        entity.put("vin",info.getVin());
        // The fields are wrapped under an "entity" key in the request body.
        map.put("entity",entity);
        BankModel.commitBankInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                BankCodeBean bean = (BankCodeBean) o;
                // The view receives the response before the dialog is dismissed.
                bankInfoView.commitSuccess(bean);
                bankInfoView.missDialog();
            }

            @Override
            public void onFailure(String message) {
                bankInfoView.showToast(message);
                bankInfoView.missDialog();
            }

            @Override
            public void onError() {
                bankInfoView.missDialog();
            }

            @Override
            public void onComplete() {
                bankInfoView.missDialog();
            }
        }, (RxActivity) bankInfoView, map);
    }
}
