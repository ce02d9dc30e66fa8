/*
 * Drives a phone-number account screen for password or SMS-code login, registration,
 * forgotten-password reset and login-password change. The mode comes from the launching Activity's
 * Intent extra "request", which is read once in the constructor. It later decides which SMS
 * request showPicker sends and what submitTitle and resetPassword do. Each action first runs the
 * is*Valid helpers, which show their own prompt on failure, then builds a parameter map,
 * RSA-encrypts passwords or codes with the embedded public key, and hands the map to a request
 * helper whose callback updates the view. The view must also be an RxActivity and the context an
 * Activity, because both are cast.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.zalriro.yousuxing.contract.InvoiceTitleContract2;
import com.zalriro.yousuxing.request.AccountRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UserRequests;
import com.zalriro.yousuxing.mvp.model.bean.UserBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;
import com.zalriro.yousuxing.util.RsaUtil;
import com.zalriro.yousuxing.util.StrValidateUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LoginPresenter implements InvoiceTitleContract2.Presenter {

    /**
     * Mode codes compared with the Intent's "request" extra; a missing extra reads as 0, and any
     * value other than these two selects change-login-password mode.
     */
    public final static int REQUEST_REGISTER = 1;
    public final static int REQUEST_FORGET_PASSWORD = 2;
    /**
     * Public key string passed to every RsaUtil.encrypt call in this class; it is used as given
     * and never parsed here.
     */
    private final static String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVYeZuXQwD54xdi9a6a4Ny4Y4BmeWzLN6CHL8gEoC95t6NH53voZSzWzMVUN1cqQ5BiUYunyd9PGEtlEXHyUu37ByK00YPsRze6HWxzBkpiQt7QtttGzqAzcE2q9zhKB3xI2kRtckX65Knbsb9Ro9MziycwtN4umw+iDNINDJ3bQIDAQAB";
    private final Context context;
    private final InvoiceTitleContract2.View2 loginView;
    private final static int INIT_SECONDS = 60;
    /**
     * Holds the running countdown so the UI-thread tick can cancel it; each startCountdown call
     * replaces it with a new Timer.
     */
    private Timer countdownTimer;
    /**
     * Shared by the tick and the reset; it is restored to INIT_SECONDS when a countdown ends.
     */
    private int countdownSeconds = INIT_SECONDS;
    /**
     * Set only in initFromIntent; read by submitTitle, showPicker and resetPassword's success
     * branch.
     */
    private int requestType;

    /**
     * Calls initFromIntent at once, so the context must already be an Activity with its Intent and
     * the view must accept setters.
     */
    public LoginPresenter(Context context, InvoiceTitleContract2.View2 loginView) {
        this.context = context;
        this.loginView = loginView;
        initFromIntent();
    }

    /**
     * Disables the send button, then ticks every 1000 ms starting immediately. The Timer thread
     * posts each tick to the UI thread, because it touches the view.
     */
    private void startCountdown() {
        loginView.setButtonEnabled(false);
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (((Activity) context).isFinishing()) {
                            countdownTimer.cancel();
                            return;
                        }
                        // Post-decrement shows the value before lowering it: the first tick shows
                        // "60s" and leaves 59. The tick that shows "1s" brings the count to 0,
                        // which restores the label, cancels the timer, re-enables the button and
                        // resets the count to 60.
                        loginView.showMessage5(countdownSeconds-- + "s");
                        if (countdownSeconds == 0) {
                            loginView.showMessage5("获取验证码");
                            countdownTimer.cancel();
                            loginView.setButtonEnabled(true);
                            countdownSeconds = INIT_SECONDS;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Sends an SMS code through AccountRequests.sendSmsCode for the entered phone. Only when that
     * succeeds does it build the registration map from the code, phone and encrypted password and
     * call register.
     */
    private void checkPhoneRegistered() {
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onNetError() {
                loginView.hideProgress();
            }

            @Override
            public void onFail(String errorMsg) {
                loginView.showMessage(errorMsg);
                loginView.hideProgress();

            }

            @Override
            public void onSuccess(Object o) {
                Map<String, Object> params = new HashMap<>();
                params.put("code", loginView.getTitleText());
                params.put("jsCode", "");
                params.put("mobile", loginView.getTaxNo());
                String rsaPwd;
                try {
                    rsaPwd = RsaUtil.encrypt(loginView.getBankAccount(), RSA_PUBLIC_KEY);
                } catch (Exception e) {
                    e.printStackTrace();
                    loginView.showMessage("注册失败");
                    return;
                }
                params.put("pwd", rsaPwd);
                params.put("source", 1);
                LoginPresenter.this.register(params);
            }

            @Override
            public void onComplete() {
                loginView.hideProgress();
            }
        };
        InvoiceTitleContract2.View2 activity = loginView;
        // The cast throws ClassCastException unless the view object is an RxActivity; the request
        // is given that activity.
        AccountRequests.sendSmsCode(requestCallback, (RxActivity) activity, loginView.getTaxNo());
    }

    /**
     * A non-null "phone" extra takes priority: it fills the phone field and skips title selection
     * for every mode. Otherwise the title follows the mode, and the default mode also calls
     * showSaved and prefills the phone field with the cached username.
     */
    private void initFromIntent() {
        Intent intent = ((Activity) context).getIntent();
        requestType = intent.getIntExtra("request", 0);
        String phone = intent.getStringExtra("phone");
        if (phone != null) {
            loginView.setTaxNo(phone);
        } else if (requestType == REQUEST_REGISTER) {
            loginView.setTitle("注册");
        } else if (requestType == REQUEST_FORGET_PASSWORD) {
            loginView.setTitle("忘记密码");
        } else {
            loginView.setTitle("修改登录密码");
            loginView.showSaved();
            // getUsername is called directly on CacheUtils.getUserInfo's result.
            String username = CacheUtils.getUserInfo(context).getUsername();
            loginView.setTaxNo(username);
        }
    }

    /**
     * Rule for new passwords: the value must be non-empty, 8 to 20 characters inclusive, and pass
     * StrValidateUtils.hasPwd. For example, "Ab1!xyz" (7 chars) fails the length check before
     * hasPwd runs. Each failure shows its own prompt; the result is never null.
     */
    public Boolean isPasswordValid(String bankAccountText) {
        if (TextUtils.isEmpty(bankAccountText)) {
            loginView.showMessage("请输入密码");
            return false;
        }
        if (bankAccountText.length() < 8 || bankAccountText.length() > 20) {
            loginView.showMessage("密码长度不符");
            return false;
        }
        if (!StrValidateUtils.hasPwd(bankAccountText)) {
            loginView.showMessage("密码必须包含数字、大小写字母和符号");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sends a login SMS code and starts the countdown right away, without waiting for the
     * request's outcome.
     */
    @Override
    public void loadTitle() {
        String phone = loginView.getTaxNo();
        if (isPhoneValid(phone)) {
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", phone);
            sendLoginSmsCode(params);
            startCountdown();
        }
    }

    @Override
    public void submitTitle() {
        String phone = loginView.getTaxNo();
        String code = loginView.getTitleText();
        String pwd = loginView.getBankAccount();
        // The checks short-circuit left to right, so only the first failing field's prompt
        // appears.
        if (isPhoneValid(phone) && isCodeValid(code) && isPasswordValid(pwd)) {
            if (requestType == REQUEST_REGISTER) {
                // Register mode goes through checkInput, which validates the phone again and then
                // sends an SMS code before registering.
                checkInput();
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("code", code);
                params.put("mobile", phone);
                try {
                    // pwd is overwritten with its ciphertext, so the plain value goes no further.
                    pwd = RsaUtil.encrypt(pwd, RSA_PUBLIC_KEY);
                } catch (Exception e) {
                    e.printStackTrace();
                    loginView.showMessage("修改失败");
                    return;
                }
                params.put("pwd", pwd);
                resetPassword(params);
            }
        }
    }

    /**
     * The literal "verification" selects captcha login with mobile and encrypted captcha. Any
     * other value, including null because equals is called on the literal, selects password login
     * with userName and encrypted passWord.
     */
    @Override
    public void selectType(String type) {
        String phone = loginView.getTaxNo();
        String code = loginView.getTitleText();
        String rsaCode;
        String rsaPwd;
        String pwd = loginView.getBankAccount();
        if ("verification".equals(type)) {
            if (isPhoneValid(phone) && isCodeValid(code)) {
                Map<String, Object> params = new HashMap<>();
                params.put("mobile", phone);
                try {
                    rsaCode = RsaUtil.encrypt(code, RSA_PUBLIC_KEY);
                } catch (Exception e) {
                    e.printStackTrace();
                    loginView.showMessage("登录失败");
                    return;
                }
                params.put("captcha", rsaCode);
                // Only the ciphertext length is logged, not its content.
                Log.i("rsaPwd", "length " + rsaCode.length());
                loginWithCaptcha(params);
            }
        } else {
            // Login uses the looser isLoginPasswordValid rule (6 to 20 characters), not the
            // 8-to-20 rule with character classes used for new passwords.
            if (isPhoneValid(phone) && isLoginPasswordValid(pwd)) {
                Map<String, Object> params = new HashMap<>();
                params.put("userName", phone);
                try {
                    rsaPwd = RsaUtil.encrypt(pwd, RSA_PUBLIC_KEY);
                } catch (Exception e) {
                    // Encryption failure is turned into null so the check below shows the failure
                    // message and stops.
                    rsaPwd = null;
                    e.printStackTrace();
                }
                if (rsaPwd == null) {
                    loginView.showMessage("登录失败");
                    return;
                }
                params.put("passWord", rsaPwd);
                Log.i("rsaPwd", "length " + rsaPwd.length());
                loginWithPassword(params);
            }
        }
    }

    @Override
    public void checkInput() {
        String phone = loginView.getTaxNo();
        if (isPhoneValid(phone)) {
            checkPhoneRegistered();
        }
    }

    /**
     * Sends the mode's SMS: register mode uses sendRegisterSms, forgotten-password mode uses
     * sendLoginSmsCode, and any other mode uses sendResetSms. The countdown starts whatever the
     * request returns.
     */
    @Override
    public void showPicker() {
        String phone = loginView.getTaxNo();
        if (isPhoneValid(phone)) {
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", phone);
            if (requestType == REQUEST_REGISTER) {
                sendRegisterSms(params);
            } else if (requestType == REQUEST_FORGET_PASSWORD) {
                sendLoginSmsCode(params);
            } else {
                sendResetSms(params);
            }
            startCountdown();
        }
    }

    /**
     * Logs out by sending the JPush registration ID as "id" through UserRequests.logout. It first
     * points the JPush alias back at that registration ID, replacing the user id set on login.
     * Only a network error reaches the view.
     */
    @Override
    public void saveDraft() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", JPushInterface.getRegistrationID(context));
        JPushInterface.setAlias(context, 0, JPushInterface.getRegistrationID(context));
        UserRequests.logout(new RequestCallback() {
            @Override
            public void onNetError() {
                loginView.hideProgress();
            }

            @Override
            public void onFail(String errorMsg) {

            }

            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) loginView, params);
    }

    /**
     * showError with the "logging in" text serves as the progress display that later hideProgress
     * calls close. hideProgress is called from both the outcome callbacks and onComplete, so the
     * view must accept repeated calls.
     */
    public void loginWithPassword(Map<String, Object> params) {
        loginView.showError("登录中...");
        UserRequests.loginWithPassword(new RequestCallback() {
            @Override
            public void onNetError() {
                loginView.showMessage("请检查网络");
                loginView.hideProgress();
            }

            @Override
            public void onFail(String errorMsg) {
                // A server message containing the "does not exist" marker becomes a prompt to
                // register first; any other message is shown as a toast.
                if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("不存在!")) {
                    loginView.showMessage("该用户尚未注册，请先注册");
                } else {
                    loginView.showToast(errorMsg);
                }
                loginView.hideProgress();

            }

            @Override
            public void onSuccess(Object o) {
                loginView.hideProgress();
                UserBean userBean = (UserBean) o;

                // Only a non-null bean with a non-empty access token counts as logged in. That
                // bean is cached and its id becomes the JPush alias, which saveDraft later resets.
                if (userBean != null && !TextUtils.isEmpty(userBean.getAccess_token())) {
                    loginView.showTitleEmpty();

                    CacheUtils.saveUserInfo(context, userBean);
                    JPushInterface.setAlias(context, 0, userBean.getId());
                } else {
                    loginView.showMessage("登录失败");
                }
            }

            @Override
            public void onComplete() {
                loginView.hideProgress();
            }
        }, (RxActivity) loginView, params);
    }

    /**
     * Same flow as loginWithPassword, except that other failure messages go through showMessage
     * instead of showToast.
     */
    public void loginWithCaptcha(Map<String, Object> params) {
        loginView.showError("登录中...");
        UserRequests.loginWithCaptcha(new RequestCallback() {
            @Override
            public void onNetError() {
                loginView.showMessage("请检查网络");
                loginView.hideProgress();
            }

            @Override
            public void onFail(String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("不存在!")) {
                    loginView.showMessage("该用户尚未注册，请先注册");
                } else {
                    loginView.showMessage(errorMsg);
                }
                loginView.hideProgress();
            }

            @Override
            public void onSuccess(Object o) {
                loginView.hideProgress();
                UserBean userBean = (UserBean) o;
                if (userBean != null && !TextUtils.isEmpty(userBean.getAccess_token())) {
                    loginView.showTitleEmpty();

                    CacheUtils.saveUserInfo(context, userBean);
                    JPushInterface.setAlias(context, 0, userBean.getId());
                } else {
                    loginView.showMessage("登录失败");
                }
            }

            @Override
            public void onComplete() {
                loginView.hideProgress();
            }
        }, (RxActivity) loginView, params);
    }

    /**
     * Posts the registration map built in checkPhoneRegistered. On success it shows a success
     * message and calls showTitleEmpty; on failure it shows the server message.
     */
    public void register(Map<String, Object> params) {
        loginView.showError("注册中...");
        AccountRequests.postAccountForm(new RequestCallback() {
            @Override
            public void onNetError() {
                loginView.hideProgress();
            }

            @Override
            public void onFail(String errorMsg) {
                loginView.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(Object o) {
                loginView.showMessage("注册成功");
                loginView.showTitleEmpty();
            }

            @Override
            public void onComplete() {
                loginView.hideProgress();
            }
        }, (RxActivity) loginView, params);
    }

    /**
     * Sends an SMS code without showing progress. Network errors are ignored; the view only hears
     * "sent" or the server's message.
     */
    public void sendLoginSmsCode(Map<String, Object> params) {
        UserRequests.sendLoginSmsCode(new RequestCallback() {
            @Override
            public void onNetError() {

            }

            @Override
            public void onFail(String errorMsg) {
                loginView.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(Object o) {
                loginView.showMessage("短信已发送");
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) loginView, params);
    }

    /**
     * Register-mode SMS sender, called from showPicker; it goes through
     * AccountRequests.postAccountUpdate with the same one-key mobile map.
     */
    public void sendRegisterSms(Map<String, Object> params) {
        AccountRequests.postAccountUpdate(new RequestCallback() {
            @Override
            public void onNetError() {

            }

            @Override
            public void onFail(String errorMsg) {
                loginView.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(Object o) {
                loginView.showMessage("短信已发送");
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) loginView, params);
    }

    /**
     * SMS sender for change-login-password mode, posted through
     * AccountRequests.postAccountRequest.
     */
    public void sendResetSms(Map<String, Object> params) {
        AccountRequests.postAccountRequest(new RequestCallback() {
            @Override
            public void onNetError() {

            }

            @Override
            public void onFail(String errorMsg) {
                loginView.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(Object o) {
                loginView.showMessage("短信已发送");
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) loginView, params);
    }

    /**
     * Posts code, mobile and encrypted pwd. The success handling depends on the mode read at
     * construction.
     */
    public void resetPassword(Map<String, Object> params) {
        loginView.showError("修改中...");
        AccountRequests.postAccountDetail(new RequestCallback() {
            @Override
            public void onNetError() {
                loginView.hideProgress();
            }

            @Override
            public void onFail(String errorMsg) {
                loginView.hideProgress();
                loginView.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(Object o) {
                loginView.hideProgress();
                // Register and forgotten-password modes stay on the page and call showTitleEmpty.
                // Change mode asks the user to log in again and closes the page through
                // finishPage.
                if (requestType == REQUEST_REGISTER || requestType == REQUEST_FORGET_PASSWORD) {
                    loginView.showMessage("密码修改成功");
                    loginView.showTitleEmpty();
                } else {
                    loginView.showMessage("密码修改成功，请重新登录");
                    loginView.finishPage();
                }
            }

            @Override
            public void onComplete() {
                loginView.hideProgress();
            }
        }, (RxActivity) loginView, params);
    }


    /**
     * Only emptiness is checked; the code's length and format are left to the server.
     */
    public Boolean isCodeValid(String code) {
        if (TextUtils.isEmpty(code)) {
            loginView.showMessage("请填写验证码");
            return false;
        } else {
            return true;
        }
    }

    public Boolean isPhoneValid(String taxNo) {
        if (TextUtils.isEmpty(taxNo)) {
            loginView.showMessage("请填写手机号");
            return false;
        }
        // Format check is delegated to ADIWebUtils.isPhone and runs only after the emptiness
        // check, so each case gets its own prompt.
        if (!ADIWebUtils.isPhone(taxNo)) {
            loginView.showMessage("请填写正确的手机号");
            return false;
        }
        return true;
    }

    public Boolean isLoginPasswordValid(String bankAccountText) {
        if (TextUtils.isEmpty(bankAccountText)) {
            loginView.showMessage("请填写密码");
            return false;
        }
        if (bankAccountText.length() < 6 || bankAccountText.length() > 20) {
            loginView.showMessage("登录密码长度不符");
            return false;
        }
        return true;
    }
}
