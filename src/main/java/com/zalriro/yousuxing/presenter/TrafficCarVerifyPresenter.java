/*
 * Backs a vehicle verification screen through PayPasswordContract with three server calls.
 * sendCode loads a string for a vehicle, setPassword checks the vehicle id and the last four phone
 * digits before asking for an SMS, and checkPassword verifies the entered code. A java.util.Timer
 * countdown disables the code button for about a minute and posts each tick to the UI thread
 * through the context, which must be an Activity. All request callbacks hide progress and report
 * errors as messages.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.contract.PayPasswordContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TrafficRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.Timer;
import java.util.TimerTask;

public class TrafficCarVerifyPresenter implements PayPasswordContract.Presenter {

    private PayPasswordContract.View view;
    private Context context;
    /**
     * The timer and the counter are shared by the tick runnables; the counter goes back to 60 only
     * when it reaches zero.
     */
    private Timer countDownTimer;
    private int countDownSeconds = 60;

    public TrafficCarVerifyPresenter(Context context, PayPasswordContract.View trafficCarVerifyView){
        this.context = context;
        view = trafficCarVerifyView;
    }

    /**
     * Disables the button and schedules a tick every 1000 ms, starting at once. Each tick runs on
     * the UI thread, so the counter is only changed there. The label goes 60s, 59s … 1s; the tick
     * that shows 1s leaves the counter at 0. That same tick restores the label, cancels the timer,
     * re-enables the button and resets the counter.
     */
    private void startCountDown(){
        view.setButtonEnabled(false);
        countDownTimer =new Timer();
        countDownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Post-decrement: the label shows the value before it drops, so the first
                        // tick shows "60s" while the counter becomes 59.
                        view.setCodeText(countDownSeconds--+"s");
                        if(countDownSeconds==0){
                            view.setCodeText("获取验证码");
                            countDownTimer.cancel();
                            view.setButtonEnabled(true);
                            countDownSeconds = 60;
                        }
                    }
                });
            }
        },0,1000);
    }

    /**
     * Sends the vehicle id and entered code to verifyVehicle. On success it shows a fixed message
     * and then calls showSending.
     */
    @Override
    public void checkPassword(String vehId, String code) {
        TrafficRequests.verifyVehicle(new RequestCallback() {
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
        }, (RxActivity) view,vehId,code);
    }

    /**
     * Shows text through showError before the request. A non-empty returned string goes to
     * showCodeError; TextUtils.isEmpty catches both null and "", which give a fixed message
     * instead.
     */
    @Override
    public void sendCode(String vehId) {
        view.showError("加载中...");
        TrafficRequests.loadVehicleDetail(new RequestCallback() {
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
                String code = (String) data;
                if(!TextUtils.isEmpty(code)){
                    view.showCodeError(code);
                }else{
                    view.showMessage("获取手机号失败");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view,vehId);
    }

    /**
     * Checks both inputs before any network call and returns early with a message for a missing
     * vehicle id or phone digits. Only then does it call bindTelephone, whose success just shows a
     * fixed message.
     */
    @Override
    public void setPassword(String vehId, String tel) {
        if(TextUtils.isEmpty(vehId)){
            view.showMessage("请填写车牌号");
            return;
        }
        if(TextUtils.isEmpty(tel)){
            view.showMessage("请输入手机号后四位");
            return;
        }
        TrafficRequests.bindTelephone(new RequestCallback() {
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
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view,vehId,tel);
    }
}
