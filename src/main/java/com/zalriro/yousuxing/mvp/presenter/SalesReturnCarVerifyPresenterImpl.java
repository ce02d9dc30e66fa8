/*
 * Verifies a vehicle owner by SMS before a sales return. It looks up the phone number registered
 * to a vehicle, sends a code for a vehicle and phone pair, and checks the code, which on success
 * yields the return's detail bean. Each step is a separate SalesReturnModel call started by the
 * view, and each step reports back through the view's callbacks. The view must be an RxActivity
 * and the context an Activity, because of the casts applied to them. A private countdown keeps the
 * send button disabled while count runs down on a Timer.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.SalesReturnCarVerifyContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.SalesReturnModel;
import com.zalriro.yousuxing.mvp.model.bean.SalesReturnDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SalesReturnCarVerifyPresenterImpl implements SalesReturnCarVerifyContract.SalesReturnCarVerifyPresenter {

    /**
     * Used only to reach the UI thread from the timer, so it must be an Activity.
     */
    private Context context;
    private SalesReturnCarVerifyContract.SalesReturnCarVerifyView salesReturnCarVerifyView;
    /**
     * Countdown timer and its remaining ticks; count goes back to 60 whenever a countdown ends.
     */
    private Timer timer;              //定时器
    private int count = 60;//倒计时多少秒

    public SalesReturnCarVerifyPresenterImpl(Context context, SalesReturnCarVerifyContract.SalesReturnCarVerifyView salesReturnCarVerifyView) {
        this.context = context;
        this.salesReturnCarVerifyView = salesReturnCarVerifyView;
    }

    @Override
    public void queryTelByVeh(String vehicleNo) {
        salesReturnCarVerifyView.showDialog("加载中...");
        SalesReturnModel.queryVehicleUserTel(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                salesReturnCarVerifyView.missDialog();
                String phone = (String) o;
                // A null or empty number counts as a failure and is shown as a toast instead of
                // being passed on.
                if (!TextUtils.isEmpty(phone)) {
                    salesReturnCarVerifyView.getPhoneSuccess(phone);
                } else {
                    salesReturnCarVerifyView.showToast("获取手机号失败");
                }
            }

            @Override
            public void onFailure(String message) {
                salesReturnCarVerifyView.missDialog();
                salesReturnCarVerifyView.showToast(message);
            }

            @Override
            public void onError() {
                salesReturnCarVerifyView.missDialog();
            }

            @Override
            public void onComplete() {
                salesReturnCarVerifyView.missDialog();
            }
        }, (RxActivity) this.salesReturnCarVerifyView, vehicleNo);
    }

    /**
     * Both arguments must be non-empty, or a toast names the missing one and no request is sent.
     * No dialog is shown first, though each callback dismisses one.
     */
    @Override
    public void getVerifyCode(String vehicleNo, String phone) {
        //发送验证码
        if (TextUtils.isEmpty(vehicleNo)) {
            salesReturnCarVerifyView.showToast("请填写车牌号");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            salesReturnCarVerifyView.showToast("请输入手机号后四位");
            return;
        }

        SalesReturnModel.sendSmsCode(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                salesReturnCarVerifyView.missDialog();
                salesReturnCarVerifyView.showToast("短信已发送");
            }

            @Override
            public void onFailure(String message) {
                salesReturnCarVerifyView.missDialog();
                salesReturnCarVerifyView.showToast(message);
            }

            @Override
            public void onError() {
                salesReturnCarVerifyView.missDialog();
            }

            @Override
            public void onComplete() {
                salesReturnCarVerifyView.missDialog();
            }
        }, (RxActivity) this.salesReturnCarVerifyView, vehicleNo, phone);
    }

    /**
     * Sends the code with no local checks; a null detail bean on success only dismisses the
     * dialog, and nothing else is shown.
     */
    @Override
    public void validateMsg(String vehicleNo, String code) {
        //短信验证
        SalesReturnModel.checkSmsCode(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                salesReturnCarVerifyView.missDialog();
                SalesReturnDetailBean bean = (SalesReturnDetailBean) o;
                if (bean != null) {
                    salesReturnCarVerifyView.validateMsgSuccess(bean);
                }
            }

            @Override
            public void onFailure(String message) {
                salesReturnCarVerifyView.missDialog();
                salesReturnCarVerifyView.showToast(message);
            }

            @Override
            public void onError() {
                salesReturnCarVerifyView.missDialog();
            }

            @Override
            public void onComplete() {
                salesReturnCarVerifyView.missDialog();
            }
        }, (RxActivity) this.salesReturnCarVerifyView, vehicleNo, code);
    }

    //将获取验证码按钮设置为60s的不可用模式
    private void changeBtnStatue() {

        // Ticks every 1000 ms, starting at once. Each tick posts to the UI thread, because Timer
        // runs its task on its own thread and Android views must be changed on the main thread.
        // The label shows count before the decrement: the first tick shows 60s and leaves 59, and
        // the tick that shows 1s leaves 0. That tick restores the label, cancels the timer,
        // re-enables the button and resets count to 60, so one countdown takes 60 ticks.
        salesReturnCarVerifyView.setBtnEnabled(false);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        salesReturnCarVerifyView.setCodeCount(count-- + "s");
                        if (count == 0) {
                            salesReturnCarVerifyView.setCodeCount("获取验证码");
                            timer.cancel();
                            salesReturnCarVerifyView.setBtnEnabled(true);
                            count = 60;
                        }

                    }
                });
            }
        }, 0, 1000);
    }
}
