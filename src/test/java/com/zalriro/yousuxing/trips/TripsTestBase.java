package com.zalriro.yousuxing.trips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalriro.yousuxing.AppTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;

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

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app(), type));
    }

    /** the intent the last click started, opened as its activity */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> type) {
        Intent i = nextStarted();
        org.junit.Assert.assertEquals(type.getName(), i.getComponent().getClassName());
        return open(type, i);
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
