package com.zalriro.yousuxing.cars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalriro.yousuxing.AppTestBase;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.zalriro.yousuxing.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the vehicles-and-cards tests: screens started as the app starts them, rows, dialogs. */
public abstract class CarsTestBase extends AppTestBase {

    /** starts the activity an intent names (the one the previous screen started) */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c, new Intent(app(), c)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** waits until the list shows n rows and taps row i */
    static void clickRow(Activity a, int listId, int n, int i) {
        RecyclerView list = a.findViewById(listId);
        waitFor(() -> list.getAdapter().getItemCount() == n);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    /** waits until the server has answered these paths and the screen has taken the answers */
    static void loaded(String... paths) {
        for (String p : paths) request(p);
        long end = System.currentTimeMillis() + 200;
        while (System.currentTimeMillis() < end) idle();
    }

    /** taps a view of the dialog shown last */
    static void clickDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        idle();
    }

    /** taps the view showing this text in the dialog shown last (an action sheet's item) */
    static void clickDialogText(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    /** picks a picture from the gallery through the picture dialog shown last */
    static void pickPicture(Activity a) {
        pickPicture(a, new byte[]{(byte) 0x89, 'P', 'N', 'G'});
    }

    /** the driving licence picture of an operator's vehicle (data/app/vehicle/licences) */
    static byte[] licence(String vehicleId) {
        try {
            return java.nio.file.Files.readAllBytes(new java.io.File(com.zalriro.yousuxing.server.BackendServer.dataDir(), "app/vehicle/licences/" + vehicleId + ".png").toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static void pickPicture(Activity a, byte[] picture) {
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.READ_CALENDAR,
                android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.CAMERA);
        clickDialog(R.id.bt_local);
        Intent pick = nextStarted();
        while (shadowOf(app()).getNextStartedActivity() != null) idle();
        try {
            java.io.File f = java.io.File.createTempFile("licence", ".png", app().getCacheDir());
            java.nio.file.Files.write(f.toPath(), picture);
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** posts a JSON body to the server, as the operator's other channels would (seeding what a job reads) */
    static void post(String path, String json) {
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

    /** binds the operator's ETC vehicles with these ids to the signed-in user */
    static void bound(String... ids) {
        for (String id : ids) post("etcapp/app/etcVehicleManage/binDingUserVeh", "{\"id\":\"" + id + "\"}");
    }
}
