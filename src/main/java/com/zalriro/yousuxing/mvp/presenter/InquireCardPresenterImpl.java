/*
 * Checks a phone number and SMS code pair for the card inquiry screen. sendSms validates the
 * phone, starts a 60-second countdown on the send button and asks LoginModel to send a code.
 * carsList sends the phone and code to CarManageModel.getMyCar and reports inquireSuccess when the
 * request succeeds. The countdown runs on a java.util.Timer whose ticks are posted to the UI
 * thread, and a lifecycle subscription cancels that timer when the activity reaches DESTROY. The
 * timer and count fields are shared between countdown runs.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.InquireCardContract;
import com.zalriro.yousuxing.mvp.model.CarManageModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.LoginModel;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public class InquireCardPresenterImpl implements InquireCardContract.InquireCardPresenter{
    private final InquireCardContract.InquireCardView inquireCardView;
    private Timer timer;
    /**
     * Seconds left in the countdown. Each tick decrements it, and it is reset to 60 when it
     * reaches 0.
     */
    private int count = 60;
    public InquireCardPresenterImpl(InquireCardContract.InquireCardView inquireCardView) {
        this.inquireCardView = inquireCardView;
    }
    @Override
    public void sendSms() {
        String phone = inquireCardView.getPhone();
        if(validPhone(phone)) {
            // The countdown starts before the SMS request is made and runs whatever that request
            // returns.
            changeBtnStatue();
            Map<String,Object> map = new HashMap<>();
            map.put("mobile",phone);
            smsAdd(map);
        }
    }

    @Override
    public void carsList() {
        inquireCardView.showDialog("校验中...");
        // Phone and code are read from the view when the call is made and are not validated here.
        CarManageModel.getMyCar(new CommonCallBack() {
            @Override
            public void onSucess(Object result) {
                inquireCardView.missDialog();
                inquireCardView.inquireSuccess();
            }

            @Override
            public void onFailure(String msg) {
                inquireCardView.missDialog();
                inquireCardView.showToast(msg);

            }

            @Override
            public void onComplete() {
                inquireCardView.missDialog();
            }

            @Override
            public void onError() {
                inquireCardView.missDialog();
            }
        },(RxActivity) inquireCardView,inquireCardView.getPhone(),inquireCardView.getSms());
    }


    /**
     * Shows a toast for the first check that fails: an empty phone gives one message, and a value
     * ADIWebUtils.isPhone rejects gives another.
     */
    public Boolean validPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            inquireCardView.showToast("请填写手机号");
            return false;
        } else if (!ADIWebUtils.isPhone(phone)) {
            inquireCardView.showToast("请填写正确的手机号");
            return false;
        } else {
            return true;
        }
    }

    public void smsAdd(Map<String,Object> map) {
        // This request only shows toasts. Its completion and error callbacks do nothing, since no
        // dialog was shown for it.
        LoginModel.requestSmsAdd(new CommonCallBack() {

            @Override
            public void onSucess(Object result) {
                inquireCardView.showToast("短信已发送");
            }

            @Override
            public void onFailure(String msg) {
                inquireCardView.showToast(msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        },(RxActivity) inquireCardView,map);
    }
    private void changeBtnStatue() {
        // The button stays disabled until the countdown reaches zero in the tick below.
        inquireCardView.setBtnEnabled(false);
        timer = new Timer();
        // screenTimer holds the Timer created by this call, so the destroy hook cancels this one
        // even if a later countdown replaces the timer field.
        final Timer screenTimer = timer;
        ((RxActivity) inquireCardView).lifecycle()
                .filter(new Predicate<ActivityEvent>() {
                    @Override
                    public boolean test(ActivityEvent event) {
                        // Only the DESTROY event passes, and take(1) ends the subscription after
                        // the first one.
                        return event == ActivityEvent.DESTROY;
                    }
                })
                .take(1)
                .subscribe(new Consumer<ActivityEvent>() {
                    @Override
                    public void accept(ActivityEvent event) {
                        screenTimer.cancel();
                    }
                });
        // Delay 0 and period 1000 ms, so the first tick happens at once and then once per second.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) inquireCardView.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, the first tick shows "60s" and leaves count at 59. The tick
                        // at about 59 s shows "1s", count becomes 0, and the label is replaced
                        // straight away by the reset text.
                        inquireCardView.setCodeCount((count--) + "s");
                        if (count == 0) {
                            inquireCardView.setCodeCount("获取验证码");
                            // This cancels through the timer field from inside the UI-thread
                            // runnable. The button is then re-enabled and count is restored for
                            // the next run.
                            timer.cancel();
                            inquireCardView.setBtnEnabled(true);
                            count = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

}
