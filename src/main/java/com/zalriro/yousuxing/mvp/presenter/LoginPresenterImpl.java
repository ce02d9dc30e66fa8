/*
 * Drives one screen that handles password login, SMS-code login, registration, forgotten password
 * and password change. The launching Intent's request extra, kept in request, chooses the mode.
 * Each user action reads fields from the view and checks them with the valid* helpers, which toast
 * the first problem. It then RSA-encrypts secrets and passes a parameter map to LoginModel or
 * RegisterModel, with a CommonCallBack that toggles the progress dialog and reports results. The
 * context must be an Activity and the view an RxActivity, since both are cast on use. Sending any
 * SMS starts a shared countdown driven by timer and count.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.zalriro.yousuxing.mvp.contract.LoginContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.LoginModel;
import com.zalriro.yousuxing.mvp.model.RegisterModel;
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

public class LoginPresenterImpl implements LoginContract.LoginPresenter {

    // 服务端RSA公钥，用于加密密码和验证码
    private static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVYeZuXQwD54xdi9a6a4Ny4Y4BmeWzLN6CHL8gEoC95t6NH53voZSzWzMVUN1cqQ5BiUYunyd9PGEtlEXHyUu37ByK00YPsRze6HWxzBkpiQt7QtttGzqAzcE2q9zhKB3xI2kRtckX65Knbsb9Ro9MziycwtN4umw+iDNINDJ3bQIDAQAB";

    private final Context mContext;
    private final LoginContract.LoginView loginView;
    public static final int REQUEST_REGISTER = 1;
    public static final int REQUEST_FORGET = 2;
    /**
     * Mode read from the Intent: REQUEST_REGISTER, REQUEST_FORGET, or any other value (0 when the
     * extra is absent) for changing the signed-in user's password. It picks the title, the SMS
     * endpoint, the submit flow and what happens after a password update.
     */
    private int request;
    /**
     * Countdown value shown on the SMS button. It is decremented on each UI tick and reset to 60
     * when a countdown ends, so it carries over between runs.
     */
    private int count = 60;
    /**
     * Holds the running countdown so its own task can cancel it; replaced on every changeBtnStatue
     * call.
     */
    private Timer timer;

    public LoginPresenterImpl(Context context, LoginContract.LoginView loginView) {
        this.mContext = context;
        this.loginView = loginView;
        initRequest();
    }

    /**
     * 接收传递过来的请求类型
     */
    private void initRequest() {
        // The cast requires the context to be an Activity; the extras are read once, at
        // construction.
        Intent intent = ((Activity)mContext).getIntent();
        request = intent.getIntExtra("request", 0);
        String phone = intent.getStringExtra("phone");
        // A phone extra takes priority: only the number is prefilled and no title is set.
        // Otherwise the request value picks the title.
        if( phone!=null){
            loginView.setUserPhone(phone);
        } else if (request == REQUEST_REGISTER) {
            loginView.setTitle("注册");
        } else if (request == REQUEST_FORGET) {
            loginView.setTitle("忘记密码");
        } else {
            // The default branch also covers request 0 (no extra): change-password mode, with the
            // phone prefilled from the cached user's username.
            loginView.setTitle("修改登录密码");
            loginView.setEditInputType();
            UserBean userBean = CacheUtils.getUserInfo(mContext);
            String mobile = userBean.getUsername();
            loginView.setUserPhone(mobile);
        }

    }

    /**
     * 登录(用户名，密码）
     */
    public void login(Map<String, Object> map) {
        loginView.showDialog("登录中...");
        LoginModel.loginNew(new CommonCallBack() {
            @Override
            public void onSucess(Object responseData) {
                loginView.missDialog();
                UserBean userBean = (UserBean) responseData;
                // Success needs a non-null bean with a non-empty access token. The view then
                // navigates on, the user is cached and the push alias is set to the user ID.
                // Anything else counts as a failed login.
                if (userBean!=null && !TextUtils.isEmpty(userBean.getAccess_token())) {
                    loginView.go2Act();
                    CacheUtils.saveUserInfo(mContext,userBean);

                    // 设置极光推送别名
                    JPushInterface.setAlias(mContext, 0, userBean.getId());
                } else {
                    loginView.showToast("登录失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                // A server message containing the not-exist marker is replaced by a prompt to
                // register first. Any other message, including null or empty, is shown as it is.
                if ( !TextUtils.isEmpty(msg) && msg.contains("不存在!")){
                    loginView.showToast("该用户尚未注册，请先注册");
                }else{
                    loginView.showToast(msg);
                }
                loginView.missDialog();
            }

            @Override
            public void onComplete() {
                loginView.missDialog();
            }

            @Override
            public void onError() {
                loginView.showToast("请检查网络");
                loginView.missDialog();
            }
        },(RxActivity) loginView,map);
    }

    /**
     * 验证码登录
     */
    public void loginCode(Map<String, Object> map) {
        loginView.showDialog("登录中...");
        // Handled the same way as login, but sent to the code-login endpoint with the encrypted
        // captcha map.
        LoginModel.loginCodeNew(new CommonCallBack() {
            @Override
            public void onSucess(Object responseData) {
                loginView.missDialog();
                UserBean userBean = (UserBean) responseData;
                if (userBean!=null && !TextUtils.isEmpty(userBean.getAccess_token())) {
                    loginView.go2Act();
                    CacheUtils.saveUserInfo(mContext,userBean);
                    // 设置极光推送别名
                    JPushInterface.setAlias(mContext, 0, userBean.getId());
                } else {
                    loginView.showToast("登录失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                if ( !TextUtils.isEmpty(msg) && msg.contains("不存在!")){
                    loginView.showToast("该用户尚未注册，请先注册");
                }else{
                    loginView.showToast(msg);
                }
                loginView.missDialog();
            }

            @Override
            public void onComplete() {
                loginView.missDialog();
            }

            @Override
            public void onError() {
                loginView.showToast("请检查网络");
                loginView.missDialog();
            }
        },(RxActivity) loginView,map);
    }

    /**
     * 请求发送短信验证码
     */
    public void smsLogin(Map<String, Object> map) {
        // Only reports whether the SMS was sent. No dialog is shown, so onComplete and onError
        // have nothing to close.
        LoginModel.requestSmsLogin(new CommonCallBack() {
            @Override
            public void onSucess(Object responseData) {
                loginView.showToast("短信已发送");
            }

            @Override
            public void onFailure(String msg) {
                loginView.showToast(msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        },(RxActivity) loginView,map);
    }

    /**
     * 点击获取短信
     */
    @Override
    public void sendSms() {
        String phone = loginView.getUserPhone();
        if (!validPhone(phone)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        smsLogin(map);
        // The countdown starts as soon as the request is issued, not when the server confirms it.
        changeBtnStatue();
    }

    /**
     * 验证手机号
     */
    public Boolean validPhone(String phone) {
        // Returns false after toasting the first rule that fails: empty is checked first, then the
        // format via ADIWebUtils.isPhone.
        if (TextUtils.isEmpty(phone)) {
            loginView.showToast("请填写手机号");
            return false;
        } else if (!ADIWebUtils.isPhone(phone)) {
            loginView.showToast("请填写正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 验证验证码
     */
    public Boolean validCode(String code) {
        if (TextUtils.isEmpty(code)) {
            loginView.showToast("请填写验证码");
            return false;
        }
        return true;
    }

    /**
     * 验证密码
     */
    public Boolean validPwd(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            loginView.showToast("请填写密码");
            return false;
        }
        // Length must be 6 to 20 inclusive: a 5-character password is rejected, a 20-character one
        // passes.
        if (pwd.length() < 6 || pwd.length() > 20) {
            loginView.showToast("登录密码长度不符");
            return false;
        }
        return true;
    }

    /**
     * 验证注册时的密码
     */
    public Boolean validRegisterPwd(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            loginView.showToast("请输入密码");
            return false;
        }
        // Registration rules are stricter: 8 to 20 characters with at least one digit and one
        // letter, so "abcdefgh" passes the length check but fails the digit check.
        if (pwd.length() < 8 || pwd.length() > 20) {
            loginView.showToast("密码长度不符");
            return false;
        }

        if (!StrValidateUtils.hasDigit(pwd) || !StrValidateUtils.hasLetter(pwd)) {
            loginView.showToast("密码必须包含数字和字母");
            return false;
        }
        return true;
    }

    @Override
    public void sendRegisterSms() {
        String phone = loginView.getUserPhone();
        if (!validPhone(phone)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        // Forget mode reuses the login SMS endpoint; register mode uses the registration one, and
        // every other mode the update one.
        if (request == REQUEST_REGISTER) {
            smsRegister(map);
        } else if(request==REQUEST_FORGET){
            smsLogin(map);
        }else{
            smsUpdate(map);
        }
        changeBtnStatue();
    }

    /**
     * 注册前验证手机号
     */
    @Override
    public void checkMobileOnly() {
        String mobile = loginView.getUserPhone();
        if (!validPhone(mobile)) {
            return;
        }
        checkMobile();
    }

    private void checkMobile() {
        // Asks the server whether this mobile may register, and submits the registration only on
        // success. Fields are read from the view again at callback time, so any edits made while
        // waiting are what get sent.
        RegisterModel.checkMobileOnly(new CommonCallBack() {
            @Override
            public void onSucess(Object responseData) {

                Map<String, Object> map = new HashMap<>();
                map.put("code", loginView.getSms());
                map.put("jsCode", "");
                map.put("mobile", loginView.getUserPhone());
                // If encryption throws, registration is abandoned with a toast instead of sending
                // an empty password.
                String rsaPwd = "";
                try {
                    rsaPwd = RsaUtil.encrypt(loginView.getPwd(),RSA_PUBLIC_KEY);
                } catch (Exception e) {
                    e.printStackTrace();
                    loginView.showToast("注册失败");
                    return;
                }
                map.put("pwd", rsaPwd);
                map.put("source", 1);

                register(map);
            }

            @Override
            public void onFailure(String msg) {
                loginView.showToast(msg);
                loginView.missDialog();
            }

            @Override
            public void onError() {
                loginView.missDialog();
            }

            @Override
            public void onComplete() {
                loginView.missDialog();
            }
        },(RxActivity) loginView,loginView.getUserPhone());
    }

    @Override
    public void onLogin(String status) {
        String phone = loginView.getUserPhone();
        String code = loginView.getSms();
        String pwd = loginView.getPwd();
        // Only the exact status "verification" selects code login; any other value, including
        // null, takes the password path.
        if ("verification".equals(status)) {
            if (!validPhone(phone) || !validCode(code)) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", phone);
            // If encryption fails the method returns before any request, so the plain code that
            // rsaCode starts with is never sent.
            String rsaCode = code;
            try {
                rsaCode = RsaUtil.encrypt(code,RSA_PUBLIC_KEY);
            } catch (Exception e) {
                e.printStackTrace();
                loginView.showToast("登录失败");
                return;
            }
            map.put("captcha", rsaCode);
            loginCode(map);
        } else {
            if (!validPhone(phone) || !validPwd(pwd)) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("userName", phone);
            // Starts null so that an encryption exception is caught by the isEmpty check below,
            // which ends the attempt with a toast.
            String rsaPwd = null;
            try {
               rsaPwd = RsaUtil.encrypt(pwd,RSA_PUBLIC_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(rsaPwd)) {
                loginView.showToast("登录失败");
                return;
            }
            try {
                map.put("passWord", rsaPwd);
            } catch (Exception e) {
                e.printStackTrace();
            }
            login(map);
        }
    }


    /**
     * 把极光推送注册ID发送给服务端
     */
    @Override
    public void sendJpushId(){
        // Sends the push registration ID to the server and also uses that ID as the alias, whereas
        // login success sets the alias to the user ID. Only onError reacts, by closing the dialog.
        Map<String,Object> map =new HashMap<>();
        map.put("id", JPushInterface.getRegistrationID(mContext));
        JPushInterface.setAlias(mContext,0, JPushInterface.getRegistrationID(mContext));
        LoginModel.sendJpushId(new CommonCallBack() {
            @Override
            public void onSucess(Object responseData) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {
                loginView.missDialog();
            }
        },(RxActivity) loginView,map);
    }

    @Override
    public void onRegister() {
        String phone = loginView.getUserPhone();
        String code = loginView.getSms();
        String pwd = loginView.getPwd();
        // All three fields are checked in order, and the first failure toasts and stops. The
        // registration password rules apply in every mode here.
        if (!validPhone(phone) || !validCode(code) || !validRegisterPwd(pwd)) {
            return;
        }

        // Register mode first checks the number with the server; checkMobileOnly validates the
        // phone again and submits through register. Other modes encrypt the new password and call
        // updatePwd directly.
        if (request == REQUEST_REGISTER) {
            checkMobileOnly();
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("code", code);
            map.put("mobile", phone);
            try {
                // pwd is overwritten with the ciphertext, so the map below receives the encrypted
                // form.
                pwd = RsaUtil.encrypt(pwd,RSA_PUBLIC_KEY);
            } catch (Exception e) {
                e.printStackTrace();
                loginView.showToast("修改失败");
                return;
            }
            map.put("pwd", pwd);
            updatePwd(map);
        }
    }

    //点击获取短信后，让获取短信按钮不可点击，且显示倒计时60s
    private void changeBtnStatue() {
        // Timer ticks run on a background thread. Each tick stops the timer if the activity is
        // finishing, and otherwise posts the UI update to the main thread, where count is read and
        // changed.
        loginView.setBtnEnabled(false);
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (((Activity)mContext).isFinishing()) {
                    timer.cancel();
                    return;
                }
                ((Activity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows count, then decrements it: starting from 60 the ticks show 60s
                        // down to 1s. On the 1s tick count reaches 0, so the label is restored,
                        // the timer cancelled, the button re-enabled and count reset to 60.
                        loginView.setCodeCount(count-- + "s");
                        if (count == 0) {
                            loginView.setCodeCount("获取验证码");
                            timer.cancel();
                            loginView.setBtnEnabled(true);
                            count = 60;
                        }
                    }
                });
            }
        };

        // The first tick fires at once and the rest every 1000 ms, so the button stays disabled
        // for about 59 seconds.
        timer.schedule(timerTask, 0, 1000);
    }


    /**
     * The dialog is closed only by onComplete or onError; success toasts and navigates on.
     */
    public void register(Map<String, Object> map) {
        loginView.showDialog("注册中...");
        RegisterModel.requestRegister(new CommonCallBack() {
            @Override
            public void onSucess(Object responseData) {
                loginView.showToast("注册成功");
                loginView.go2Act();
            }

            @Override
            public void onFailure(String msg) {
                loginView.showToast(msg);
            }

            @Override
            public void onComplete() {
                loginView.missDialog();
            }

            @Override
            public void onError() {
                loginView.missDialog();
            }
        },(RxActivity) loginView,map);
    }

    public void smsRegister(Map<String, Object> map) {
        // Registration SMS; like smsLogin, it only toasts the outcome.
        RegisterModel.requestSmsRegister(new CommonCallBack() {
            @Override
            public void onSucess(Object responseData) {
                loginView.showToast("短信已发送");
            }

            @Override
            public void onFailure(String msg) {
                loginView.showToast(msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        },(RxActivity) loginView,map);
    }

    public void smsUpdate(Map<String, Object> map) {
        // Password-change SMS endpoint, used in every mode except register and forget.
        RegisterModel.requestSmsUpdate(new CommonCallBack() {
            @Override
            public void onSucess(Object responseData) {
                loginView.showToast("短信已发送");
            }

            @Override
            public void onFailure(String msg) {
                loginView.showToast(msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        },(RxActivity) loginView,map);
    }

    /**
     * 修改/忘记密码
     */
    public void updatePwd(Map<String, Object> map) {
        loginView.showDialog("修改中...");
        RegisterModel.requestUpdate(new CommonCallBack() {
            @Override
            public void onSucess(Object responseData) {
                loginView.missDialog();
                // Register and forget modes simply move on. Change mode closes all activities so
                // the user must sign in again with the new password.
                if(request==REQUEST_REGISTER || request==REQUEST_FORGET){
                    loginView.showToast("密码修改成功");
                    loginView.go2Act();
                }else{
                    loginView.showToast("密码修改成功，请重新登录");
                    loginView.exitAllAct();
                }

            }

            @Override
            public void onFailure(String msg) {
                loginView.missDialog();
                loginView.showToast(msg);
            }

            @Override
            public void onComplete() {
                loginView.missDialog();
            }

            @Override
            public void onError() {
                loginView.missDialog();
            }
        },(RxActivity) loginView,map);
    }

}
