/*
 * Runs each sign-in job end to end against the test server and checks both what was sent and what
 * the app kept. Password and SMS login must start the main screen and cache the session.
 * Registration and password reset share the register screen; they differ in the SMS and save
 * endpoints they call, and each ends with a success toast and the screen finishing.
 */
package com.zalriro.yousuxing.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.LoginActivity;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.mvp.view.activity.PwdLoginActivity;
import com.zalriro.yousuxing.mvp.view.activity.RegisterActivity;
import com.zalriro.yousuxing.util.CacheUtils;

import org.junit.Test;

/** Log in with a password or an SMS code, register, reset a forgotten password. */
public class LoginJobsTest extends AppTestBase {

    @Test
    public void logInWithPassword() {
        PwdLoginActivity a = start(PwdLoginActivity.class);
        type(a, R.id.ed_login_phone, "13800000001");
        type(a, R.id.ed_login_pwd, "secret1");
        click(a, R.id.bt_login);

        // The login tap must start the main screen before anything else.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject sent = server.last("appLogin").json();
        assertEquals("13800000001", sent.get("userName").getAsString());
        // The password must not go out as typed; only inequality is checked, so any transformation
        // of it passes.
        assertNotEquals("secret1", sent.get("passWord").getAsString());
        // The cached token is the one issued by the server, whose tokens begin with token-.
        assertTrue(CacheUtils.getUserInfo(a).getAccess_token().startsWith("token-"));
    }

    @Test
    public void logInWithSmsCode() {
        PwdLoginActivity p = start(PwdLoginActivity.class);
        type(p, R.id.ed_login_phone, "13800000002");
        // The phone typed on the password screen carries over: the SMS screen's code request sends
        // it without being typed again.
        click(p, R.id.tv_login_code);
        LoginActivity a = open(LoginActivity.class);
        click(a, R.id.bt_login_get_code);
        assertEquals("13800000002", request("app/sms/login").params.get("mobile"));
        toast("短信已发送");
        type(a, R.id.ed_login_code, "123456");
        click(a, R.id.bt_login);

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("13800000002", server.last("appCodeLogin").field("mobile"));
        // After an SMS login the cached username is the mobile number.
        assertEquals("13800000002", CacheUtils.getUserInfo(a).getUsername());
    }

    @Test
    public void register() {
        PwdLoginActivity p = start(PwdLoginActivity.class);
        click(p, R.id.tv_login_register);
        RegisterActivity a = open(RegisterActivity.class);
        type(a, R.id.ed_login_phone, "13800000003");
        click(a, R.id.bt_login_get_code);
        request("app/sms/regist");
        type(a, R.id.ed_login_code, "123456");
        type(a, R.id.ed_login_pwd, "abc12345");
        click(a, R.id.cb_agreement);
        click(a, R.id.bt_ok);

        toast("注册成功");
        assertTrue(a.isFinishing());
        // Registration is expected to have checked the mobile first; the stored user record then
        // holds the new number.
        request("app/user/checkMobileOnly/13800000003");
        assertEquals("13800000003", server.records("app/user").get(0).get("mobile").getAsString());
    }

    @Test
    public void resetForgottenPassword() {
        PwdLoginActivity p = start(PwdLoginActivity.class);
        // Forgot-password opens the same RegisterActivity, but requests its code from
        // app/sms/login and saves through updatePwd.
        click(p, R.id.tv_login_forget_pwd);
        RegisterActivity a = open(RegisterActivity.class);
        type(a, R.id.ed_login_phone, "13800000004");
        click(a, R.id.bt_login_get_code);
        request("app/sms/login");
        type(a, R.id.ed_login_code, "123456");
        type(a, R.id.ed_login_pwd, "abc12345");
        click(a, R.id.cb_agreement);
        click(a, R.id.bt_ok);

        toast("密码修改成功");
        assertTrue(a.isFinishing());
        assertEquals("13800000004", request("app/user/updatePwd").field("mobile"));
    }
}
