/*
 * Checks the rules requests are held to. An empty phone or password is refused locally with no
 * login request sent. An envelope code other than 200 shows its msg and leaves no token and no new
 * screen. A reply that isn't JSON shows a server error. An HTTP 401 shows its message, starts the
 * main screen and clears the token, and the token never shows up in any log message.
 */
package com.zalriro.yousuxing.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.mvp.view.activity.PwdLoginActivity;
import com.zalriro.yousuxing.mvp.view.activity.SettingActivity;
import com.zalriro.yousuxing.util.CacheUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The rules sign-in rests on: input checked before sending, the envelope's code, a 401 ends the session. */
public class SessionRulesTest extends AppTestBase {

    @Test
    public void emptyPhoneOrPasswordIsRefusedBeforeAnyRequest() {
        PwdLoginActivity a = start(PwdLoginActivity.class);
        click(a, R.id.bt_login);
        // The toast is read at once, without waiting, so the refusal must happen within the click
        // itself.
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.ed_login_phone, "13800000000");
        click(a, R.id.bt_login);
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());
        // idle lets queued work run, so a request started by either tap would be recorded before
        // the null check.
        idle();
        assertNull(server.last("appLogin"));
    }

    @Test
    public void aCodeOtherThan200IsShownAsFailure() {
        // HTTP status 200 with envelope code 500: the envelope code, not the status, decides
        // failure.
        server.answer("appLogin", 200, "{\"code\":500,\"msg\":\"密码错误\",\"data\":null}");
        PwdLoginActivity a = start(PwdLoginActivity.class);
        type(a, R.id.ed_login_phone, "13800000000");
        type(a, R.id.ed_login_pwd, "secret1");
        click(a, R.id.bt_login);
        toast("密码错误");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(CacheUtils.getUserInfo(a).getAccess_token());
    }

    @Test
    public void aReplyThatIsNotTheEnvelopeIsShownAsFailure() {
        signIn();
        // An HTML body under status 200 cannot be read as the envelope and must end in the generic
        // server-error toast.
        server.answer("app/user/update/info", 200, "<html>Bad Gateway</html>");
        click(start(SettingActivity.class), R.id.cb_setting_xxts);
        toast("服务器异常");
    }

    @Test
    public void a401EndsTheSession() {
        signIn();
        server.answer("app/user/update/info", 401, "{\"message\":\"登录已过期\"}");
        SettingActivity s = start(SettingActivity.class);
        click(s, R.id.cb_setting_xxts);
        toast("登录已过期");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(CacheUtils.getUserInfo(s).getAccess_token());
    }

    @Test
    public void theTokenStaysOutOfTheLog() {
        signIn();
        String token = CacheUtils.getUserInfo(app()).getAccess_token();
        click(start(SettingActivity.class), R.id.cb_setting_xxts);
        request("app/user/update/info");
        // Every captured log message is scanned, and a failure names the offending message.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.msg, item.msg.contains(token));
    }
}
