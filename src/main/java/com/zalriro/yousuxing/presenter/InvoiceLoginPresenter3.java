/*
 * Runs a phone and SMS code login. onStart validates the number and requests a code, and a
 * successful send starts a 60-second countdown on the code button. onStop validates the number and
 * the code, then sends both to UserRequests.login and calls refreshView on success. Timer ticks
 * are moved to the UI thread through context, so context must be an Activity, and the view must be
 * an RxActivity for the requests.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.contract.SwitchContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UserRequests;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class InvoiceLoginPresenter3 implements SwitchContract.Presenter {
    private final Context context;
    private final SwitchContract.View2 view;
    /**
     * Read and decremented only inside the UI-thread runnable, and reset to 60 when it reaches 0,
     * so the next countdown starts from the full value.
     */
    private Timer countdownTimer;
    private int countdown = 60;

    public InvoiceLoginPresenter3(Context mContext, SwitchContract.View2 invoiceLoginView) {
        this.context = mContext;
        this.view = invoiceLoginView;
    }

    // Disables the code button and counts down once a second on the UI thread.
    private void startCountdown() {
        this.view.setEnabled(false);
        // A new Timer is created on every call, and each successful sendCode triggers one call.
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (((Activity) context).isFinishing()) {
                    countdownTimer.cancel();
                    return;
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Post-decrement shows the value before subtracting. The first tick shows
                        // 60s, and the tick that shows 1s leaves countdown at 0, which restores
                        // the label, cancels the timer, re-enables the button and resets the count
                        // to 60, giving 60 ticks at one per second.
                        view.setText((countdown--) + "s");
                        if (countdown == 0) {
                            view.setText("获取验证码");
                            countdownTimer.cancel();
                            view.setEnabled(true);
                            countdown = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    private void sendCode(String mobile) {
        UserRequests.sendCode(new RequestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object object) {
                // The countdown starts only after the code request succeeds; on an error, only the
                // message is shown.
                view.showMessage("短信已发送");
                startCountdown();
            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) this.view, mobile);
    }

    @Override
    public void onStart() {
        String mobile = this.view.getInputText();
        // checkPhone shows its own prompt on failure, so nothing is sent and nothing more is shown
        // here.
        if (this.checkPhone(mobile)) {
            sendCode(mobile);
        }
    }

    @Override
    public void onStop() {
        // getInputText holds the phone number and getHint the verification code, and both feed the
        // request map as mobile and validCode.
        if (TextUtils.isEmpty(this.view.getInputText())) {
            this.view.showMessage("请填写手机号");
            return;
        }
        if (!ADIWebUtils.isPhone(this.view.getInputText())) {
            this.view.showMessage("请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(this.view.getHint())) {
            this.view.showMessage("请输入验证码");
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mobile", this.view.getInputText());
        params.put("validCode", this.view.getHint());
        this.view.showError("登录中...");
        UserRequests.login(new RequestCallback() {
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
            public void onSuccess(Object object) {
                view.hideProgress();
                view.refreshView();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) this.view, params);
    }

    /**
     * Shows a prompt and returns false for an empty or malformed number; onStop repeats the same
     * two checks inline.
     */
    public Boolean checkPhone(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            this.view.showMessage("请填写手机号");
            return false;
        }
        if (!ADIWebUtils.isPhone(mobile)) {
            this.view.showMessage("请填写正确的手机号");
            return false;
        }
        return true;
    }
}
