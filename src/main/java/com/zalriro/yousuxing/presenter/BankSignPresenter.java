/*
 * Drives a bank-card signing and order-submission screen through the EquipmentPaymentView
 * contract. It validates the phone number, requests an SMS code and runs a 60-second on-screen
 * countdown. It also submits the card-signing request, and validates and submits the delivery
 * order. Every network call casts the view to RxActivity, so the view passed to the constructor
 * must be an RxActivity or each request throws ClassCastException. Results come back through
 * RequestCallback and become view calls such as showMessage and hideProgress, and a successful
 * order submission opens OrderActivity and finishes the host Activity.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zalriro.yousuxing.contract.EquipmentPaymentContract2;
import com.zalriro.yousuxing.request.BankApi;
import com.zalriro.yousuxing.request.PayRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.VehicleRequests;
import com.zalriro.yousuxing.mvp.model.bean.BankQueryBean;
import com.zalriro.yousuxing.mvp.view.activity.OrderActivity;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BankSignPresenter implements EquipmentPaymentContract2.EquipmentPaymentPresenter {
    private Activity context;
    private EquipmentPaymentContract2.EquipmentPaymentView view;
    /**
     * Seconds left before another code may be requested; it counts down from 60 and is set back to
     * 60 when the countdown ends, so each new countdown starts from 60.
     */
    private int countdown = 60;
    /**
     * Timer that drives the countdown; startCountdown replaces it with a new Timer on each call.
     */
    private Timer timer;
    private int signed;

    public BankSignPresenter(Activity context, EquipmentPaymentContract2.EquipmentPaymentView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void sendVerifyCode() {
        // The phone number is read through getPayNote; checkPhone reports an empty or malformed
        // value itself, so nothing more is shown here when it fails.
        String phone = view.getPayNote();
        if (checkPhone(phone)) {
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", phone);
            // The countdown starts right after the SMS request is issued and does not wait for its
            // result, so it also runs when sending fails.
            sendSms(params);
            startCountdown();
        }
    }

    private void startCountdown() {
        // The view gets false here and gets true again when the countdown reaches zero.
        view.setPayLoading(false);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The countdown ends once the host Activity is finishing.
                if (context.isFinishing()) {
                    timer.cancel();
                    return;
                }
                // A TimerTask runs on the Timer's background thread, so view updates are posted to
                // the UI thread.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The value is shown before it is decremented, so the first tick shows
                        // "60s". The 60th tick shows "1s", takes countdown to 0 and then replaces
                        // the text with the request-code prompt in the same run.
                        view.showPayError(countdown-- + "s");
                        if (countdown == 0) {
                            view.showPayError("获取验证码");
                            // Cancelling stops further ticks, and setting countdown back to 60
                            // lets the next request start a full countdown.
                            timer.cancel();
                            view.setPayLoading(true);
                            countdown = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    public void signBankCard(String bankAccountNo, String bankId, String idCard, String salesMan, String vehicleId) {
        Map<String, Object> map = new HashMap<>();
        // The card fields are wrapped under an "entity" key, and that outer map is the body passed
        // to queryBankInfo.
        Map<String, Object> entity = new HashMap<>();
        map.put("bankAccountNo", bankAccountNo);
        map.put("bankId", bankId);
        map.put("idCard", idCard);
        map.put("salesMan", salesMan);
        map.put("vehicleId", vehicleId);

        entity.put("entity", map);

        view.showError("提交中...");
        BankApi.queryBankInfo(new RequestCallback() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                BankQueryBean bean = (BankQueryBean) data;
                if (bean != null) {
                    // signResult "1" means signed: the view gets showPayEmpty and signed is set to
                    // 1. "0" and "2" show their own messages and hide progress, and any other
                    // value makes no view call.
                    if (bean.getEntity().getSignResult().equals("1")) {
                        view.showPayEmpty();
                        signed = 1;
                    } else if (bean.getEntity().getSignResult().equals("0")) {
                        view.showMessage("签约失败");
                        view.hideProgress();
                    } else if (bean.getEntity().getSignResult().equals("2")) {
                        view.showMessage("短信验证码错误");
                        view.hideProgress();
                    }
                }else{
                    view.showMessage("未知错误");
                    view.hideProgress();
                }
            }

            @Override
            public void onStart() {
                view.hideProgress();
            }
        }, (RxActivity) view, entity);
    }

    @Override
    public void submitOrder(int type, String carNum) {
        String userName = view.getName();
        // Checks run in a fixed order and stop at the first empty or invalid field, showing one
        // message for it; the name check returns without calling hideProgress.
        if (TextUtils.isEmpty(userName)) {
            view.showMessage("请输入收货人姓名");
            return;
        }
        String sign = view.getPayTip();
        // With type 1 the security code may be empty; every other type requires it.
        if (TextUtils.isEmpty(sign) && type != 1) {
            view.showMessage("请输入验证码");
            view.hideProgress();
            return;
        }
        String area = view.getPayAmountText();
        if (TextUtils.isEmpty(area)) {
            view.showMessage("请选择地区");
            view.hideProgress();
            return;
        }
        String address = view.getPayLabel();
        if (TextUtils.isEmpty(address)) {
            view.showMessage("请输入详细地址");
            view.hideProgress();
            return;
        }
        String phone = view.getPayNote();
        if (TextUtils.isEmpty(phone)) {
            view.showMessage("请输入手机号");
            view.hideProgress();
            return;
        } else {
            if (!ADIWebUtils.isPhone(phone)) {
                view.showMessage("请输入正确的手机号");
                view.hideProgress();
                return;
            }
        }

        // The "提交中..." progress is shown only when getPayCount() is 1 and getPayStatus() is empty;
        // otherwise the request is sent without showing it here.
        if (view.getPayCount() == 1 && TextUtils.isEmpty(view.getPayStatus())) {
            view.showError("提交中...");
        }

        Map<String, Object> params = new HashMap<>();
        params.put("address", view.getPayLabel());
        params.put("area", view.getPayAmountText());
        // orderCode and uid are always sent as empty strings; salesMan comes from getPayStatus and
        // type from getPayFooter.
        params.put("orderCode", "");
        params.put("plateNo", carNum);
        params.put("phone", view.getPayNote());
        params.put("receiver", view.getName());
        params.put("salesMan", view.getPayStatus());
        params.put("securityCode",view.getPayTip());
        params.put("type",view.getPayFooter());
        params.put("uid", "");

        PayRequests.submitPay(new RequestCallback() {
            @Override
            public void onComplete() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                Intent intent = new Intent(context, OrderActivity.class);
                // OrderActivity receives bankType 1, and finish removes this screen from the back
                // stack so pressing back does not return to the form.
                intent.putExtra("bankType",1);
                context.startActivity(intent);
                context.finish();
            }

            @Override
            public void onStart() {
                view.hideProgress();
            }
        }, (RxActivity) view,params);


    }

    public void sendSms(Map<String, Object> params) {
        // Only reports the send result as a message; the countdown is handled by sendVerifyCode.
        VehicleRequests.postBaseRequest(new RequestCallback() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(Object data) {
                view.showMessage("短信已发送");
            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onStart() {
            }
        }, (RxActivity) view,params);
    }

    /**
     * Returns false and shows a message for an empty number or one that ADIWebUtils.isPhone
     * rejects; returns true otherwise.
     */
    public Boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            view.showMessage("请填写手机号");
            return false;
        } else {
            if (!ADIWebUtils.isPhone(phone)) {
                view.showMessage("请填写正确的手机号");
                return false;
            }
        }
        return true;
    }
}
