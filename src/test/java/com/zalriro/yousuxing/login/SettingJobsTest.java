package com.zalriro.yousuxing.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.mvp.view.activity.PwdLoginActivity;
import com.zalriro.yousuxing.mvp.view.activity.RegisterActivity;
import com.zalriro.yousuxing.mvp.view.activity.SettingActivity;
import com.zalriro.yousuxing.util.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** J12, J13: change the password and log out from Settings. */
public class SettingJobsTest extends AppTestBase {

    @Test
    public void j12_changePasswordFromSettings() {
        signIn();
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(s, R.id.iv_setting_pwd);
        RegisterActivity a = LoginJobsTest.open(RegisterActivity.class, nextStarted());
        assertEquals("13800000000", ((EditText) a.findViewById(R.id.ed_login_phone)).getText().toString());
        click(a, R.id.bt_login_get_code);
        request("app/sms/updateMobile");
        LoginJobsTest.type(a, R.id.ed_login_code, "123456");
        LoginJobsTest.type(a, R.id.ed_login_pwd, "abc12345");
        click(a, R.id.bt_ok);

        assertEquals(PwdLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("13800000000", server.last("app/user/updatePwd").field("mobile"));
        assertNull(CacheUtils.getUserInfo(a).getAccess_token());
    }

    @Test
    public void j13_logOut() {
        signIn();
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(s, R.id.bt_setting_exit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertNull(CacheUtils.getUserInfo(s).getAccess_token());
    }
}
