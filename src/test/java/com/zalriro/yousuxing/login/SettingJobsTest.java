/*
 * Drives the Settings screen through two signed-in jobs using the base class's helpers. A password
 * change goes through the registration screen and must end on the password login screen, with the
 * server given the user's mobile and the cached token cleared. A log-out goes through a confirm
 * dialog and must return to the main screen, with the token cleared the same way.
 */
package com.zalriro.yousuxing.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;


import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.mvp.view.activity.PwdLoginActivity;
import com.zalriro.yousuxing.mvp.view.activity.RegisterActivity;
import com.zalriro.yousuxing.mvp.view.activity.SettingActivity;
import com.zalriro.yousuxing.util.CacheUtils;

import org.junit.Test;

/** Change the password and log out from Settings. */
public class SettingJobsTest extends AppTestBase {

    @Test
    public void changePasswordFromSettings() {
        signIn();
        SettingActivity s = start(SettingActivity.class);
        click(s, R.id.iv_setting_pwd);
        // The password change reuses the registration screen, which opens with the signed-in
        // user's number already filled in.
        RegisterActivity a = open(RegisterActivity.class);
        assertEquals("13800000000", text(a, R.id.ed_login_phone));
        click(a, R.id.bt_login_get_code);
        // Expects the code button to have sent the SMS request before the code is typed.
        request("app/sms/updateMobile");
        type(a, R.id.ed_login_code, "123456");
        type(a, R.id.ed_login_pwd, "abc12345");
        click(a, R.id.bt_ok);

        assertEquals(PwdLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("13800000000", server.last("app/user/updatePwd").field("mobile"));
        // A null cached token shows that the change ended the session.
        assertNull(CacheUtils.getUserInfo(a).getAccess_token());
    }

    @Test
    public void logOut() {
        signIn();
        SettingActivity s = start(SettingActivity.class);
        click(s, R.id.bt_setting_exit);
        clickDialog(R.id.tv_ok);

        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertNull(CacheUtils.getUserInfo(s).getAccess_token());
    }
}
