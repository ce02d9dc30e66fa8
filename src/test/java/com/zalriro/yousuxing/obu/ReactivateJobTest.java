/*
 * Runs a whole reactivation for the signed-in user's bound vehicle, whose card and OBU are the
 * device's. The vehicle gets an application with a reason and two photos, shows as reviewed on the
 * progress list, is refused a second application and is then reactivated over Bluetooth. The
 * start, pickVehicle and photo helpers carry the shared steps. The test ends by checking the
 * device's activation flag, the closing dialog and the record the server holds.
 */
package com.zalriro.yousuxing.obu;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldaria.etcble.service.XjJtBleAPI;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonObject;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.BluetoothConnectActivity;
import com.zalriro.yousuxing.mvp.view.activity.BluetoothConnectListActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReactivateActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReactivateApplyActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReactivateCarsActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReactivateInfoActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReactivateProgressActivity;
import com.zalriro.yousuxing.mvp.view.activity.WebViewActivity;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Reactivate an OBU over Bluetooth, on an "AldaRia" OBU (XjJtBleAPI). */
public class ReactivateJobTest extends ObuTestBase {
    private final ObuDevice obu = new AldaRiaObu("AldaRia-0026", "00:11:22:33:26:26").start();

    @After
    public void stop() {
        // Disconnects through the library singleton with an ignoring callback before stopping the
        // device, so no link stays open on the shared instance.
        XjJtBleAPI.getInstance(app()).disconnectDevice(s -> { });
        obu.stop();
    }

    /** the user signed in, with a vehicle whose card and OBU are the device's, on the reactivation screen */
    private ReactivateActivity start() {
        signIn();
        grantPermissions();
        // The part of the id before the underscore becomes the plate in the card's file 0x15.
        bound(obu, "京A12345_0", "11012300000000000001", "1101000000000001");
        return HomeTest.tile("025", ReactivateActivity.class);
    }

    /** taps the vehicle on the vehicle list */
    private static void pickVehicle(ReactivateActivity start) {
        start.findViewById(R.id.bt_commit).performClick();
        ReactivateCarsActivity cars = open(ReactivateCarsActivity.class);
        clickRow(cars, R.id.list_cars, 1, 0);
    }

    /** picks a photo for this image of the form and waits for its preview */
    private static void photo(ReactivateApplyActivity apply, int id) throws Exception {
        // Drawables are compared by identity: the preview counts as loaded once the view shows any
        // drawable other than the one it had before the click.
        ImageView v = apply.findViewById(id);
        android.graphics.drawable.Drawable before = v.getDrawable();
        v.performClick();
        pickPicture(apply);
        waitFor(() -> v.getDrawable() != before);
        idle(); // ButterKnife takes one click a frame
    }

    @Test
    public void appliesAndReactivatesTheObu() throws Exception {
        ReactivateActivity start = start();
        pickVehicle(start);
        ReactivateApplyActivity apply = open(ReactivateApplyActivity.class);
        assertEquals("11012300000000000001", text(apply, R.id.tv_card_no));
        ArrayList<View> found = new ArrayList<>();
        // The reasons come from a dictionary that loads later, so the sheet is reopened until it
        // holds the wanted reason. Each empty sheet is dismissed so that only one dialog stays on
        // top.
        waitFor(() -> { // the reasons' sheet, once the dictionary has come
            apply.findViewById(R.id.tv_reason).performClick();
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "更换前挡风玻璃", View.FIND_VIEWS_WITH_TEXT);
            if (found.isEmpty()) ShadowDialog.getLatestDialog().dismiss();
            return !found.isEmpty();
        });
        found.get(0).performClick();
        photo(apply, R.id.iv_failure);
        photo(apply, R.id.iv_head);
        server.requests.clear(); // the submitCheck asked when the vehicle was picked holds issue/reactivation/submit too
        apply.findViewById(R.id.bt_commit).performClick();
        // The application is submitted for the vehicle id bound in start.
        assertEquals("京A12345_0", request("issue/reactivation/submit").field("vehicleId"));

        ReactivateProgressActivity progress = open(ReactivateProgressActivity.class);
        View row = row(progress, R.id.swipe_target, 1, 0);
        assertEquals("车牌号：京A12345", ((TextView) row.findViewById(R.id.tv_car_num)).getText().toString());
        assertEquals("审核通过", ((TextView) row.findViewById(R.id.tv_state)).getText().toString()); // reviewed at once
        row.performClick(); // 申请详情: the photos uploaded
        ImageView failure = open(ReactivateInfoActivity.class).findViewById(R.id.iv_failure);
        waitFor(() -> failure.getDrawable() instanceof GlideBitmapDrawable);
        android.graphics.Bitmap shown = ((GlideBitmapDrawable) failure.getDrawable()).getBitmap();
        // Cross-multiplying checks that the shown bitmap keeps the 40 by 30 shape at any scale;
        // for example, 80 by 60 gives 40*60 = 30*80 = 2400.
        assertEquals("the photo uploaded, 40 x 30", 40 * shown.getHeight(), 30 * shown.getWidth());
        pickVehicle(start); // one open application a vehicle
        toast("该车辆已有重激活申请");
        // The same row is tapped again, and its activate link opens the Bluetooth part of the job.
        row.findViewById(R.id.tv_activate).performClick();
        open(WebViewActivity.class).findViewById(R.id.bt_jump).performClick();
        open(BluetoothConnectActivity.class).findViewById(R.id.bt_connect).performClick();
        BluetoothConnectListActivity list = open(BluetoothConnectListActivity.class);
        pickDevice(list);
        TextView card = list.findViewById(R.id.tv_cpu_num);
        waitFor(() -> "11012300000000000001".equals(card.getText().toString())); // the card and OBU read match the application

        list.findViewById(R.id.addPicture).performClick();
        takePhoto(list);
        jpeg(new File((String) list.findViewById(R.id.ll_blue_list).getTag())); // what the camera took
        list.findViewById(R.id.bt_connect).performClick();
        request("issue/reactivation/reactivationComfirm");
        assertEquals("the OBU is written active again", 1, obu.card.esam.get(0x01)[26]);
        dialogSays("激活成功");
        // The first reactivation record must carry both the chosen reason and the activated
        // status; they are joined here so one comparison checks both.
        JsonObject done = server.records("issue/reactivation").get(0);
        assertEquals("更换前挡风玻璃 / 已激活", done.get("reactReasonTypeName").getAsString() + " / " + done.get("statusName").getAsString());
    }
}
