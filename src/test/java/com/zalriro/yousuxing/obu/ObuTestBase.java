package com.zalriro.yousuxing.obu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.shadows.ShadowDialog;

/** What the Bluetooth job screens share: the scanned device list, the photo pickers and the closing dialog. */
abstract class ObuTestBase extends AppTestBase {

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
