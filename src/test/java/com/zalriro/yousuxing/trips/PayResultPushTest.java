/*
 * Sends simulated push broadcasts of a pay result and checks which one starts the success screen.
 * The helper first sets the task list that ActivityManager reports, so the receiver sees the
 * chosen activity on top. It then sends the message broadcast to the app's own package, with a
 * JSON extra holding the result and the order id. Of the three pushes, only the one with SUCCESS
 * and the QR pay screen on top starts an activity.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.zalriro.yousuxing.mvp.view.activity.PayTrafficSuccessActivity;
import com.zalriro.yousuxing.mvp.view.activity.ScanPayActivity;

import cn.jpush.android.api.JPushInterface;

import java.util.Collections;

import org.junit.Test;

/** The pay-result push opens the success screen, only while the QR pay screen is on top. */
public class PayResultPushTest extends TripsTestBase {

    @Test
    public void successPushOpensTheSuccessScreenOverTheQrScreenOnly() {
        push("com.zalriro.yousuxing.mvp.view.activity.MainActivity", "SUCCESS");
        // A success arriving while another screen is on top starts nothing.
        assertNull(shadowOf(app()).getNextStartedActivity());
        push(ScanPayActivity.class.getName(), "NOTPAY");
        // NOTPAY arriving over the QR screen starts nothing either.
        assertNull(shadowOf(app()).getNextStartedActivity());

        push(ScanPayActivity.class.getName(), "SUCCESS");
        Intent success = nextStarted();
        assertEquals(PayTrafficSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen receives the push's orderRecId as recId.
        assertEquals("R77", success.getStringExtra("recId"));
    }

    /** the push service's broadcast of a custom message, with the activity the system has on top */
    private static void push(String top, String result) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app(), top);
        // The reported tasks are replaced on every push, so each push sees only the top activity
        // given to it.
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // setPackage limits the broadcast to this app's receivers.
        Intent i = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app().getPackageName());
        i.putExtra(JPushInterface.EXTRA_MESSAGE, "pay");
        // The extra is JSON with code 200, the given pay result and order R77.
        i.putExtra(JPushInterface.EXTRA_EXTRA, "{\"code\":200,\"payResult\":\"" + result + "\",\"orderRecId\":\"R77\"}");
        app().sendBroadcast(i);
        idle();
    }
}
