/*
 * Handles phone verification for a refund: sendCode asks for a code for the entered phone,
 * bindPhone checks phone and code together, and startCountdown locks the send button for a
 * countdown. The context must be an Activity and the view an RxActivity, because both are cast.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.contract.BindPhoneContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.ReturnFeeRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.Timer;
import java.util.TimerTask;

public class ReturnFeePhoneVerifyPresenter implements BindPhoneContract.Presenter {


    private Context context;
    private BindPhoneContract.View2 view;
    private Timer countdownTimer;
    /**
     * Seconds left in the countdown; it is changed only on the UI thread and restored to 120 when
     * the countdown ends.
     */
    private int countdown = 120;


    public ReturnFeePhoneVerifyPresenter(Context context, BindPhoneContract.View2 returnFeePhoneVerifyView) {
        this.context = context;
        view = returnFeePhoneVerifyView;
    }

    private void startCountdown() {
        view.setButtonEnabled(false);
        countdownTimer = new Timer();
        // The task fires at once and then every 1000 ms, handing each tick to the UI thread. A
        // tick shows the current value before decrementing, so the label runs from 120s down to
        // 1s; on the tick that reaches 0 the label is reset, the timer cancelled, the button
        // enabled again and the count restored, giving 120 ticks in all.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.showMessage6(countdown-- + "s");

                        if (countdown == 0) {
                            view.showMessage6("获取验证码");
                            countdownTimer.cancel();
                            view.setButtonEnabled(true);
                            countdown = 120;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    public void bindPhone(String phone, String code) {

        ReturnFeeRequests.checkVerifyCode(new RequestCallback() {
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
            public void onSuccess(Object data) {
                view.hideProgress();
                view.showMessage("检验成功");
                view.showSending();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, phone, code);
    }

    @Override
    public void sendCode(String phone) {
        // An empty phone stops here with a prompt, and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            view.showMessage("请输入手机号后四位");
            return;
        }


        ReturnFeeRequests.sendVerifyCode(new RequestCallback() {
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
            public void onSuccess(Object data) {
                view.hideProgress();
                view.showMessage("短信已发送");
                startCountdown();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, phone);
    }
}
