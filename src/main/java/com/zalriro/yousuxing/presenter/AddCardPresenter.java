/*
 * Drives a card-binding form: it reads phone, card number, plate, code and colour fields from the
 * view, checks them in order, and sends either an SMS-code request or the binding request,
 * reporting results through the view's message methods. Requesting a code also starts a
 * once-per-second countdown that writes the remaining seconds into the view and restores it after
 * 60 ticks. The view must be both an RxActivity and, through getContext, an Activity, since both
 * casts are unchecked.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.zalriro.yousuxing.contract.RechargeContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TsxCardApi;
import com.zalriro.yousuxing.request.UserRequests;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AddCardPresenter implements RechargeContract.RechargePresenter {

    private Timer countdownTimer;
    /**
     * Seconds left in the countdown; only changed on the UI thread, and put back to 60 when a run
     * ends.
     */
    private int countdownSeconds = 60;

    private final RechargeContract.RechargeView view;

    public AddCardPresenter(RechargeContract.RechargeView tsxAddCardView) {
        view = tsxAddCardView;
    }

    private void startCountdown() {
        // Called with false as the countdown starts and with true when it ends.
        view.setRechargeLoading(false);
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Activity activity = (Activity) view.getContext();
                // Once the activity is finishing, the timer is cancelled instead of touching its
                // views.
                if (activity.isFinishing()) {
                    countdownTimer.cancel();
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the value, then decrements: ticks show 60s down to 1s. Right after
                        // 1s the counter reaches 0, the label is reset and the timer cancelled, so
                        // a run lasts 60 ticks starting at once.
                        view.showRechargeError(countdownSeconds-- + "s");
                        if (countdownSeconds == 0) {
                            view.showRechargeError("获取验证码");
                            countdownTimer.cancel();
                            view.setRechargeLoading(true);
                            countdownSeconds = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    public void loadRecharge() {
        String phone = view.getRechargeTitle();
        if (checkPhone(phone)) {
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", phone);
            this.sendSmsCode(map);
            // The countdown starts right after the request is sent, without waiting for its
            // result.
            startCountdown();
        }
    }

    @Override
    public void submitRecharge() {
        Map<String, Object> map = new HashMap<>();
        // Fields are checked in the order card, plate, phone, code; only the first failure is
        // reported and nothing is sent. A plate shorter than 7 characters is rejected.
        if (TextUtils.isEmpty(view.getRechargeHint())) {
            view.showMessage("请填写正确卡号");
            return;
        } else if (view.getRechargeLabel().equals("") || view.getRechargeLabel().length() < 7) {
            view.showMessage("请填写正确车牌");
        } else if (!ADIWebUtils.isPhone(view.getRechargeTitle())) {
            view.showMessage("请填写正确手机号");
        } else if (TextUtils.isEmpty(view.getRechargeNote())) {
            view.showMessage("请填写验证码");
        } else {
            map.put("cardId", view.getRechargeHint());
            map.put("code", view.getRechargeNote());
            map.put("plateNo", view.getRechargeLabel());
            map.put("telephone", view.getRechargeTitle());
            map.put("vehcolorId", view.getRechargeCount());

            TsxCardApi.submitTsxRequest(new RequestCallback() {
                @Override
                public void onSuccess(Object obj) {
                    view.showRechargeDone();
                }

                @Override
                public void onError(String message) {
                    view.showMessage(message);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onComplete() {
                }

            }, (RxActivity) view, map);
        }
    }

    public void sendSmsCode(Map<String, Object> map) {
        UserRequests.sendSms(new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                view.showMessage("短信已发送");
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

        }, (RxActivity) view, map);
    }

    /**
     * Same as sendSmsCode but goes through UserRequests.resendSms.
     */
    public void resendSmsCode(Map<String, Object> map) {
        UserRequests.resendSms(new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                view.showMessage("短信已发送");
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

        }, (RxActivity) view, map);
    }

    /**
     * Returns true only when ADIWebUtils.isPhone accepts the number; an empty value and a rejected
     * value each show their own message.
     */
    public Boolean checkPhone(String phone) {
        boolean result = false;
        if (TextUtils.isEmpty(phone)) {
            view.showMessage("请填写手机号");
        } else {
            if (ADIWebUtils.isPhone(phone)) {
                result = true;
            } else {
                view.showMessage("请填写正确的手机号");
            }
        }
        return result;

    }
}
