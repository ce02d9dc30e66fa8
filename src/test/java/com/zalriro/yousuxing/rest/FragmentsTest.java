package com.zalriro.yousuxing.rest;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.*;
import com.zalriro.yousuxing.mvp.view.fragment.*;

import org.junit.Test;

/** Fragments no screen holds, each shown in a plain host as a screen would hold it. */
public class FragmentsTest extends RestTestBase {

    static FragmentActivity host(Fragment f) {
        FragmentActivity a = start(FragmentActivity.class);
        a.setTheme(R.style.AppTheme);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    @Test
    public void moreOpensTheParks() {
        click(host(new MoreFragment()), R.id.ll_wg_park);
        open(ParkListActivity.class);
    }

    @Test
    public void oneWayTripsOfAVehicleOpenTheirDetail() {
        FragmentActivity a = host(new OneWayRecordFragment("新A12345_0", "2026-12-01", "2026-12-31"));
        tapRow(a, R.id.swipe_target);
        assertEquals("新A12345_0", request("etctrip/list4").json().getAsJsonObject("params").get("vehicleId").getAsString());
        open(TripRecordDetailActivity.class);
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
