package com.zalriro.yousuxing.after;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.InvoiceManageActivity;
import com.zalriro.yousuxing.mvp.view.activity.TrafficInvoiceActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the after-sales tests: screens started as the app starts them, fields, rows, dialogs. */
public abstract class AfterTestBase extends AppTestBase {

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
        return open(new Intent(app(), c));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** waits until the list shows n rows and returns row i, laid out */
    static View row(Activity a, int listId, int n, int i) {
        RecyclerView list = a.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** waits until the list shows n rows and taps row i */
    static void clickRow(Activity a, int listId, int n, int i) {
        row(a, listId, n, i).performClick();
        idle();
    }

    /** taps the view showing this text in the dialog shown last (an action sheet's item) */
    static void clickDialogText(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    /** taps a view of the dialog shown last */
    static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** waits until the server has answered these paths and the screen has taken the answers */
    static void loaded(String... paths) {
        for (String p : paths) request(p);
        long end = System.currentTimeMillis() + 200;
        while (System.currentTimeMillis() < end) idle();
    }

    /** posts a JSON body to the server, as the operator's other channels would (seeding what a job reads) */
    static void post(String path, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            c.getInputStream().close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** the invoice services, from the 010 tile of the main screen */
    static Activity invoiceManage() {
        HomeTest.tile("010");
        return HomeTest.open(InvoiceManageActivity.class);
    }

    /** the ETC invoice platform's home, signed in to the platform earlier (J55), with its cards loaded */
    static Activity invoiceHome() {
        post("invoice/ticket/authLogin", "{\"mobile\":\"13800000000\",\"validCode\":\"1234\"}");
        click(invoiceManage(), R.id.tv_traffic_invoice);
        Activity home = HomeTest.open(TrafficInvoiceActivity.class);
        loaded("userCardList");
        return home;
    }

    /** binds the operator's cards (data/invoice/card/getVehCardList) to the invoice account */
    static void invoiceCards(String... cardIds) {
        for (String id : cardIds) post("invoice/card/bindCard", "{\"cardId\":\"" + id + "\",\"smsCode\":\"1\"}");
    }

    /** picks a picture from the gallery through the picture dialog shown last */
    static void pickPicture(Activity a) {
        try {
            java.io.File f = java.io.File.createTempFile("photo", ".png", app().getCacheDir());
            java.nio.file.Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            pickPicture(a, f);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** picks this picture from the gallery through the picture dialog shown last */
    static void pickPicture(Activity a, java.io.File photo) {
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        clickDialog(R.id.bt_local);
        Intent pick = nextStarted();
        while (org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity() != null) idle();
        org.robolectric.Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        idle();
    }
}
