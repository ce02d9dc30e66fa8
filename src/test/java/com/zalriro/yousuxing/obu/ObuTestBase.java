package com.zalriro.yousuxing.obu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.cars.CarsTestBase;
import com.zalriro.yousuxing.R;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the Bluetooth job screens share: the user's bound vehicle and its devices, the scanned
 * device list, the camera and the closing dialog.
 */
abstract class ObuTestBase extends AppTestBase {

    /** binds the operator's vehicle of this id (plate_colour) to the signed-in user, its card and OBU in this device */
    static void bound(ObuDevice obu, String id, String cardId, String obuId) {
        CarsTestBase.bound(id);
        obu.card.icc.put(0x15, ObuCard.file0015(id.substring(0, id.indexOf('_')), cardId, 0));
        obu.card.esam.put(0x01, ObuCard.sysInfo(obuId, 0));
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
