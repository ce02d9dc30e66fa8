/*
 * Drives the card-binding screen through four server calls: sending an SMS code to a phone number
 * with a resend countdown, listing the user's vehicles, binding the card with the received code,
 * and looking up the phone number registered to a card. Each action reads its inputs from the
 * view's getters, checks them locally, and hands InvoiceRequests a callback whose outcomes become
 * view calls. The view must also be an RxActivity and the context an Activity, because both are
 * cast. The countdown timer and its seconds counter are the only state kept between calls.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.contract.InvoiceSubmitContract;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.mvp.model.bean.InvoicePhoneBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 绑卡：短信验证码、车辆列表、绑定、手机号查询
 */

public class InvoiceBindPresenterImpl implements InvoiceSubmitContract.InvoiceSubmitPresenter {
    /**
     * 上下文
     **/
    private final Context context;
    /**
     * 视图接口
     **/
    private final InvoiceSubmitContract.InvoiceSubmitView view;
    /**
     * 定时器
     **/
    private Timer countdownTimer;
    /**
     * 倒计时
     **/
    private int countdownSeconds = 60;

    public InvoiceBindPresenterImpl(Context mContext, InvoiceSubmitContract.InvoiceSubmitView invoiceBindCardView) {
        this.context = mContext;
        this.view = invoiceBindCardView;
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Passes false to the view when counting starts and true again in the reset branch, so the
        // two calls bracket the whole countdown.
        view.setInvoiceLoading(false);
        // A new Timer is made for each countdown because a cancelled java.util.Timer cannot be
        // scheduled again.
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    // Each one-second tick fires on the timer thread and is posted to the UI
                    // thread, so the counter and the view are only touched there.
                    public void run() {
                        // Post-decrement shows the value before lowering it: the ticks display
                        // 60s, 59s and so on down to 1s, and the tick that shows 1s leaves the
                        // counter at 0.
                        view.showInvoiceMessage(countdownSeconds-- + "s");
                        // At 0, after 60 ticks, the label returns to the request text, the timer
                        // stops, and the counter goes back to 60 so the next countdown starts from
                        // the full value.
                        if (countdownSeconds == 0) {
                            view.showInvoiceMessage("获取验证码");
                            countdownTimer.cancel();
                            view.setInvoiceLoading(true);
                            countdownSeconds = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * 发送短信
     *
     * @param params 参数
     */
    private void sendSms(Map<String, Object> params) {
        // Only a failure message or the sent notice reaches the user; onStart and onComplete do
        // nothing, and no loading dialog is opened for this request.
        InvoiceRequests.sendSmsCode(new RequestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object obj) {
                view.showMessage("短信已发送");
            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) view, params);
    }

    /**
     * 发送短信
     */
    @Override
    public void loadInvoiceSubmit() {
        // The card id from getInvoiceHint is required first; the phone from getInvoiceTitle is
        // checked only after it.
        if (TextUtils.isEmpty(view.getInvoiceHint())) {
            view.showMessage("天山行卡号获取失败");
            return;
        }
        String mobile = view.getInvoiceTitle();
        // validatePhone already shows its own message when it rejects the number, so a false
        // result simply ends the call.
        if (validatePhone(mobile)) {//手机号验证
            Map<String, Object> params = new HashMap<>();
            params.put("cardId", view.getInvoiceHint());
            params.put("mobile", mobile);
            sendSms(params);
            // The countdown starts as soon as the request is dispatched, without waiting for the
            // SMS callback.
            startCountdown();
        }
    }

    /**
     * 我的车辆
     */
    @Override
    public void submitInvoice() {
        // The loading text goes through showError, and every callback closes it with hideProgress.
        view.showError("加载中...");
        InvoiceRequests.getVehicleList(new RequestCallback() {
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
            public void onSuccess(Object obj) {
                view.hideProgress();
                List cars = (List) obj;
                // A null list and an empty list both end in the no-vehicle message, so
                // showInvoiceCars only receives a list with at least one entry.
                if (cars != null && cars.size() != 0) view.showInvoiceCars(cars);
                else view.showMessage("未查到车辆信息");
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }

    /**
     * 绑定车辆
     */
    @Override
    public void selectInvoiceType() {
        // A selection still holding the prompt text "请选择" counts as no vehicle chosen; the checks
        // run vehicle, card id, then SMS code, stopping at the first that fails.
        if (view.getInvoiceTaxNo().contains("请选择")) {
            view.showMessage("请选择车要绑定的车辆");
            return;
        }

        if (TextUtils.isEmpty(view.getInvoiceHint())) {
            view.showMessage("天山行卡号获取失败");
            return;
        }

        if (TextUtils.isEmpty(view.getInvoiceEmail())) {
            view.showMessage("请输入验证码");
            return;
        }

        view.showError("加载中...");
        // Only the card id and the SMS code go into the request; the vehicle selection is checked
        // but not sent.
        Map<String, Object> params = new HashMap<>();
        params.put("cardId", view.getInvoiceHint());
        params.put("smsCode", view.getInvoiceEmail());
        InvoiceRequests.bindCard(new RequestCallback() {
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
            public void onSuccess(Object obj) {
                view.hideProgress();
                // A successful bind is reported to the view through showInvoiceError.
                view.showInvoiceError();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }

    /**
     * 查询卡号对应的手机号
     */
    @Override
    public void clearInvoice() {
        // The card id is the only input; without it no request is made.
        if (TextUtils.isEmpty(view.getInvoiceHint())) {
            view.showMessage("天山行卡号获取失败");
            return;
        }
        view.showError("加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("cardId", view.getInvoiceHint());
        InvoiceRequests.getCardPhone(new RequestCallback() {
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
            public void onSuccess(Object obj) {
                view.hideProgress();
                InvoicePhoneBean invoicePhoneBean = (InvoicePhoneBean) obj;
                // A null bean on success produces no message; only the progress dialog is closed.
                if (invoicePhoneBean != null) view.showInvoicePhone(invoicePhoneBean);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }

    /**
     * 手机号验证
     */
    public Boolean validatePhone(String phone) {
        // Null and an empty string both count as missing; a non-empty value then goes to
        // ADIWebUtils.isPhone, and each rejection shows its own message before returning false.
        if (TextUtils.isEmpty(phone)) {
            view.showMessage("请填写手机号");
            return false;
        } else {
            if (!ADIWebUtils.isPhone(phone)) {
                view.showMessage("请填写正确的手机号");
                return false;
            } else {
                return true;
            }
        }
    }
}
