package com.zalriro.yousuxing.obu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the Bluetooth job screens share: the user's order or vehicle at the stand-in, the scanned
 * device list, the photo pickers and the closing dialog.
 */
abstract class ObuTestBase extends AppTestBase {

    /** the user's self-install ETC order, made by the application steps (J21) with this owner (null: none) */
    static JsonObject order(String plate, String colour, String owner, String idNum) {
        JsonObject o = new JsonObject();
        o.addProperty("id", plate);
        o.addProperty("color", colour);
        o.addProperty("step", "1");
        o.addProperty("type", "1");
        o.addProperty("orderId", "2026" + Math.abs(plate.hashCode() % 10000));
        o.addProperty("orderTime", "2026-12-01 10:00:00");
        o.addProperty("vehicleType", "小型普通客车");
        o.addProperty("ownerName", owner);
        o.addProperty("ownerIdNum", idNum);
        server.records("app/etcRegist/applications").add(o);
        return o;
    }

    /** a vehicle the user has bound, whose card and OBU are in this device, both valid until {@code end} */
    static void vehicle(ObuDevice obu, String plate, String cardId, String obuId, LocalDate end) {
        obu.card.icc.put(0x15, ObuCard.file0015(plate, cardId, 0));
        obu.card.esam.put(0x01, ObuCard.sysInfo(obuId, 0));
        JsonObject v = new JsonObject();
        v.addProperty("id", plate + "_0");
        v.addProperty("vehicleId", "V" + obuId);
        v.addProperty("vehicleNo", plate);
        v.addProperty("vehColorId", "0");
        v.addProperty("plateColorName", "蓝色");
        v.addProperty("vehTypeName", "一型客车");
        v.addProperty("cpuCardId", cardId);
        v.addProperty("oubId", obuId);
        v.addProperty("regSource", "1");
        v.addProperty("enableTime", "2016-05-01");
        v.addProperty("expireTime", end.toString());
        server.records("app/etcVehicleManage").add(v);
    }

    /** the rows of a list once it shows n, laid out */
    static RecyclerView rows(Activity a, int list, int n) {
        RecyclerView rv = a.findViewById(list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** waits for the scan to list the device, picks it and confirms the connection */
    static void pickDevice(Activity a) {
        ListView devices = a.findViewById(R.id.rv_scan_result);
        waitFor(() -> devices.getAdapter().getCount() > 0);
        shadowOf(devices).performItemClick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
    }

    /** writes a small JPEG at this path, as a camera or the gallery leaves one */
    static File jpeg(File f) throws IOException {
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return f;
    }

    /** picks the gallery in the photo dialog the screen shows, and answers with a photo */
    static void pickPhoto(Activity a) throws IOException {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_local).performClick();
        answer(a, Intent.ACTION_PICK, new Intent().setData(Uri.fromFile(jpeg(new File(app().getCacheDir(), "photo.jpg")))));
    }

    /** answers the camera the screen started: the photo is taken */
    static void takePhoto(Activity a) {
        answer(a, MediaStore.ACTION_IMAGE_CAPTURE, null);
    }

    /** answers the screen's start with this action, passing over the other starts */
    private static void answer(Activity a, String action, Intent data) {
        Intent started;
        do started = shadowOf(a).getNextStartedActivityForResult().intent;
        while (!action.equals(started.getAction()));
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, data);
    }

    /** waits for the dialog that tells how the job ended */
    static void dialogSays(String text) {
        waitFor(() -> {
            TextView said = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_content);
            return said != null && text.equals(said.getText().toString());
        });
    }
}
