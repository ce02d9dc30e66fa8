package com.zalriro.yousuxing.obu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;

import java.time.LocalDate;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the Bluetooth job screens share: the user's order or vehicle at the stand-in, the scanned
 * device list, the camera and the closing dialog.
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

    /** waits for the scan to list the device, picks it and confirms the connection */
    static void pickDevice(Activity a) {
        ListView devices = a.findViewById(R.id.rv_scan_result);
        waitFor(() -> devices.getAdapter().getCount() > 0);
        shadowOf(devices).performItemClick(0);
        clickDialog(R.id.tv_ok);
    }

    /** answers the camera the screen started, passing over the other starts: the photo is taken */
    static void takePhoto(Activity a) {
        Intent started;
        do started = shadowOf(a).getNextStartedActivityForResult().intent;
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(started.getAction()));
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, null);
    }

    /** waits for the dialog that tells how the job ended */
    static void dialogSays(String text) {
        waitFor(() -> {
            TextView said = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_content);
            return said != null && text.equals(said.getText().toString());
        });
    }
}
