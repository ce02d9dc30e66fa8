/*
 * Drives a card-binding screen: it loads the car list, looks up the phone number tied to the card,
 * sends a verification SMS and submits the bind. Each public method reads its inputs from the view
 * and checks them. A failed check shows a toast and returns early. Otherwise it calls a static
 * InvoiceBindCardModel method with a CommonCallBack and the view cast to RxActivity, so the view
 * must be an RxActivity. The SMS flow also runs a 60-second countdown on the send button, kept in
 * the timer and count fields and advanced on the UI thread of mContext, which must therefore be an
 * Activity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.InvoiceBindCardContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceBindCardModel;
import com.zalriro.yousuxing.mvp.model.bean.InvoicePhoneBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 天山行绑卡P层
 */
public class InvoiceBindCardPresenterImpl implements InvoiceBindCardContract.InvoiceBindCardPresenter {

    /**
     * Read only by the countdown, which casts it to Activity to post each tick to the UI thread
     * and to check isFinishing.
     */
    private final Context mContext;
    private final InvoiceBindCardContract.InvoiceBindCardView invoiceBindCardView;

    public InvoiceBindCardPresenterImpl(Context context, InvoiceBindCardContract.InvoiceBindCardView invoiceBindCardContractView) {
        mContext = context;
        this.invoiceBindCardView = invoiceBindCardContractView;
    }

    @Override
    public void getCarList() {
        invoiceBindCardView.showDialog("加载中...");

        InvoiceBindCardModel.invoiceCarList(new CommonCallBack() {

            @Override
            public void onSucess(Object obj) {
                invoiceBindCardView.missDialog();
                List results = (List) obj;
                // A null or empty list both count as no cars found and are reported with a toast
                // instead of reaching getCarListSuccess.
                if (results != null && results.size() != 0) {
                    invoiceBindCardView.getCarListSuccess(results);
                } else {
                    invoiceBindCardView.showToast("未查到车辆信息");
                }
            }

            @Override
            public void onFailure(String reason) {
                invoiceBindCardView.missDialog();
                invoiceBindCardView.showToast(reason);
            }

            @Override
            public void onError() {
                invoiceBindCardView.missDialog();
            }

            @Override
            public void onComplete() {
                invoiceBindCardView.missDialog();
            }
        }, (RxActivity) invoiceBindCardView);

    }

    @Override
    public void getPhoneNum() {
        // Checked before the dialog is shown, so a missing card id returns without leaving a
        // dialog open.
        if (TextUtils.isEmpty(invoiceBindCardView.getCardId())) {
            invoiceBindCardView.showToast("天山行卡号获取失败");
            return;
        }
        invoiceBindCardView.showDialog("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("cardId", invoiceBindCardView.getCardId());
        InvoiceBindCardModel.getInvoicePhone(new CommonCallBack() {

            @Override
            public void onSucess(Object obj) {
                invoiceBindCardView.missDialog();
                InvoicePhoneBean results = (InvoicePhoneBean) obj;
                // A null result is dropped silently: the dialog is already dismissed and nothing
                // else is shown.
                if (results != null) {
                    invoiceBindCardView.getCardInfo(results);
                }
            }

            @Override
            public void onFailure(String reason) {
                invoiceBindCardView.missDialog();
                invoiceBindCardView.showToast(reason);
            }

            @Override
            public void onError() {
                invoiceBindCardView.missDialog();
            }

            @Override
            public void onComplete() {
                invoiceBindCardView.missDialog();
            }
        }, (RxActivity) invoiceBindCardView, map);

    }

    @Override
    public void bindCard() {
        // The checks run in order (car, card id, SMS code), so only the first failing one is
        // toasted. A car number that still contains the placeholder prompt text means no car has
        // been picked yet.
        if (invoiceBindCardView.getCarNum().contains("请选择")) {
            invoiceBindCardView.showToast("请选择车要绑定的车辆");
            return;
        }
        if (TextUtils.isEmpty(invoiceBindCardView.getCardId())) {
            invoiceBindCardView.showToast("天山行卡号获取失败");
            return;
        }
        if (TextUtils.isEmpty(invoiceBindCardView.getSms())) {
            invoiceBindCardView.showToast("请输入验证码");
            return;
        }
        invoiceBindCardView.showDialog("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("cardId", invoiceBindCardView.getCardId());
        map.put("smsCode", invoiceBindCardView.getSms());
        InvoiceBindCardModel.invoiceBindCard(new CommonCallBack() {

            @Override
            public void onSucess(Object obj) {
                invoiceBindCardView.missDialog();
                invoiceBindCardView.bindSuccess();
            }

            @Override
            public void onFailure(String reason) {
                invoiceBindCardView.missDialog();
                invoiceBindCardView.showToast(reason);
            }

            @Override
            public void onError() {
                invoiceBindCardView.missDialog();
            }

            @Override
            public void onComplete() {
                invoiceBindCardView.missDialog();
            }
        }, (RxActivity) invoiceBindCardView, map);
    }

    @Override
    public void sendSms() {
        if (TextUtils.isEmpty(invoiceBindCardView.getCardId())) {
            invoiceBindCardView.showToast("天山行卡号获取失败");
            return;
        }

        String phoneNum = invoiceBindCardView.getPhoneNum();
        // validPhone shows its own toast, so an invalid number ends here with no request and no
        // countdown.
        if (validPhone(phoneNum)) {
            Map<String, Object> map = new HashMap<>();
            map.put("cardId", invoiceBindCardView.getCardId());
            map.put("mobile", phoneNum);
            smsBindCard(map);
            // The countdown starts as soon as the request is issued, not when it succeeds, so the
            // button is disabled for 60 seconds whatever the send outcome.
            changeBtnStatue();
        }
    }

    /**
     * 验证手机号
     */
    public Boolean validPhone(String phone) {
        // The empty check runs before the format check, so an empty value gets the fill-in toast,
        // not the wrong-format toast; true is returned only when both checks pass.
        if (TextUtils.isEmpty(phone)) {
            invoiceBindCardView.showToast("请填写手机号");
            return false;
        }
        if (!ADIWebUtils.isPhone(phone)) {
            invoiceBindCardView.showToast("请填写正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Replaced on each countdown start; the UI-thread tick cancels it when the count reaches zero
     * or the activity is finishing.
     */
    private Timer timer;
    /**
     * Seconds left in the countdown; reset to 60 whenever a countdown ends so the next one starts
     * full.
     */
    private int count = 60;

    /**
     * 改变按钮状态
     */
    private void changeBtnStatue() {
        invoiceBindCardView.setBtnEnabled(false);
        timer = new Timer();
        // Fires immediately (delay 0) and then every 1000 ms on the Timer's background thread, so
        // each tick is posted to the UI thread before it touches the view or count.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the screen is closing, the timer is stopped and count reset without
                        // touching the view.
                        if (((Activity) mContext).isFinishing()) {
                            timer.cancel();
                            count = 60;
                            return;
                        }
                        // Post-decrement shows the value before lowering it: starting from 60 the
                        // ticks read 60s, 59s … 1s. The tick that shows 1s leaves count at 0,
                        // which ends the countdown on that same tick after 60 ticks in total.
                        invoiceBindCardView.setCodeCount((count--) + "s");
                        if (count == 0) {
                            invoiceBindCardView.setCodeCount("获取验证码");
                            timer.cancel();
                            invoiceBindCardView.setBtnEnabled(true);
                            count = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    private void smsBindCard(Map<String, Object> map) {
        // No loading dialog is used here: success and failure only toast, and onError and
        // onComplete do nothing.
        InvoiceBindCardModel.invoiceBindCardSms(new CommonCallBack() {

            @Override
            public void onSucess(Object obj) {
                invoiceBindCardView.showToast("短信已发送");
            }

            @Override
            public void onFailure(String reason) {
                invoiceBindCardView.showToast(reason);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) invoiceBindCardView, map);
    }

}
