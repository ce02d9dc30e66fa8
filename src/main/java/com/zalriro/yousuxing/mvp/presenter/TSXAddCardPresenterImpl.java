/*
 * sendSms checks the phone, requests the code and starts the countdown. addCard checks the card
 * id, plate, phone and code in that order and submits only when all of them pass. The countdown
 * state, timer and count, is touched only inside the UI-thread runnable that the timer thread
 * posts. Both requests cast the view to RxActivity, and the countdown casts its context to
 * Activity, so the view must be both.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.TSXAddCardContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.LoginModel;
import com.zalriro.yousuxing.mvp.model.TSXCardModel;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Adds a card: sends the SMS code with a 60-second countdown, checks the form and submits it.
 */
public class TSXAddCardPresenterImpl implements TSXAddCardContract.TSXAddCardPresenter {

    private final TSXAddCardContract.TSXAddCardView tsxAddCardView;
    /**
     * Created anew for each countdown and cancelled when the count reaches zero or the activity is
     * finishing.
     */
    private Timer timer;
    /**
     * Seconds left on the resend button; reset to 60 when a countdown ends.
     */
    private int count = 60;

    public TSXAddCardPresenterImpl(TSXAddCardContract.TSXAddCardView tsxAddCardView) {
        this.tsxAddCardView = tsxAddCardView;
    }

    @Override
    public void sendSms() {
        String phone = tsxAddCardView.getPhone();
        if (validPhone(phone)) {
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", phone);
            smsAdd(map);
            // The countdown starts as soon as the request is sent, whatever its outcome, so the
            // button stays disabled for the whole countdown even if sending fails.
            changeBtnStatue();
        }
    }

    @Override
    public void addCard() {
        Map<String, Object> map = new HashMap<>();
        // The checks stop at the first one that fails, so each tap shows at most one toast.
        if (TextUtils.isEmpty(tsxAddCardView.getCardId())) {
            tsxAddCardView.showToast("请填写正确卡号");
            return;
        } else if (tsxAddCardView.getCarNo().equals("") || tsxAddCardView.getCarNo().length() < (tsxAddCardView.getColor() == 4 ? 8 : 7)) {
            tsxAddCardView.showToast("请填写正确车牌");
        } else if (!ADIWebUtils.isPhone(tsxAddCardView.getPhone())) {
            tsxAddCardView.showToast("请填写正确手机号");
        } else if (TextUtils.isEmpty(tsxAddCardView.getSms())) {
            tsxAddCardView.showToast("请填写验证码");
        } else {
            map.put("cardId", tsxAddCardView.getCardId());
            map.put("code", tsxAddCardView.getSms());
            map.put("plateNo", tsxAddCardView.getCarNo());
            map.put("telephone", tsxAddCardView.getPhone());
            map.put("vehcolorId", tsxAddCardView.getColor());
            TSXCardModel.requestAddCard(new CommonCallBack() {
                @Override
                public void onSucess(Object o) {
                    tsxAddCardView.addCardOk();
                }

                @Override
                public void onFailure(String msg) {
                    tsxAddCardView.showToast(msg);
                }

                @Override
                public void onError() {
                }

                @Override
                public void onComplete() {
                }
            }, (RxActivity) tsxAddCardView, map);
        }
    }

    /**
     * An empty phone and a malformed one get different toasts. The method returns true only when
     * ADIWebUtils.isPhone accepts the number.
     */
    private Boolean validPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            tsxAddCardView.showToast("请填写手机号");
            return false;
        } else if (!ADIWebUtils.isPhone(phone)) {
            tsxAddCardView.showToast("请填写正确的手机号");
            return false;
        } else {
            return true;
        }
    }

    private void smsAdd(Map<String, Object> map) {
        LoginModel.requestSmsAdd(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                tsxAddCardView.showToast("短信已发送");
            }

            @Override
            public void onFailure(String msg) {
                tsxAddCardView.showToast(msg);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) tsxAddCardView, map);
    }

    private void changeBtnStatue() {
        tsxAddCardView.setBtnEnabled(false);
        timer = new Timer();
        // Fires at once and then every 1000 ms on the Timer's own thread, which is why the view
        // updates are posted to the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // getContext() must return an Activity. Once that activity is finishing, the timer
                // stops without touching the view.
                Activity activity = (Activity) tsxAddCardView.getContext();
                if (activity.isFinishing()) {
                    timer.cancel();
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the value, then decrements it. The first tick shows 60s and the
                        // sixtieth, about 59 seconds later, shows 1s; count is then 0 and the
                        // button text and state are restored.
                        tsxAddCardView.setCodeCount((count--) + "s");
                        if (count == 0) {
                            tsxAddCardView.setCodeCount("获取验证码");
                            // cancel stops further ticks, and count is reset so the next sendSms
                            // starts again from 60.
                            timer.cancel();
                            tsxAddCardView.setBtnEnabled(true);
                            count = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }
}
