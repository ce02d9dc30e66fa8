/*
 * Drives bank-card signing for an ETC account. checkSign asks the server for a signing result.
 * submitBankInfo and submitEnterpriseInfo send personal or enterprise card details and hand the
 * returned BankCodeBean to the view. Every request wraps its fields in a map under the single key
 * entity and casts the view to RxActivity, so the view must extend that class. signFlag is sent as
 * smsFlag and also passed back unchanged to showBankCode.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.BankCodeContract;
import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.BankQueryBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.request.BankApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class BankVerificationPresenter implements BankCodeContract.BankCodePresenter {
    private BankCodeContract.BankCodeView bankInfoView;

    public BankVerificationPresenter(BankCodeContract.BankCodeView bankInfoView) {
        this.bankInfoView = bankInfoView;
    }
    @Override
    public void checkSign(String bankAccountNo, String bankId, String idCard, String salesMan, String vehicleId) {
        Map<String, Object> result = new HashMap<String, Object>();
        Map<String, Object> bean = new HashMap<String, Object>();

        bean.put("bankAccountNo",bankAccountNo);
        bean.put("bankId",bankId);
        bean.put("idCard",idCard);
        bean.put("salesMan",salesMan);
        bean.put("vehicleId",vehicleId);
        // The fields travel nested under entity rather than at the top level of the request map.
        result.put("entity",bean);

        BankApi.queryBankInfo(new RequestCallback() {
            @Override
            public void onStart() {
                bankInfoView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                bankInfoView.hideProgress();
                bankInfoView.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                BankQueryBean bankQueryBean = (BankQueryBean)data;
                if(bankQueryBean != null){
                    // signResult 1 shows success, 0 shows 签约失败 and 2 shows 短信验证码错误; any other
                    // non-null value shows no message. getEntity() and getSignResult() must be
                    // non-null here.
                    if(bankQueryBean.getEntity().getSignResult().equals("1")){
                        bankInfoView.showSignSuccess();
                    }else if(bankQueryBean.getEntity().getSignResult().equals("0")){
                        bankInfoView.showMessage("签约失败");
                    }else if(bankQueryBean.getEntity().getSignResult().equals("2")){
                        bankInfoView.showMessage("短信验证码错误");
                    }
                }else{
                    // Only a null bean leads to 未知错误.
                    bankInfoView.showMessage("未知错误");
                }
                // Progress is hidden after the outcome is shown, and again by onComplete.
                bankInfoView.hideProgress();
            }

            @Override
            public void onComplete() {
                bankInfoView.hideProgress();
            }
        },(RxActivity)bankInfoView,result);

    }

    @Override
    public void submitBankInfo(EtcUserInfo userInfo, String bankCardNum, String bankId, String idNum, String name, String phoneNum, String sms, int signFlag, String carNum) {
        Map<String, Object> result = new HashMap<>();
        Map<String, Object> bean = new HashMap<>();

        bean.put("bankAccountNo", bankCardNum);
        bean.put("bankId", bankId);
        bean.put("idCard", idNum);
        bean.put("name", name);
        bean.put("phone", phoneNum);
        bean.put("registerDate", userInfo.getRegisterDate());
        bean.put("sms", sms);
        // signFlag goes to the server as smsFlag, and the callback captures it to pass back to
        // showBankCode.
        bean.put("smsFlag", signFlag);
        bean.put("vehicleId", carNum);
        bean.put("vehicleModel", userInfo.getVehicleModel());
        bean.put("vin", userInfo.getVin());
        result.put("entity", bean);
        bankInfoView.showError("提交中...");
        BankApi.queryBankCode(new RequestCallback() {
            @Override
            public void onStart() {
                bankInfoView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                bankInfoView.showMessage(msg);
                bankInfoView.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                bankInfoView.hideProgress();
                BankCodeBean bankInfo = (BankCodeBean)data;
                // The bean is passed to the view without a null check.
                bankInfoView.showBankCode(bankInfo, signFlag);
            }

            @Override
            public void onComplete() {
                bankInfoView.hideProgress();
            }
        }, (RxActivity)bankInfoView, result);
    }

    @Override
    public void submitEnterpriseInfo(EtcUserInfo userInfo, String bankCardNum, String bankId, String certSn, String enterpriseName, String phoneNum, String sms, int signFlag, String carNum) {
        // Checks run in this order: userInfo, card number, credit code, company name, phone. Each
        // stops at the first failure with its own message, before any loading text or request.
        // bankId, sms and carNum are not checked.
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
        // The loading text appears only once every check has passed.
        bankInfoView.showError("提交中...");

        Map<String, Object> result = new HashMap<>();
        Map<String, Object> bean = new HashMap<>();

        // Only the card, enterprise and SMS fields are sent; userInfo is required above, but none
        // of its values go into this request.
        bean.put("bankAccountNo", bankCardNum);
        bean.put("bankId", bankId);
        bean.put("certSn", certSn);
        bean.put("enterpriseName", enterpriseName);
        bean.put("phone", phoneNum);
        bean.put("sms", sms);
        bean.put("smsFlag", signFlag);
        bean.put("vehicleId", carNum);
        result.put("entity", bean);
        // This call goes to queryBankCodeList while the personal form uses queryBankCode; both
        // results are cast to BankCodeBean.
        BankApi.queryBankCodeList(new RequestCallback() {
            @Override
            public void onStart() {
                bankInfoView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                bankInfoView.showMessage(msg);
                bankInfoView.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                BankCodeBean bankInfo = (BankCodeBean)data;
                bankInfoView.showBankCode(bankInfo, signFlag);
                bankInfoView.hideProgress();
            }

            @Override
            public void onComplete() {
                bankInfoView.hideProgress();
            }
        },(RxActivity)bankInfoView,result);
    }
}
