/*
 * Backs a screen that verifies a vehicle for a sales return. It looks up the phone number tied to
 * a plate, sends an SMS code for that vehicle and phone, and queries the return details with the
 * received code. Each request passes the view cast to RxActivity. Results flow back through
 * showPhone, showMessage or showReturnDetail.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.contract.SalesReturnContract;
import com.zalriro.yousuxing.mvp.model.bean.SalesReturnDetailBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.ReturnOrderRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SalesReturnCarVerifyPresenter implements SalesReturnContract.SalesReturnPresenter {

    private Context context;
    private SalesReturnContract.SalesReturnView view;
    private int countdownSeconds = 60;//倒计时秒数
    private Timer countdownTimer;

    public SalesReturnCarVerifyPresenter(Context context, SalesReturnContract.SalesReturnView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        view.setSendEnabled(false);
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setCountdownText(countdownSeconds-- + "s");
                        if (countdownSeconds == 0) {
                            view.setCountdownText("获取验证码");
                            countdownTimer.cancel();
                            view.setSendEnabled(true);
                            countdownSeconds = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * No busy text is shown before this lookup. The vehicle id and code are passed straight
     * through, with no local empty check.
     */
    @Override
    public void queryVehicle(String vehicleId, String code) {
        ReturnOrderRequests.queryReturnVehicle(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object o) {
                view.hideProgress();
                SalesReturnDetailBean carBean = (SalesReturnDetailBean) o;
                // A null result is dropped without a message, so the view gets no feedback at all
                // in that case.
                if (carBean != null) {
                    view.showReturnDetail(carBean);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, vehicleId, code);
    }

    @Override
    public void queryPhone(String carNum) {
        // showError is what displays the loading text here; each callback hides it.
        view.showError("加载中...");
        ReturnOrderRequests.queryPhoneByCar(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object o) {
                view.hideProgress();
                String json = (String) o;
                // The result is treated as a plain string. Null or empty counts as failure, so
                // showPhone only ever receives a non-empty value.
                if (!TextUtils.isEmpty(json)) {
                    view.showPhone(json);
                } else {
                    view.showMessage("获取手机号失败");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, carNum);
    }

    @Override
    public void sendSmsCode(String vehicleId, String phone) {
        // Both inputs are checked locally before any request is made. The plate is checked first,
        // so when both are empty only the plate message appears.
        if (TextUtils.isEmpty(vehicleId)) {
            view.showMessage("请填写车牌号");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            // The prompt asks for the last four digits of the phone number, which is what phone is
            // expected to hold when passed to sendReturnSmsCode.
            view.showMessage("请输入手机号后四位");
            return;
        }
        ReturnOrderRequests.sendReturnSmsCode(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object o) {
                view.hideProgress();
                // Success only confirms that the code was sent. Nothing in this presenter records
                // that fact, so sendSmsCode can be called again at once.
                view.showMessage("短信已发送");
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, vehicleId, phone);
    }
}
