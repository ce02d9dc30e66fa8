/*
 * Starts the main screen, accepts the agreement dialog and follows the update check. It checks the
 * version request, the update dialog naming the newer version, the APK download and the installer
 * intent that comes after it.
 */
package com.zalriro.yousuxing.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** After the agreement, the update check offers the server's newer version, downloads it and opens the installer for it. */
public class UpdateJobTest extends AppTestBase {

    @Test
    public void updateTheApp() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_ok).performClick();

        // A leading etcapp/ is removed before comparing, so the path matches whether or not the
        // request carried that prefix.
        assertEquals("app/appEidtion/getAppEidtionInfo/0", request("getAppEidtionInfo").path.replaceFirst("^etcapp/", ""));
        // The update dialog counts only once a dialog other than the agreement has become the
        // latest one.
        waitFor(() -> ShadowDialog.getLatestDialog() != agreement);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) update.findViewById(R.id.appupdate_title)).getText().toString().contains("1.1"));
        update.findViewById(R.id.appupdate_update).performClick();
        request("download/xinechang.apk");
        Intent installer = nextStarted();
        while (!Intent.ACTION_VIEW.equals(installer.getAction())) installer = nextStarted(); // past the permission prompt
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("xinechang.apk", installer.getData().getLastPathSegment());
    }
}
