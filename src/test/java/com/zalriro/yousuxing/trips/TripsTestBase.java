package com.zalriro.yousuxing.trips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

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

    /** opens a service from the main screen's tile (or its row under 全部服务) and builds the screen it starts */
    protected static <T extends Activity> T entry(String code, Class<T> type) {
        HomeTest.tile(code);
        return HomeTest.open(type);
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

    /** drags a wheel with a finger until it shows the value */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app(), type));
    }

    /** the next start of this activity (others started meanwhile, as a permission request, passed over), opened */
    protected static <T extends Activity> T next(Class<T> type) {
        return open(type, nextStarted(type));
    }

    /** waits until the list shows n rows, then clicks row i */
    protected static void clickRow(Activity a, int listId, int n, int i) {
        clickRow(a.getWindow().getDecorView(), listId, n, i);
    }

    public static void clickRow(View root, int listId, int n, int i) {
        RecyclerView list = root.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    /** drags a wheel by whole rows (positive: to later options) and lets go */
    protected static void drag(View wheel, int rows) {
        wheel.layout(0, 0, 300, 500);
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 150, 250, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 150, 250 - rows * 100, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 150, 250 - rows * 100, 0));
    }

    /** types a plate into the plate boxes, one key of the app's keyboard at a time */
    protected static void plate(Activity a, int id, String plate) {
        com.jungly.gridpasswordview.GridPasswordView boxes = a.findViewById(id);
        for (String c : plate.split("")) boxes.appendPassword(c);
    }

    /** types digits into the boxes of a code view */
    protected static void code(View view, String digits) {
        android.view.ViewGroup boxes = (android.view.ViewGroup) view;
        for (int i = 0; i < digits.length(); i++) ((TextView) boxes.getChildAt(i)).setText(digits.substring(i, i + 1));
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
