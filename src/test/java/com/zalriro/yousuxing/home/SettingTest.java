/*
 * Toggles the message-push box in settings. The flag sent is the inverse of the prior state, "1"
 * or "0", and the cached profile follows it. The server then answers HTTP 200 with envelope code
 * 500, and the box must return to the state it had after the first tap.
 */
package com.zalriro.yousuxing.home;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.SettingActivity;
import com.zalriro.yousuxing.util.CacheUtils;

import org.junit.Test;

/** The message-push switch in the settings of the mine tab; a refusal puts the switch back. */
public class SettingTest extends AppTestBase {

    @Test
    public void switchMessagePush() {
        MineTest.mine(R.id.ng_ll_sz);
        SettingActivity setting = open(SettingActivity.class);
        CheckBox push = setting.findViewById(R.id.cb_setting_xxts);
        boolean was = push.isChecked();
        push.performClick();
        // The flag is sent as a string, "1" when the box was off and "0" when it was on.
        assertEquals(was ? "0" : "1", request("app/user/update/info").field("smsPushFlag"));
        waitFor(() -> CacheUtils.getUserDetailsInfo(app()).getSmsPushFlag() == (was ? 0 : 1));

        server.answer("app/user/update/info", 200, "{\"code\":500,\"msg\":\"设置失败\",\"data\":null}");
        push.performClick();
        toast("设置失败");
        assertEquals(!was, push.isChecked());
    }
}
