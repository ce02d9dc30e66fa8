/*
 * Drives a phone-verification screen: it checks the entered number, requests an SMS code, runs a
 * 60-second resend countdown on the send button, and then verifies the number with the entered
 * code. sendSms and verifyCode both go through validPhone, which shows the reason as a toast and
 * returns false on empty or malformed input. The countdown state (count and timer) lives in the
 * presenter and is reset to 60 when a countdown finishes. The view must be an RxActivity for the
 * model calls and an Activity for the timer.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.VerifyPhoneNumContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.NewTsxCardModel;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class VerifyPhoneNumPresenterImpl implements VerifyPhoneNumContract.VerifyPhoneNumPresenter{

    private final VerifyPhoneNumContract.VerifyPhoneNumView verifyPhoneNumView;

    public VerifyPhoneNumPresenterImpl(VerifyPhoneNumContract.VerifyPhoneNumView verifyPhoneNumView) {
        this.verifyPhoneNumView = verifyPhoneNumView;
    }

    /**
     * Seconds shown on the button; it drops by one each tick and is reset after it reaches zero.
     */
    private int count = 60;
    private Timer timer;

    /**
     * The countdown starts as soon as the request is made, not after it succeeds, so the button is
     * disabled even if sending fails.
     */
    @Override
    public void sendSms() {
        String phone = verifyPhoneNumView.getPhone();
        if(validPhone(phone)){
            Map<String,Object> params = new HashMap<>();
            params.put("mobile",phone);
            smsAdd(params);
            changeBtnStatue();
        }
    }

    /**
     * Requires a valid phone and a non-empty code before calling the server. Only success reaches
     * verifySuccess; a failure shows the server message.
     */
    @Override
    public void verifyCode() {
      if(!validPhone(verifyPhoneNumView.getPhone())){
          return;
      }
        if(TextUtils.isEmpty(verifyPhoneNumView.getSms())){
            verifyPhoneNumView.showToast("请输入验证码");
            return;
        }
        NewTsxCardModel.verifyPhoneNum(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                verifyPhoneNumView.verifySuccess();
            }

            @Override
            public void onFailure(String message) {
                verifyPhoneNumView.showToast(message);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        },(RxActivity)verifyPhoneNumView,verifyPhoneNumView.getPhone(),verifyPhoneNumView.getSms());
     }


    private void smsAdd(Map<String, Object> map) {
        NewTsxCardModel.smsTsx(new CommonCallBack() {

            @Override
            public void onSucess(Object data) {
                verifyPhoneNumView.showToast("短信已发送");
            }

            @Override
            public void onFailure(String message) {
                verifyPhoneNumView.showToast(message);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        },(RxActivity)verifyPhoneNumView,map);
    }
    /**
     * Disables the button and ticks every 1000 ms on a Timer thread, starting at once; each tick
     * moves to the UI thread to update the label. The label uses count before decrementing, so it
     * shows 60s down to 1s. The tick that shows 1s brings count to 0, restores the label and
     * button, and resets count to 60.
     */
    private void changeBtnStatue() {
        verifyPhoneNumView.setBtnEnabled(false);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Activity activity = (Activity) verifyPhoneNumView.getContext();
                // Stops ticking once the activity is finishing, so no UI work is posted to a
                // closing screen.
                if (activity.isFinishing()) {
                    timer.cancel();
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        verifyPhoneNumView.setCodeCount("" + count-- + "s");
                        if (count == 0) {
                            verifyPhoneNumView.setCodeCount("获取验证码");
                            timer.cancel();
                            verifyPhoneNumView.setBtnEnabled(true);
                            count = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }
    /**
     * Shows a toast for an empty number, or one that ADIWebUtils.isPhone rejects, and returns
     * false; callers stop on false.
     */
    public Boolean validPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            verifyPhoneNumView.showToast("请填写手机号");
            return false;
        }
        if (!ADIWebUtils.isPhone(phone)) {
            verifyPhoneNumView.showToast("请填写正确的手机号");
            return false;
        }
        return true;
    }
}
