/*
 * Handles phone verification. onStart validates the number, requests an SMS code and starts a
 * countdown on the send button. onStop validates the number again and submits it with the entered
 * code. The countdown fields are read on a Timer thread and the UI thread. The view must be an
 * RxActivity, and its context an Activity.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.zalriro.yousuxing.contract.SettingContract;
import com.zalriro.yousuxing.request.CardRequest;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class VerifyPhonePresenter implements SettingContract.Presenter {

    private final SettingContract.View2 view;
    /**
     * Seconds left to display. It is changed only inside the UI-thread runnable and reset to 60
     * when a countdown ends.
     */
    private int countdown = 60;
    private Timer countdownTimer;

    public VerifyPhonePresenter(SettingContract.View2 view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        String value = view.getValue();
        if (!validatePhone(value)) {
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mobile", value);
        sendSmsCode(paramsMap);
        // The countdown starts as soon as the request is sent, without waiting for its result, so
        // the button stays disabled even if sending fails.
        this.startCountdown();
    }

    @Override
    public void onStop() {
        String phone = view.getValue();
        if (!validatePhone(phone)) {
            return;
        }
        // getHint is read as the entered code; an empty code stops before any request.
        if (TextUtils.isEmpty(view.getHint())) {
            view.showMessage("请输入验证码");
            return;
        }
        CardRequest.verifyTelCode(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object t) {
                view.clearInput();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view,view.getValue(),view.getHint());
    }

    private void startCountdown() {
        view.setEnabled(false);
        countdownTimer = new Timer();
        // Fires at once and then every 1000 ms. The timer thread only cancels itself if the
        // activity is finishing; otherwise it posts the text update to the UI thread.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Activity activity = (Activity) view.getContext();
                if (activity.isFinishing()) {
                    countdownTimer.cancel();
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the value before decrementing it, so the first tick shows 60s. The
                        // tick that shows 1s drops countdown to 0, which restores the text, stops
                        // the timer, re-enables the button and resets the count.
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

    private void sendSmsCode(Map<String, Object> paramsMap) {
        CardRequest.submitCardBase(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object t) {
                view.showMessage("短信已发送");
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, paramsMap);
    }

    public Boolean validatePhone(String phoneNum) {
        // Empty input and a number that fails isPhone get different messages; in both cases the
        // caller stops.
        if (TextUtils.isEmpty(phoneNum)) {
            view.showMessage("请填写手机号");
            return false;
        } else if (!ADIWebUtils.isPhone(phoneNum)) {
            view.showMessage("请填写正确的手机号");
            return false;
        }
        return true;
    }
}
