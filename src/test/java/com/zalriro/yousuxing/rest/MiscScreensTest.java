package com.zalriro.yousuxing.rest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.*;

import org.junit.Test;

/** Pay channels, service halls, the toll calculator and the OBU guide screens. */
public class MiscScreensTest extends RestTestBase {

    @Test
    public void ministryChannelListedAndSigned() {
        Activity pay = start(PayChannelActivity.class, null);
        ((android.support.v4.view.ViewPager) pay.findViewById(R.id.viewpager)).setCurrentItem(1);
        tapRow(pay, R.id.list_ministry);
        request("accountSignChannel");
    }

    @Test
    public void serviceHallSearched() {
        Activity halls = start(TSXServiceStationActivity.class, null);
        ((TextView) halls.findViewById(R.id.toll_ed_search)).setText("乌鲁木齐");
        rows(halls, R.id.swipe_target);
    }

    @Test
    public void tollCalculatorFromTheServer() {
        Activity calc = start(TollCalculationActivity.class, null);
        String url = shadowOf((WebView) calc.findViewById(R.id.web_toll_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url()) && url.endsWith("#tollCalculation"));
        click(calc, R.id.view_simple_title_img_x);
        started(MainActivity.class);
    }

    @Test
    public void obuGuidesLeadOn() {
        click(start(ObuActivity.class, null), R.id.bt_activate);
        started(ObuCarActivity.class);
        click(start(ReactivateSuccessActivity.class, null), R.id.bt_detail);
        started(ReactivateProgressActivity.class);
        start(ObuActivateActivity.class, null);
        request("updateEtc/6501000000000333");
    }
}
