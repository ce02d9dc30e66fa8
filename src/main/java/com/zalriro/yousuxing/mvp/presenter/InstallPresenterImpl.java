/*
 * Handles the device installation screen. It sends an SMS code with a button countdown, queries
 * the bank signing result, and submits the receiver and shipping details to create the equipment
 * payment. After that submission succeeds, it opens OrderActivity with bankType=1 and finishes the
 * current activity. The Activity is kept apart from the view for navigation, UI-thread posting and
 * the finishing check, while the view is cast to RxActivity for each request. The timer, count and
 * dialogType fields are mutable state kept between calls.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.InstallChooseContract;
import com.zalriro.yousuxing.mvp.model.BankModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.EtcCarModel;
import com.zalriro.yousuxing.mvp.model.PayModel;
import com.zalriro.yousuxing.mvp.model.bean.BankQueryBean;
import com.zalriro.yousuxing.mvp.view.activity.OrderActivity;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/*
* 设备安装
* */
public class InstallPresenterImpl implements InstallChooseContract.InstallPresenter{
    /**
     * Used to start OrderActivity, finish the screen, post countdown updates with runOnUiThread,
     * and check isFinishing on each timer tick.
     */
    private Activity context;
    private InstallChooseContract.InstallView installView;
    private Timer timer;
    private int count = 60;
    /**
     * Set to 1 when the bank signing query reports result "1".
     */
    private int dialogType;
    public InstallPresenterImpl(Activity context, InstallChooseContract.InstallView installView) {
        this.context = context;
        this.installView = installView;
    }
    @Override
    public void sendSms() {
        String phone = installView.getPhoneNum();
        if(validPhone(phone)) {
            Map<String,Object> map = new HashMap<>();
            map.put("mobile",phone);
            // Here the SMS request is sent before the countdown starts. The countdown then runs
            // whatever that request returns.
            smsEtc(map);
            changeBtnStatue();
        }
    }

    @Override
    public void bankQuery(String bankAccountNo, String bankId, String idCard, String salesMan, String vehicleId) {
        // The request body is {entity={bankAccountNo, bankId, idCard, salesMan, vehicleId}}.
        Map<String, Object> entity = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        entity.put("bankAccountNo",bankAccountNo);
        entity.put("bankId",bankId);
        entity.put("idCard",idCard);
        entity.put("salesMan",salesMan);
        entity.put("vehicleId",vehicleId);
        params.put("entity",entity);

        // The dialog stays open when signResult is "1" and the view's querySuccess is called.
        // Results "0" and "2" show a toast and dismiss it, and any other value takes none of the
        // branches.
        installView.showDialog("提交中...");
        BankModel.bankQuery(new CommonCallBack() {
            @Override
            public void onSucess(Object result) {
                BankQueryBean bankQueryBean = (BankQueryBean) result;
                if (bankQueryBean !=null) {
                    // signResult is compared as a string. "1" means signed, "0" shows the
                    // signing-failed toast, and "2" shows the wrong-code toast.
                    if (bankQueryBean.getEntity().getSignResult().equals("1")) {
                        installView.querySuccess();
                        dialogType = 1;
                    } else if (bankQueryBean.getEntity().getSignResult().equals("0")) {
                        installView.showToast("签约失败");
                        installView.missDialog();
                    } else if (bankQueryBean.getEntity().getSignResult().equals("2")) {
                        installView.showToast("短信验证码错误");
                        installView.missDialog();
                    }
                } else {
                    installView.showToast("未知错误");
                    installView.missDialog();

                }

            }

            @Override
            public void onFailure(String msg) {
                installView.missDialog();
                installView.showToast(msg);

            }

            @Override

            public void onError() {
                installView.missDialog();
            }

            // Completion does nothing on this request, so the dialog is not dismissed here.
            @Override
            public void onComplete() {

            }
        },(RxActivity) installView,params);
    }

    @Override
    public void buyerInfo(int flag, String plateNo) {
        // Checks run in this order: name, SMS code (skipped when flag is 1), area, address,
        // non-empty phone, then phone format. The first failure shows a toast and returns. Only
        // the name check returns without calling missDialog.
        if (TextUtils.isEmpty(installView.getName())) {
            installView.showToast("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(installView.getSms()) && flag !=1) {
            installView.showToast("请输入验证码");
            installView.missDialog();
            return;
        }
        if (TextUtils.isEmpty(installView.getArea())) {
            installView.showToast("请选择地区");
            installView.missDialog();
            return;
        }
        if (TextUtils.isEmpty(installView.getAddress())) {
            installView.showToast("请输入详细地址");
            installView.missDialog();
            return;
        }
        if (TextUtils.isEmpty(installView.getPhoneNum())) {
            installView.showToast("请输入手机号");
            installView.missDialog();
            return;
        }
        if (!ADIWebUtils.isPhone(installView.getPhoneNum())) {
            installView.showToast("请输入正确的手机号");
            installView.missDialog();
            return;
        }
        // The submitting dialog is shown only when installType() is 1 and the person code is
        // empty. Otherwise the request goes out without a dialog being shown here.
        if (installView.installType() == 1 && TextUtils.isEmpty(installView.getPersonCode())) {
            installView.showDialog("提交中...");
        }
        // orderCode and uid are sent as empty strings. salesMan carries the person code, and
        // securityCode carries the SMS field even when flag is 1 and it may be empty.
        Map<String,Object> map = new HashMap<>();
        map.put("address",installView.getAddress());
        map.put("area",installView.getArea());
        map.put("orderCode","");
        map.put("plateNo",plateNo);
        map.put("phone",installView.getPhoneNum());
        map.put("receiver",installView.getName());
        map.put("salesMan",installView.getPersonCode());
        map.put("securityCode",installView.getSms());
        map.put("type",installView.getType());
        map.put("uid","");

        PayModel.requestEquipmentPaySuccess(new CommonCallBack() {
            @Override
            public void onSucess(Object result) {
                installView.missDialog();
                // On success the order screen opens with bankType=1, and this activity finishes so
                // it is removed from the back stack.
                Intent intent = new Intent(context, OrderActivity.class);
                intent.putExtra("bankType",1);
                context.startActivity(intent);
                context.finish();
            }


            @Override
            public void onFailure(String msg) {
                installView.missDialog();
                installView.showToast(msg);

            }

            @Override
            public void onComplete() {
                installView.missDialog();
            }

            @Override
            public void onError() {
                installView.missDialog();
            }
        },(RxActivity) installView,map);

    }

    public void smsEtc(Map<String, Object> map) {
        EtcCarModel.requestSmsEtc(new CommonCallBack() {

            @Override
            public void onSucess(Object result) {
                installView.showToast("短信已发送");
            }

            @Override
            public void onFailure(String msg) {
                installView.showToast(msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        }, (RxActivity) installView, map);
    }
    /**
     * Shows a toast for the first failed check, either an empty phone or a value
     * ADIWebUtils.isPhone rejects, and returns true only when both pass.
     */
    public Boolean validPhone(String phone) {
            if (TextUtils.isEmpty(phone)) {
                installView.showToast("请填写手机号");
                return false;
            } else if (!ADIWebUtils.isPhone(phone)) {
                installView.showToast("请填写正确的手机号");
                return false;
            } else {
                return true;
            }
    }
    private void changeBtnStatue() {
        installView.setBtnEnabled(false);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread each tick. Once the activity is finishing, both this
                // task and the timer are cancelled, so no more updates are posted to it.
                if (context.isFinishing()) {
                    cancel();
                    timer.cancel();
                    return;
                }
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, the first tick shows "60s" and leaves count at 59. The tick
                        // where count reaches 0 shows "1s" and is at once replaced by the reset
                        // label.
                        installView.setCodeCount((count--) + "s");
                        if (count == 0) {
                            installView.setCodeCount("获取验证码");
                            timer.cancel();
                            installView.setBtnEnabled(true);
                            // Resetting the shared count lets the next sendSms start a full
                            // 60-second countdown.
                            count = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }
}
