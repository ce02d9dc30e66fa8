/*
 * Runs an SMS-code login screen for invoices through InvoiceLoginModel. onLogin checks the phone
 * number and code and sends them as a "mobile"/"validCode" map. sendSms checks the number, asks
 * for a code and, on success, locks the send button behind a 60-second countdown. The countdown
 * runs on a java.util.Timer thread and posts each label change to the UI thread. The context must
 * be an Activity and the view an RxActivity, since both are cast unchecked.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.InvoiceLoginContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceLoginModel;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class InvoiceLoginPresenterImpl implements InvoiceLoginContract.InvoiceLoginPresenter {

    private final Context mContext;
    private final InvoiceLoginContract.InvoiceLoginView invoiceLoginView;
    /**
     * Holds the most recent countdown timer so the tick code can cancel it from either thread.
     */
    private Timer timer;
    /**
     * Remaining countdown seconds, touched only inside the UI-thread runnable; reset to 60 at the
     * end of each run.
     */
    private int count = 60;

    public InvoiceLoginPresenterImpl(Context context, InvoiceLoginContract.InvoiceLoginView invoiceLoginView) {
        this.mContext = context;
        this.invoiceLoginView = invoiceLoginView;
    }


    @Override
    public void onLogin() {
        // Checks run phone-empty, phone-format, then code-empty, and stop at the first failure
        // with one toast, so no request leaves with bad input.
        if (TextUtils.isEmpty(invoiceLoginView.getPhoneNum())) {
            invoiceLoginView.showToast("请填写手机号");
            return;
        }
        if (!ADIWebUtils.isPhone(invoiceLoginView.getPhoneNum())) {
            invoiceLoginView.showToast("请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(invoiceLoginView.getSms())) {
            invoiceLoginView.showToast("请输入验证码");
            return;
        }
        // The map keys are the request field names the model sends on; both values are read fresh
        // from the view at submit time.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", invoiceLoginView.getPhoneNum());
        map.put("validCode", invoiceLoginView.getSms());
        // Each callback closes this dialog, so it disappears whether the result is success,
        // failure, error or completion.
        invoiceLoginView.showDialog("登录中...");
        InvoiceLoginModel.invoiceLogin(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                invoiceLoginView.missDialog();
                invoiceLoginView.loginSuccess();
            }

            @Override
            public void onFailure(String msg) {
                invoiceLoginView.missDialog();
                invoiceLoginView.showToast(msg);
            }

            @Override
            public void onError() {
                invoiceLoginView.missDialog();
            }

            @Override
            public void onComplete() {
                invoiceLoginView.missDialog();
            }
        }, (RxActivity) invoiceLoginView, map);
    }


    @Override
    public void sendSms() {
        String phone = invoiceLoginView.getPhoneNum();
        if (validPhone(phone))
            smsLogin(phone);
    }

    /**
     * Returns false after showing its own toast, so sendSms needs no messages of its own.
     */
    public Boolean validPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            invoiceLoginView.showToast("请填写手机号");
            return false;
        }
        if (!ADIWebUtils.isPhone(phone)) {
            invoiceLoginView.showToast("请填写正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Ticks at 0 ms and then every 1000 ms. Example: the labels run "60s", "59s" … "1s"; showing
     * "1s" brings count to 0, so the same tick replaces the label, cancels the timer, re-enables
     * the button and sets count back to 60.
     */
    private void changeBtnStatue() {
        invoiceLoginView.setBtnEnabled(false);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer thread checks this before each tick and stops itself once the Activity
                // is finishing, so no further UI work is posted.
                if (((Activity) mContext).isFinishing()) {
                    timer.cancel();
                    return;
                }
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        invoiceLoginView.setCodeCount(count-- + "s");
                        if (count == 0) {
                            invoiceLoginView.setCodeCount("获取验证码");
                            timer.cancel();
                            invoiceLoginView.setBtnEnabled(true);
                            count = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Only a successful send starts the countdown; a failure shows the message and leaves the
     * button usable.
     */
    private void smsLogin(String phone) {
        InvoiceLoginModel.smsInvoiceLogin(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                invoiceLoginView.showToast("短信已发送");
                changeBtnStatue();
            }

            @Override
            public void onFailure(String msg) {
                invoiceLoginView.showToast(msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        }, (RxActivity) invoiceLoginView, phone);
    }
}
