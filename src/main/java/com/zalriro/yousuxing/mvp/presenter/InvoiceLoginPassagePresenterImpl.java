/*
 * Runs a phone-plus-SMS-code login screen. It checks the number and code read from the view, asks
 * UserInvoiceModel to send or verify a code, and reports back to the view through toasts, a
 * progress dialog and loginSuccess. When a code is sent, a 60-step countdown starts on the send
 * button: a java.util.Timer thread posts each update to the UI thread. The context must be an
 * Activity and the view an RxActivity, because both are cast without a check.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.InvoiceLoginPassageContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UserInvoiceModel;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.Timer;
import java.util.TimerTask;

public class InvoiceLoginPassagePresenterImpl implements InvoiceLoginPassageContract.InvoiceLoginPresenter {
    private final Context mContext;
    private final InvoiceLoginPassageContract.InvoiceLoginView invoiceLoginView;
    /**
     * A new Timer is made for each successful send, and this field keeps the latest one so the
     * tick code can cancel it.
     */
    private Timer timer;
    /**
     * Seconds left in the countdown. It is changed only inside the UI-thread runnable and goes
     * back to 60 when it reaches 0.
     */
    private int count = 60;

    public InvoiceLoginPassagePresenterImpl(Context context, InvoiceLoginPassageContract.InvoiceLoginView invoiceLoginView) {
        this.mContext = context;
        this.invoiceLoginView = invoiceLoginView;
    }


    @Override
    public void onLogin() {
        // The checks run in order and stop at the first failure, so only one toast appears and no
        // request is sent until both the phone number and the code pass.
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
        // Every callback below dismisses the dialog, so it closes whichever outcome arrives; the
        // view must accept repeated dismissals.
        invoiceLoginView.showDialog("登录中...");
        UserInvoiceModel.validateInvoiceMsg(new CommonCallBack() {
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
        }, (RxActivity) invoiceLoginView, invoiceLoginView.getPhoneNum(), invoiceLoginView.getSms());
    }


    @Override
    public void sendSms() {
        String phone = invoiceLoginView.getPhoneNum();
        if (validPhone(phone))
            smsLogin(phone);
    }

    /**
     * Shows the matching toast itself, so callers only branch on the result; the boxed Boolean is
     * never null.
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
     * Disables the button, then ticks every 1000 ms with no initial delay. Trace: the first tick
     * shows "60s" and leaves count at 59. The tick that shows "1s" drops count to 0, which
     * restores the label, cancels the timer, re-enables the button and resets count to 60.
     */
    private void changeBtnStatue() {
        invoiceLoginView.setBtnEnabled(false);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Stop ticking once the screen is finishing, so the timer thread ends with it.
                if (((Activity) mContext).isFinishing()) {
                    timer.cancel();
                    return;
                }
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Post-decrement shows the value before it drops, which is why the test
                        // below is against 0.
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
     * The countdown starts only on success, so after a failure the button stays enabled for an
     * immediate retry.
     */
    private void smsLogin(String phone) {
        UserInvoiceModel.getMsgByTel(new CommonCallBack() {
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
