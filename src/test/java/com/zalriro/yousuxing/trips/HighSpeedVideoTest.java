/*
 * Checks the highway video entry. A plate that is too short is refused with a toast, while a
 * complete plate is sent to the vehicle check and opens the web portal served by the test server.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.HighSpeedVideoActivity;
import com.zalriro.yousuxing.mvp.view.activity.WebViewActivity;

import org.junit.Test;

/** A vehicle's plate checked, then the highway video portal, reached through the setting. */
public class HighSpeedVideoTest extends TripsTestBase {

    @Test
    public void portalOpensForAKnownVehicle() {
        HighSpeedVideoActivity video = HomeTest.tile("014", HighSpeedVideoActivity.class);
        click(video, R.id.bt_etc_blue);
        typePlate(video, R.id.gpvPlateNumber, "京A123");
        // 京A123 has only five characters, so it is refused before any check request is made.
        click(video, R.id.bt_sure);
        toast("请输入正确车牌号");

        // The second typing adds to the first, giving 京A12345. The check argument appends _0 for
        // the blue colour chosen.
        typePlate(video, R.id.gpvPlateNumber, "45");
        click(video, R.id.bt_sure);
        assertEquals("京A12345_0", request("checkVehicleInfo").rest.get(0));
        WebViewActivity web = open(WebViewActivity.class);
        // The portal address is built on the test server's base URL, so the page loads from it.
        assertEquals(server.url() + "province/a/webapp/appHome/index",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
