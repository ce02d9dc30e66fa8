/*
 * Handles SMS checks for a refund: it asks for a code for a phone value and checks the code the
 * user enters, both through ReturnFeeModel with the view cast to RxActivity. Results reach the
 * view as toasts, and a passed check also calls validateMsgSuccess. A private countdown disables
 * the send button, shows the seconds left once per second through a Timer on the UI thread, and
 * enables the button again at zero. count and timer hold that countdown's state between ticks, and
 * context must be an Activity so that ticks can reach the UI thread.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.ReturnFeePhoneVerifyContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReturnFeeModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.Timer;
import java.util.TimerTask;

public class ReturnFeePhoneVerifyPresenterImpl implements ReturnFeePhoneVerifyContract.ReturnFeePhoneVerifyPresenter{
    private ReturnFeePhoneVerifyContract.ReturnFeePhoneVerifyView returnFeePhoneVerifyView;

    /**
     * Seconds left in the countdown; it is set back to 120 when it reaches zero, so the next
     * countdown starts from the full value.
     */
    private int count = 120;
    private Timer timer;
    private Context context;

    public ReturnFeePhoneVerifyPresenterImpl(Context context,ReturnFeePhoneVerifyContract.ReturnFeePhoneVerifyView returnFeePhoneVerifyView) {
        this.context = context;
        this.returnFeePhoneVerifyView = returnFeePhoneVerifyView;
    }

    @Override
    public void getVerifyCode(String phone) {
        // Null or empty input never reaches the model; the user gets a prompt toast instead.
        if(TextUtils.isEmpty(phone)){
            returnFeePhoneVerifyView.showToast("请输入手机号后四位");
        }else{
            ReturnFeeModel.getFeeCode(new CommonCallBack() {
                @Override
                public void onSucess(Object o) {
                    returnFeePhoneVerifyView.missDialog();
                    returnFeePhoneVerifyView.showToast("短信已发送");
                }

                @Override
                public void onFailure(String errorMsg) {
                    returnFeePhoneVerifyView.missDialog();
                    returnFeePhoneVerifyView.showToast(errorMsg);
                }

                @Override
                public void onError() {
                    returnFeePhoneVerifyView.missDialog();
                }

                @Override
                public void onComplete() {
                    returnFeePhoneVerifyView.missDialog();
                }
            }, (RxActivity) returnFeePhoneVerifyView,phone);
        }
    }

    @Override
    public void validateMsg(String phone, String vaild) {
        // The phone and code values go to the model exactly as given, with no empty check at this
        // point.
        ReturnFeeModel.validateFeeCode(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                returnFeePhoneVerifyView.missDialog();
                returnFeePhoneVerifyView.showToast("检验成功");
                // validateMsgSuccess runs only on success and only after the success toast.
                returnFeePhoneVerifyView.validateMsgSuccess();
            }

            @Override
            public void onFailure(String errorMsg) {
                returnFeePhoneVerifyView.missDialog();
                returnFeePhoneVerifyView.showToast(errorMsg);
            }

            @Override
            public void onError() {
                returnFeePhoneVerifyView.missDialog();
            }

            @Override
            public void onComplete() {
                returnFeePhoneVerifyView.missDialog();
            }
        }, (RxActivity) returnFeePhoneVerifyView,phone,vaild);
    }

    /**
     * 设置倒计时
     */
    private void changeBtnStatue() {
        //设置发送验证码按钮禁用
        returnFeePhoneVerifyView.setBtnEnabled(false);
        //每秒更新一次倒计时
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {// UI thread
                    @Override
                    public void run() {
                        // Post-decrement shows the value first and then lowers it: the first tick
                        // shows "120s" and leaves 119, and the tick that shows "1s" drops count to
                        // 0, which at once restores the label, cancels the timer, enables the
                        // button and resets count to 120.
                        returnFeePhoneVerifyView.setCodeCount(count-- + "s");
                        if (count == 0) {
                            returnFeePhoneVerifyView.setCodeCount("获取验证码");
                            timer.cancel();
                            returnFeePhoneVerifyView.setBtnEnabled(true);
                            count = 120;
                        }
                    }
                });
            }
        };
        // A delay of 0 makes the first tick run at once, then every 1000 ms.
        timer.schedule(task, 0, 1000);
    }
}
