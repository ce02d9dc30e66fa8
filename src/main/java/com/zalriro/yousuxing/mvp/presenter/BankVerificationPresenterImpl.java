/*
 * Collects bank-card signing details from the view, submits them through BankModel and reports the
 * outcome back to the same view. Two paths submit a signing request: one for a person, checked
 * only for identity info, and one for an enterprise, checked field by field. A third path queries
 * the signing result. Each call wraps its fields in a map stored under the key "entity" and casts
 * the view to RxActivity for the request. A loading dialog is closed from several callbacks rather
 * than from one place.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.BankVerificationContract;
import com.zalriro.yousuxing.mvp.model.BankModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.BankQueryBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the view passed to the constructor; every method reads from it, shows toasts and dialogs
 * on it and casts it to RxActivity, so the view must be an RxActivity instance or each request
 * fails with a ClassCastException.
 */
public class BankVerificationPresenterImpl implements BankVerificationContract.BankInfoPresenter {
    private BankVerificationContract.BankInfoView bankInfoView;

    public BankVerificationPresenterImpl(BankVerificationContract.BankInfoView bankInfoView) {
        this.bankInfoView = bankInfoView;
    }

    /**
     * Only the identity info is checked here; the card number, name, phone and SMS code go out as
     * given, even if empty. The vehicle model, VIN and registration date come from etcUserInfo,
     * not from the form.
     */
    @Override
    public void commitBankInfo(final EtcUserInfo etcUserInfo, String bankAccountNo, String bankId
            , String drivingLicence, String name, String phone, String sms
            , final int smsFlag, String vehicleId) {

        if (etcUserInfo == null) {
            bankInfoView.showToast("未获取身份信息");
            return;
        }

        // The outer map carries only the "entity" key, which holds the flat field map built below.
        Map<String, Object> parmas = new HashMap<>();

        Map<String, Object> map = new HashMap<>();

        // The driving-licence argument is sent under the key "idCard".
        map.put("bankAccountNo",bankAccountNo);
        map.put("bankId",bankId);
        map.put("idCard",drivingLicence);
        map.put("name",name);
        map.put("phone",phone);
        // etcUserInfo was checked for null above, as in the enterprise path, which also rejects
        // a null value with a toast.
        map.put("registerDate",etcUserInfo.getRegisterDate());
        map.put("sms",sms);//短信验证码
        map.put("smsFlag",smsFlag);
        map.put("vehicleId",vehicleId);
        map.put("vehicleModel",etcUserInfo.getVehicleModel());
        map.put("vin",etcUserInfo.getVin());

        parmas.put("entity",map);


        // The dialog opens just before the request, so an early return for missing identity info
        // leaves no dialog open.
        bankInfoView.showDialog("提交中...");
        BankModel.commitBankInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                // The dialog closes before commitSuccess runs here, while the enterprise path
                // closes it after. smsFlag is handed back unchanged so the view can tell which
                // kind of submit produced the result.
                bankInfoView.missDialog();
                BankCodeBean information = (BankCodeBean) object;
                bankInfoView.commitSuccess(information,smsFlag);
            }

            @Override
            public void onFailure(String e) {
                bankInfoView.showToast(e);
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
        }, (RxActivity) bankInfoView,parmas);
    }

    /**
     * 提交企业银行卡数据
     */
    @Override
    public void commitBankInfoBus(EtcUserInfo etcUserInfo, String bankAccountNo, String bankId, String certSn, String enterpriseName,
                                  String phone, String sms, int smsFlag, String vehicleId) {
        // Checks run in a fixed order and stop at the first failure, so the user sees one toast at
        // a time. For example, with an empty card number and an empty company name, only the
        // card-number message appears.
        if (etcUserInfo == null) {
            bankInfoView.showToast("未获取身份信息");
            return;
        }
        if (TextUtils.isEmpty(bankAccountNo)) {
            bankInfoView.showToast("银行卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(certSn)) {
            bankInfoView.showToast("统一社会信用代码不能为空");
            return;
        }
        if (TextUtils.isEmpty(enterpriseName)) {
            bankInfoView.showToast("公司名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            bankInfoView.showToast("手机号不能为空");
            return;
        }

        // The dialog opens only after every check passes, so a rejected form never leaves it open.
        bankInfoView.showDialog("提交中...");

        Map<String, Object> parmas = new HashMap<>();
        Map<String, Object> map = new HashMap<>();

        // Unlike the personal path, no idCard, name, registration date or vehicle details are
        // sent; the credit code and company name take their place.
        map.put("bankAccountNo", bankAccountNo);
        map.put("bankId", bankId);
        map.put("certSn", certSn);
        map.put("enterpriseName", enterpriseName);
        map.put("phone", phone);
        map.put("sms", sms);
        map.put("smsFlag", smsFlag);
        map.put("vehicleId", vehicleId);

        parmas.put("entity", map);

        BankModel.enterprisesign(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                BankCodeBean information = (BankCodeBean) object;
                bankInfoView.commitSuccess(information, smsFlag);
                bankInfoView.missDialog();
            }

            @Override
            public void onFailure(String e) {
                bankInfoView.showToast(e);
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
        }, (RxActivity) bankInfoView, parmas);
    }

    /**
     * 银行卡数据查询
     */
    @Override
    public void bankQuery(String bankAccountNo, String bankId, String drivingLicense, String phone, String vehicleId) {

        // No loading dialog is opened in this method, but each callback still calls missDialog.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> parmas = new HashMap<>();

        map.put("bankAccountNo", bankAccountNo);
        map.put("bankId", bankId);
        map.put("idCard", drivingLicense);
        // The phone argument is sent under the key "salesMan", not "phone".
        map.put("salesMan", phone);
        map.put("vehicleId", vehicleId);

        parmas.put("entity", map);
        BankModel.bankQuery(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                BankQueryBean information = (BankQueryBean) object;
                if (information != null) {
                    //0:签约失败		1：签约成功		2：校验失败(短信验证码错误)
                    if (information.getEntity().getSignResult().equals("1")) {
                        bankInfoView.querySuccess();
                    } else if (information.getEntity().getSignResult().equals("0")) {
                        bankInfoView.showToast("签约失败");
                    } else if (information.getEntity().getSignResult().equals("2")) {
                        bankInfoView.showToast("短信验证码错误");
                    }
                } else {
                    bankInfoView.showToast("未知错误");
                }
                // This runs after every branch, including the null-result toast, so the dialog
                // closes whatever the result.
                bankInfoView.missDialog();
            }

            @Override
            public void onFailure(String e) {
                bankInfoView.missDialog();
                bankInfoView.showToast(e);
            }

            @Override
            public void onError() {
                bankInfoView.missDialog();
            }

            @Override
            public void onComplete() {
                bankInfoView.missDialog();
            }
        }, (RxActivity) bankInfoView, parmas);
    }
}
