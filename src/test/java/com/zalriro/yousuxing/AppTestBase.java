package com.zalriro.yousuxing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.zalriro.yousuxing.server.BackendServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared base of the app's tests: the backend stand-in (stubs/server) runs once per JVM and the
 * setting yousuxing.server points the app at it; helpers sign in and wait for what Retrofit's io
 * threads post back to the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer server;

    /** runs before the application of the first test is made, so no app class has read the setting */
    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = new BackendServer(0, BackendServer.dataDir());
            System.setProperty("yousuxing.server", server.url());
        }
    }

    @Before
    public void clearServer() throws ReflectiveOperationException {
        server.clear();
        // each test has new storage directories; the FileProvider would keep the roots of the first
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** signs in at the server and stores the answer as CacheUtils.saveUserInfo does after appLogin */
    protected static void signIn() {
        signIn("13800000000");
    }

    /** signs in with this phone (13900000000: the car-owner payment of its plate-pay vehicle was signed earlier) */
    protected static void signIn(String mobile) {
        JsonObject u = server.signIn(mobile);
        app().getSharedPreferences("userInfo", 0).edit()
                .putString("id", u.get("id").getAsString()).putString("jti", u.get("jti").getAsString())
                .putString("token", u.get("access_token").getAsString())
                .putString("re_token", u.get("refresh_token").getAsString()).putString("scope", "app")
                .putString("userName", mobile).putString("name", mobile).commit();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * taps a view and idles the main looper: ButterKnife's click listeners take one tap a frame and
     * re-arm through a post to the main looper
     */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** idles the main looper until the condition holds (fails after 10 s) */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** waits until the server has answered a request whose path holds {@code path}, and returns it */
    protected static BackendServer.Request request(String path) {
        waitFor(() -> server.last(path) != null && server.last(path).answered);
        return server.last(path);
    }

    /** waits for the next activity started and returns its intent */
    protected static Intent nextStarted() {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    /** waits for the next start of this activity, passing over other starts (the gallery pick) */
    protected static Intent nextStarted(Class<? extends Activity> target) {
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(app()).peekNextStartedActivity()) != null && (i.getComponent() == null
                    || !target.getName().equals(i.getComponent().getClassName()))) {
                shadowOf(app()).getNextStartedActivity();
            }
            return i != null;
        });
        return shadowOf(app()).getNextStartedActivity();
    }

    /** chooses a year and month (yyyy-MM) on the month picker shown, turning its wheels as a finger does, and confirms */
    protected static void month(String month) {
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        android.view.ViewGroup wheels = picker.findViewById(R.id.pickerview_columns);
        turn((android.widget.NumberPicker) wheels.getChildAt(0), Integer.parseInt(month.substring(0, 4)));
        turn((android.widget.NumberPicker) wheels.getChildAt(1), Integer.parseInt(month.substring(5)));
        server.requests.clear(); // what the list asks next is read after this
        picker.findViewById(R.id.pickerview_submit).performClick();
        idle();
    }

    private static void turn(android.widget.NumberPicker wheel, int value) {
        long t = android.os.SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 0; i < 5000 && wheel.getValue() != value; i++) {
            y += wheel.getValue() < value ? -4 : 4;
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_CANCEL, 10, y, 0));
        org.junit.Assert.assertEquals(value, wheel.getValue());
    }

    /** waits for a toast with this text */
    protected static void toast(String text) {
        waitFor(() -> ShadowToast.showedToast(text));
    }
}
