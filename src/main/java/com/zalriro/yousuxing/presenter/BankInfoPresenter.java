/*
 * Drives a bank-card form. A dialog picks the photo source, the image is uploaded, and recognition
 * then runs on the id the upload returns. The form fields are checked and then posted.
 * uploadBankCardImage stores the returned id in bankCardImageId and calls recognizeBankCard with
 * it, so recognition always follows a successful upload. Every request receives the view cast to
 * RxActivity, so the view must be an RxActivity. Each callback path calls hideProgress.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.BankCardContract;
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

public class BankInfoPresenter implements BankCardContract.BankCardPresenter {

    private BankCardContract.BankCardView bankInfoView;
    /**
     * Holds the id of the most recently uploaded card image. It is null until the first upload
     * succeeds, and each later upload overwrites it.
     */
    private String bankCardImageId;

    public BankInfoPresenter(BankCardContract.BankCardView bankInfoView) {
        this.bankInfoView = bankInfoView;
    }

    @Override
    public void showCardOptionsDialog() {
        // The dialog is built on the view's context. Its listener routes a gallery choice to
        // pickFromGallery and a camera choice to takePhoto.
        PictureChooseDialog chooseDialog = new PictureChooseDialog(bankInfoView.getContext());
        chooseDialog.show();
        chooseDialog.setListener(new PictureChooseDialog.OnPictureSelectListener() {
            @Override
            public void onLocalSelect() {
                bankInfoView.pickFromGallery();
            }

            @Override
            public void onCameraSelect() {
                bankInfoView.takePhoto();
            }
        });
    }

    @Override
    public void submitBankInfo(EtcUserInfo userInfo, String bankCardNum, String bankId, String certSn, String enterpriseName, String phoneNum, String carNum) {
        // The checks run in order and stop at the first failure: identity, card number, credit
        // code, company name, then phone. A failure shows one message and sends no request. bankId
        // and carNum are not checked and are sent as they come.
        if (userInfo == null) {
            bankInfoView.showMessage("未获取身份信息");
            return;
        }
        if (TextUtils.isEmpty(bankCardNum)) {
            bankInfoView.showMessage("银行卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(certSn)) {
            bankInfoView.showMessage("统一社会信用代码不能为空");
            return;
        }
        if (TextUtils.isEmpty(enterpriseName)) {
            bankInfoView.showMessage("公司名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            bankInfoView.showMessage("手机号不能为空");
            return;
        }

        bankInfoView.showError("提交中...");
        // The fields are nested under "entity", and sms and smsFlag always go out as an empty
        // string and 0. For example, the body looks like {entity: {bankAccountNo, bankId, certSn,
        // enterpriseName, phone, sms: "", smsFlag: 0, vehicleId}}.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> entity = new HashMap<>();
        entity.put("bankAccountNo", bankCardNum);
        entity.put("bankId", bankId);
        entity.put("certSn", certSn);
        entity.put("enterpriseName", enterpriseName);
        entity.put("phone", phoneNum);
        entity.put("sms", "");
        entity.put("smsFlag", 0);
        entity.put("vehicleId", carNum);
        params.put("entity", entity);

        // This map is sent through BankApi.queryBankCodeList. The result is cast to BankCodeBean
        // and handed to showBankCode.
        BankApi.queryBankCodeList(new RequestCallback() {
            @Override
            public void onStart() {
                bankInfoView.hideProgress();
            }

            @Override
            public void onError(String s) {
                bankInfoView.showMessage(s);
                bankInfoView.hideProgress();
            }

            @Override
            public void onSuccess(Object o) {
                BankCodeBean responseBean = (BankCodeBean) o;

                bankInfoView.showBankCode(responseBean);
                bankInfoView.hideProgress();
            }

            @Override
            public void onComplete() {
                bankInfoView.hideProgress();
            }
        }, (RxActivity) bankInfoView, params);
    }

    @Override
    public void uploadBankCardImage(String uri) {
        bankInfoView.showError("上传中...");
        UploadRequests.uploadPhoto(new RequestCallback() {
            @Override
            public void onStart() {
                bankInfoView.hideProgress();
            }

            @Override
            public void onError(String s) {
                bankInfoView.hideProgress();
                bankInfoView.showMessage(s);
            }

            @Override
            public void onSuccess(Object o) {
                ImageResponseBean responseBean = (ImageResponseBean) o;

                // The returned id is stored before recognition is chained. Recognition is called
                // with whatever getId returns, even if that value is null.
                bankCardImageId = responseBean.getId();
                recognizeBankCard(bankCardImageId);

            }

            @Override
            public void onComplete() {
                bankInfoView.hideProgress();
            }
        }, (RxActivity) bankInfoView, uri);
    }

    @Override
    public void recognizeBankCard(String feilUri) {
        bankInfoView.showError("上传中...");
        BankApi.recognizeBankCard(new RequestCallback() {
            @Override
            public void onStart() {
                bankInfoView.hideProgress();
            }

            @Override
            public void onError(String s) {
                bankInfoView.hideProgress();
                bankInfoView.showMessage(s);
            }

            @Override
            public void onSuccess(Object o) {
                bankInfoView.hideProgress();
                BankCardInfoBean responseBean = (BankCardInfoBean) o;

                // A null result passes the cast without error. This check then skips
                // showBankCardInfo, so the view is left unchanged.
                if (o != null) {
                    bankInfoView.showBankCardInfo(responseBean);
                }
            }

            @Override
            public void onComplete() {
                bankInfoView.hideProgress();
            }
        }, (RxActivity) bankInfoView, feilUri);
    }
}
