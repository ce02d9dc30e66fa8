/*
 * Drives a phone verification screen. requestCode starts a 60-second resend countdown and, if the
 * number passes checkPhone, sends an SMS code through sendSms. verifyCode then submits the phone
 * and the entered code, and calls the view's success hook. The countdown state lives in
 * countdownSeconds and countdownTimer and is updated on the UI thread by a Timer task. The view is
 * cast both to RxActivity and, through its context, to Activity.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.zalriro.yousuxing.contract.PasswordContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UserRequests;
import com.zalriro.yousuxing.request.VehicleRequest;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class VerifyCodePresenter implements PasswordContract.PasswordPresenter {

    private final PasswordContract.PasswordView view;

    public VerifyCodePresenter(PasswordContract.PasswordView view) {
        this.view = view;
    }

    /**
     * Seconds left in the countdown. It is reset to 60 when it reaches zero so the next
     * requestCode starts a full countdown.
     */
    private int countdownSeconds = 60;
    private Timer countdownTimer;
    @Override
    public void requestCode() {
        // The countdown starts before validation, so the button is disabled for 60 seconds even
        // when checkPhone rejects the number and no SMS is sent.
        startCountdown();
        String phoneNumber = view.getPhone();
        if (checkPhone(phoneNumber)) {
            Map<String, Object> mPara = new HashMap<String, Object>();
            mPara.put("mobile", phoneNumber);
            sendSms(mPara);
        }
    }

    @Override
    public void verifyCode() {
        view.showError("校验中...");
        RequestCallback requestCallback = new RequestCallback() {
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
            public void onSuccess(Object result) {
                view.hideProgress();
                view.onVerifySuccess();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        };
        // The phone and code are read from the view at call time and sent through
        // VehicleRequest.getVehiclesByPhone. Only success calls onVerifySuccess.
        VehicleRequest.getVehiclesByPhone(requestCallback, (RxActivity) view, view.getPhone(), view.getVerifyCode());
    }

    /**
     * Sends the given parameter map, a single "mobile" entry from requestCode, through
     * UserRequests.sendSmsCode. It shows no progress and only reports a message on success or
     * error.
     */
    public void sendSms(Map<String, Object> pa) {
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String errorMessage) {
                view.showMessage(errorMessage);
            }

            @Override
            public void onSuccess(Object result) {
                view.showMessage("短信已发送");
            }

            @Override
            public void onComplete() {
            }
        };
        UserRequests.sendSmsCode(requestCallback, (RxActivity) view, pa);
    }

    /**
     * Returns false after showing a prompt when the number is empty or null, or when
     * ADIWebUtils.isPhone rejects it. Otherwise it returns true.
     */
    public Boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            view.showMessage("请填写手机号");
            return false;
        }

        if (!ADIWebUtils.isPhone(phone)) {
            view.showMessage("请填写正确的手机号");
            return false;
        }
        return true;
    }

    // Disables the code button and counts down once per second on the UI thread
    private void startCountdown() {
        view.setGetCodeEnabled(false);
        // A new Timer is created on every call. It fires immediately and then every 1000 ms.
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so each view update is posted
                // to the Activity's UI thread.
                Activity activity = (Activity) view.getContext();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The post-decrement shows the value before decrementing. The first tick
                        // shows "60s" and leaves 59, and the 60th tick shows "1s" and reaches 0.
                        // That tick restores the button text, cancels the timer, re-enables the
                        // button and resets the count to 60.
                        view.setGetCodeText((countdownSeconds--) + "s");
                        if (countdownSeconds == 0) {
                            view.setGetCodeText("获取验证码");
                            countdownTimer.cancel();
                            view.setGetCodeEnabled(true);
                            countdownSeconds = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }
}
