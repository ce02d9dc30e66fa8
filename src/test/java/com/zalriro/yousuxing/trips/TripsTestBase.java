package com.zalriro.yousuxing.trips;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;

import org.junit.Before;

/** Trips, bills and tolls: a signed-in user, vehicles bound earlier, helpers to walk the screens. */
public abstract class TripsTestBase extends AppTestBase {

    @Before
    public void signedIn() {
        signIn();
    }

    /** a vehicle the user bound earlier (the list app/etcVehicleManage/findUserVehList1 reads) */
    protected static void vehicle(String id, String plate, String color) {
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        v.addProperty("vehicleNo", plate);
        v.addProperty("vehColorId", color);
        server.records("app/etcVehicleManage").add(v);
    }

    /** chooses the range (yyyy-MM-dd) on DateChooseActivity, each end by dragging its wheels, and completes */
    protected static void range(Activity dates, String from, String to) {
        day(dates, R.id.tv_start_time, from);
        day(dates, R.id.tv_end_time, to);
        click(dates, R.id.tv_complete);
    }

    private static void day(Activity dates, int tab, String date) {
        click(dates, tab);
        int[] wheels = {R.id.year_pv, R.id.month_pv, R.id.day_pv};
        for (int i = 0; i < 3; i++) {
            int rows = Integer.parseInt(date.split("-")[i]) - Integer.parseInt(text(dates, tab).split("-")[i]);
            if (rows != 0) drag(dates.findViewById(wheels[i]), rows);
        }
        org.junit.Assert.assertEquals(date, text(dates, tab));
    }

    /** drags a wheel by whole rows (positive: to later options) and lets go */
    protected static void drag(View wheel, int rows) {
        wheel.layout(0, 0, 300, 500);
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 150, 250, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 150, 250 - rows * 100, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 150, 250 - rows * 100, 0));
    }
}
