package com.zalriro.yousuxing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jungly.gridpasswordview.GridPasswordView;
import com.zalriro.yousuxing.mvp.view.adapter.CommonRecycleAdapter;
import com.zalriro.yousuxing.server.BackendServer;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared base of the app's tests: the backend stand-in (stubs/server) runs once per JVM and the
 * setting yousuxing.server points the app at it; helpers sign in, wait for what Retrofit's io
 * threads post back to the main looper, start and open screens, and read and fill their views,
 * lists, dialogs and pictures, for the tests of every part.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer server;

    /** the app's RxJava tasks scheduled and not yet run, with when each was scheduled: a server's answer reaches the screen through them */
    private static final Map<Runnable, Long> scheduled = new ConcurrentHashMap<>();

    static {
        RxJavaPlugins.setScheduleHandler(run -> new Runnable() {
            {
                scheduled.put(this, System.currentTimeMillis());
            }

            @Override
            public void run() {
                try {
                    run.run();
                } finally {
                    scheduled.remove(this);
                }
            }
        });
    }

    /** no task of the app on its way but those scheduled 2 s ago or more (a timer's, or one disposed before it ran) */
    private static boolean settled() {
        long now = System.currentTimeMillis();
        return scheduled.values().stream().allMatch(t -> now - t >= 2000);
    }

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

    /** waits until the server has answered a request whose path holds {@code path} and the app has taken the answer, and returns it */
    protected static BackendServer.Request request(String path) {
        waitFor(() -> server.last(path) != null && server.last(path).answered && settled());
        return server.last(path);
    }

    /** waits for the next activity started and returns its intent */
    protected static Intent nextStarted() {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * waits for the next start of a screen, passing over starts that name none (the system's
     * permission prompts, the gallery pick), and returns its intent; that screen must be this one
     */
    protected static Intent nextStarted(Class<? extends Activity> target) {
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(app()).peekNextStartedActivity()) != null && i.getComponent() == null) {
                shadowOf(app()).getNextStartedActivity();
            }
            return i != null;
        });
        Intent i = shadowOf(app()).getNextStartedActivity();
        Assert.assertEquals(target.getName(), i.getComponent().getClassName());
        return i;
    }

    /** starts this screen directly, as an intent naming it does, and idles */
    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    /** starts this screen directly, as an intent naming it with these extras (null: none) does, and idles */
    protected static <T extends Activity> T start(Class<T> type, Intent extras) {
        T a = Robolectric.buildActivity(type, (extras == null ? new Intent() : extras).setClass(app(), type)).setup().get();
        idle();
        return a;
    }

    /** waits for the next screen started (see nextStarted), which must be this one, and builds it */
    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, nextStarted(type));
    }

    /** builds the screen this intent starts, which must be this one, as Android does, and idles */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** builds whichever screen this intent starts (the one the previous screen started), and idles */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** grants every permission the app asks for: location, storage, camera, calendar and contacts */
    protected static void grantPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CALENDAR, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
    }

    /** waits until the server has answered these paths and the screen has taken the answers */
    protected static void loaded(String... paths) {
        for (String p : paths) request(p);
    }

    /** posts a JSON body to the server, as the operator's other channels would (seeding what a job reads) */
    protected static void post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            c.getInputStream().close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** the text a view shows */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** types this text into a field, as the user does */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** types a plate into the plate boxes, one key of the app's keyboard at a time */
    protected static void typePlate(Activity a, int id, String plate) {
        GridPasswordView boxes = a.findViewById(id);
        for (String c : plate.split("")) boxes.appendPassword(c);
    }

    /** types digits into the boxes of a code view, one a box */
    protected static void typeCode(View boxes, String digits) {
        for (int i = 0; i < digits.length(); i++) {
            ((TextView) ((android.view.ViewGroup) boxes).getChildAt(i)).setText(digits.substring(i, i + 1));
        }
    }

    /** the number of rows a list shows (0 before it has an adapter) */
    protected static int count(Activity a, int list) {
        RecyclerView.Adapter adapter = ((RecyclerView) a.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** the item at this position of a list's data */
    protected static <T> T item(Activity a, int list, int position) {
        return ((CommonRecycleAdapter<T>) ((RecyclerView) a.findViewById(list)).getAdapter()).getDataList().get(position);
    }

    /** waits until the list with this id under root shows n rows, and returns it laid out as on a 1080 px wide screen */
    protected static RecyclerView rows(View root, int list, int n) {
        RecyclerView rv = root.findViewById(list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    protected static RecyclerView rows(Activity a, int list, int n) {
        return rows(a.getWindow().getDecorView(), list, n);
    }

    /** waits until the list shows n rows and returns row i */
    protected static View row(Activity a, int list, int n, int i) {
        return rows(a, list, n).findViewHolderForAdapterPosition(i).itemView;
    }

    /** the text of a view in row i of a list, once it shows n rows */
    protected static String cell(Activity a, int list, int n, int i, int id) {
        return ((TextView) row(a, list, n, i).findViewById(id)).getText().toString();
    }

    /** waits until the list with this id under root shows n rows and taps row i */
    protected static void clickRow(View root, int list, int n, int i) {
        rows(root, list, n).findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    protected static void clickRow(Activity a, int list, int n, int i) {
        clickRow(a.getWindow().getDecorView(), list, n, i);
    }

    /** taps a view of the dialog shown last */
    protected static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** taps the view showing this text in the dialog shown last (an action sheet's item), once a shown dialog holds it */
    protected static void clickDialogText(String text) {
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        found.get(0).performClick();
        idle();
    }

    /** writes a small JPEG at this path, as a camera or the gallery leaves one */
    protected static File jpeg(File f) throws IOException {
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return f;
    }

    /** what TakePhoto hands a screen once the camera has taken a picture */
    protected static TResult photoTaken() throws IOException {
        return photoTaken(jpeg(File.createTempFile("photo", ".jpg", app().getCacheDir())));
    }

    /** what TakePhoto hands a screen once the camera has taken this picture */
    protected static TResult photoTaken(File picture) {
        ArrayList<TImage> images = new ArrayList<>();
        images.add(new TImage(picture.getPath()));
        return new TResult(images);
    }

    /** the picture of the driving licence of an operator's vehicle (data/app/vehicle/licences), as the recognition stand-in holds it */
    protected static File licence(String vehicleId) {
        return new File(BackendServer.dataDir(), "app/vehicle/licences/" + vehicleId + ".png");
    }

    /** picks a picture from the gallery through the picture dialog shown last */
    protected static void pickPicture(Activity a) {
        try {
            pickPicture(a, jpeg(File.createTempFile("photo", ".jpg", app().getCacheDir())));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** picks this picture from the gallery (one or several) through the picture dialog shown last, passing over the other starts */
    protected static void pickPicture(Activity a, File photo) {
        grantPermissions();
        clickDialog(R.id.bt_local);
        Intent pick = nextStarted();
        while (!Intent.ACTION_PICK.equals(pick.getAction()) && !Intent.ACTION_GET_CONTENT.equals(pick.getAction())) pick = nextStarted();
        while (shadowOf(app()).getNextStartedActivity() != null) idle();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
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
