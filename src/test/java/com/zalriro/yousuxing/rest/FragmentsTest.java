/*
 * Hosts fragments that no activity embeds inside a bare FragmentActivity and checks the requests
 * and screens each one leads to. The host helper starts the activity, applies the app theme and
 * adds the fragment synchronously, so the fragment's views exist before the test touches them. The
 * trip-list tests then recreate the host and check that the new fragment still asks for the
 * vehicle it was built with.
 */
package com.zalriro.yousuxing.rest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.*;
import com.zalriro.yousuxing.mvp.view.fragment.*;

import org.junit.Test;

/** Fragments no screen holds, each shown in a plain host as a screen would hold it. */
public class FragmentsTest extends RestTestBase {

    static FragmentActivity host(Fragment f) {
        FragmentActivity a = start(FragmentActivity.class);
        // The theme is applied before the fragment is added, so the fragment's views inflate under
        // the app's styles and colours.
        a.setTheme(R.style.AppTheme);
        // commitNow runs the transaction before returning, so findViewById and clicks on the
        // fragment's views work as soon as host returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    @Test
    public void moreOpensTheParks() {
        click(host(new MoreFragment()), R.id.ll_wg_park);
        open(ParkListActivity.class);
    }

    @Test
    public void moreRetriesUnderASpinnerOfTheAppsColour() {
        FragmentActivity a = host(new MoreFragment());
        click(a, R.id.ll_http_exception); // 网络异常，点击重试
        View spinner = a.findViewById(R.id.mkloder_fp);
        // The spinner is measured and laid out at a fixed 200 by 200 first, so draw has a size to
        // paint into and records an arc on the canvas.
        spinner.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        spinner.layout(0, 0, 200, 200);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        spinner.draw(canvas);
        // getDrawnArc(0) is the first arc recorded on the shadow canvas, and its paint colour must
        // equal colorPrimary from the app's resources.
        assertEquals(a.getResources().getColor(R.color.colorPrimary), shadowOf(canvas).getDrawnArc(0).paint.getColor());
    }

    @Test
    public void oneWayTripsOfAVehicleOpenTheirDetail() {
        FragmentActivity a = host(new OneWayRecordFragment("新A12345_0", "2026-12-01", "2026-12-31"));
        tapRow(a, R.id.swipe_target);
        assertEquals("新A12345_0", request("etctrip/list4").json().getAsJsonObject("params").get("vehicleId").getAsString());
        open(TripRecordDetailActivity.class);
        // Clearing the log makes the check after recreate see only the request sent by the
        // recreated fragment, not the one from before.
        server.requests.clear();
        a.recreate(); // a turn of the device: the list comes back for the same vehicle
        idle();
        assertEquals("新A12345_0", request("etctrip/list4").json().getAsJsonObject("params").get("vehicleId").getAsString());
    }

    @Test
    public void roundTripsOfAVehicleListed() {
        FragmentActivity a = host(new RoundTripRecordFragment("新A12345_0", "2026-12-01", "2026-12-31"));
        rows(a, R.id.swipe_target);
        server.requests.clear();
        a.recreate(); // a turn of the device: the list comes back for the same vehicle
        idle();
        assertEquals("新A12345_0", request("etctrip/virtualList").json().getAsJsonObject("params").get("vehicleId").getAsString());
    }
}
