/*
 * Drives the remaining single screens: signing a channel on the pay screen's second tab, searching
 * service halls, the web toll calculator and the OBU guides. Each test reaches a screen, does one
 * action, and checks the request sent or the activity started next. The calculator test also
 * checks that its WebView loads a page from the configured server at the tollCalculation anchor.
 */
package com.zalriro.yousuxing.rest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.*;

import org.junit.Test;

/** Pay channels, service halls, the toll calculator and the OBU guide screens. */
public class MiscScreensTest extends RestTestBase {

    @Test
    public void ministryChannelListedAndSigned() {
        Activity pay = start(PayChannelActivity.class);
        ((android.support.v4.view.ViewPager) pay.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The ViewPager is moved to page 1 first, which brings the ministry list on screen so its
        // row can be tapped.
        tapRow(pay, R.id.list_ministry);
        request("accountSignChannel");
    }

    @Test
    public void serviceHallSearched() {
        Activity halls = start(TSXServiceStationActivity.class);
        type(halls, R.id.toll_ed_search, "乌鲁木齐");
        rows(halls, R.id.swipe_target);
    }

    @Test
    public void tollCalculatorFromTheServer() {
        Activity calc = start(TollCalculationActivity.class);
        String url = shadowOf((WebView) calc.findViewById(R.id.web_toll_view)).getLastLoadedUrl();
        // The URL must both start with the test server's address and end with the anchor.
        assertTrue(url, url.startsWith(server.url()) && url.endsWith("#tollCalculation"));
        // The title's close image leads to MainActivity.
        click(calc, R.id.view_simple_title_img_x);
        open(MainActivity.class);
    }

    @Test
    public void obuGuidesLeadOn() {
        click(start(ObuActivity.class), R.id.bt_activate);
        open(ObuCarActivity.class);
        click(start(ReactivateSuccessActivity.class), R.id.bt_detail);
        open(ReactivateProgressActivity.class);
        // Started alone, with no tap, this screen sends the updateEtc request for the card number
        // in the path.
        start(ObuActivateActivity.class);
        request("updateEtc/6501000000000333");
    }

    @Test
    public void reactivationSuccessClosesFromItsBackButton() {
        Activity done = start(ReactivateSuccessActivity.class);
        click(done, R.id.bt_back);
        assertTrue(done.isFinishing());
    }
}
