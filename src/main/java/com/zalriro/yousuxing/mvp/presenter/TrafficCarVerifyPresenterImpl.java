/*
 * Verifies a vehicle through an SMS code. It looks up the phone number tied to a plate, sends a
 * code after checking that the plate and the last four phone digits are filled in, and then checks
 * the code the user typed. Each network call casts the view to RxActivity and reports back through
 * toasts and view callbacks. A private countdown helper can lock the send-code button for 60
 * seconds using a Timer whose ticks are moved onto the UI thread, which is why the context must be
 * an Activity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.TrafficCarVerifyContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayTrafficModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.Timer;
import java.util.TimerTask;

public class TrafficCarVerifyPresenterImpl implements TrafficCarVerifyContract.TrafficCarVerifyPresenter {

    /**
     * Cast to Activity in the countdown to reach runOnUiThread, so it must be an Activity whenever
     * the countdown runs.
     */
    private Context context;
    private Timer timer;
    /**
     * Seconds left on the countdown; set back to 60 when it reaches zero so the next countdown
     * starts full.
     */
    private int count = 60;

    private TrafficCarVerifyContract.TrafficCarVerifyView trafficCarVerifyView;

    public TrafficCarVerifyPresenterImpl(Context context,TrafficCarVerifyContract.TrafficCarVerifyView trafficCarVerifyView) {
        this.context = context;
        this.trafficCarVerifyView = trafficCarVerifyView;
    }

    @Override
    public void queryTelByVeh(String carNo) {
        trafficCarVerifyView.showDialog("加载中...");
        PayTrafficModel.queryTelByVeh(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                trafficCarVerifyView.missDialog();
                String phone = (String) data;
                // A null or empty number counts as a failed lookup and only shows a toast.
                if (!TextUtils.isEmpty(phone)){
                    trafficCarVerifyView.getPhoneSuccess(phone);
                }else {
                    trafficCarVerifyView.showToast("获取手机号失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                trafficCarVerifyView.missDialog();
                trafficCarVerifyView.showToast(msg);
            }

            @Override
            public void onComplete() {
                trafficCarVerifyView.missDialog();
            }

            @Override
            public void onError() {
                trafficCarVerifyView.missDialog();
            }
        },(RxActivity)trafficCarVerifyView,carNo);
    }

    @Override
    public void getVerifyCode(String carNo, String phoneTail) {
        // Empty input stops here with a toast and no request is sent; both checks run before any
        // network call.
        if (TextUtils.isEmpty(carNo)){
            trafficCarVerifyView.showToast("请填写车牌号");
            return;
        }
        if (TextUtils.isEmpty(phoneTail)){
            trafficCarVerifyView.showToast("请输入手机号后四位");
            return;
        }
        PayTrafficModel.getMsgByVeh(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                trafficCarVerifyView.missDialog();
                trafficCarVerifyView.showToast("短信已发送");
            }

            @Override
            public void onFailure(String msg) {
                trafficCarVerifyView.missDialog();
                trafficCarVerifyView.showToast(msg);
            }


            @Override
            public void onComplete() {
                trafficCarVerifyView.missDialog();
            }

            @Override
            public void onError() {
                trafficCarVerifyView.missDialog();
            }
        },(RxActivity)trafficCarVerifyView,carNo,phoneTail);
    }

    // Disables the button and counts down once per second before re-enabling it.
    private void changeBtnStatue() {
        trafficCarVerifyView.setBtnEnabled(false);
        timer = new Timer();
        // The first tick runs at once and then every 1000 ms, on the timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Post-decrement shows the value before lowering it: the first tick shows
                        // "60s" and leaves 59, and the 60th tick shows "1s" and leaves 0, which
                        // triggers the reset below.
                        trafficCarVerifyView.setCodeCount(count--  + "s");
                        if (count == 0){
                            trafficCarVerifyView.setCodeCount("获取验证码");
                            // Cancelling stops further ticks before the button is enabled again.
                            timer.cancel();
                            trafficCarVerifyView.setBtnEnabled(true);
                            count = 60;
                        }
                    }
                });
            }
        },0,1000);
    }

    @Override
    public void validateMsg(String carNo, String code) {
        // Sends the plate and typed code as given; on success the view gets a toast and then
        // validateMsgSuccess.
        PayTrafficModel.validateMsg(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                trafficCarVerifyView.missDialog();
                trafficCarVerifyView.showToast("检验成功");
                trafficCarVerifyView.validateMsgSuccess();
            }

            @Override
            public void onFailure(String msg) {
                trafficCarVerifyView.missDialog();
                trafficCarVerifyView.showToast(msg);
            }

            @Override
            public void onComplete() {
                trafficCarVerifyView.missDialog();
            }

            @Override
            public void onError() {
                trafficCarVerifyView.missDialog();
            }
        },(RxActivity)trafficCarVerifyView,carNo,code);
    }

}
