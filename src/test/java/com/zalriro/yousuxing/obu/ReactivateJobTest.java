package com.zalriro.yousuxing.obu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.aldaria.etcble.service.XjJtBleAPI;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.ActivatePictureUploadActivity;
import com.zalriro.yousuxing.mvp.view.activity.BluetoothConnectActivity;
import com.zalriro.yousuxing.mvp.view.activity.BluetoothConnectListActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReactivateActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReactivateProgressActivity;
import com.zalriro.yousuxing.mvp.view.activity.WebViewActivity;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** J26: reactivate an approved OBU over Bluetooth, on an "AldaRia" OBU (XjJtBleAPI). */
public class ReactivateJobTest extends ObuTestBase {
    private final ObuDevice obu = new AldaRiaObu("AldaRia-0026", "00:11:22:33:26:26").start();

    @After
    public void stop() {
        XjJtBleAPI.getInstance(app()).disconnectDevice(s -> { });
        obu.stop();
    }

    /** the user's reactivation application in this status, as the progress list shows it */
    private static android.view.View row(int status, String statusName) {
        signIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        server.answer("issue/reactivation/appPage", 200, "{\"code\":200,\"msg\":\"success\",\"data\":{\"page\":{\"records\":[{\"id\":\"7\","
                + "\"status\":" + status + ",\"statusName\":\"" + statusName + "\",\"obuId\":\"4501190100000001\","
                + "\"cpuId\":\"45011901230000012345\",\"vehicleNo\":\"桂A12345\",\"vehColorId\":\"0\"}]}}}");
        Robolectric.buildActivity(ReactivateActivity.class).setup().get().findViewById(R.id.sd_title_right).performClick();
        ReactivateProgressActivity progress = Robolectric.buildActivity(ReactivateProgressActivity.class, nextStarted()).setup().get();
        RecyclerView rv = progress.findViewById(R.id.swipe_target);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void reactivatesTheApprovedObu() throws Exception {
        row(2, "审核通过").findViewById(R.id.tv_activate).performClick(); // the operator has approved the reactivation
        Robolectric.buildActivity(WebViewActivity.class, nextStarted()).setup().get().findViewById(R.id.bt_jump).performClick();
        Robolectric.buildActivity(BluetoothConnectActivity.class, nextStarted(BluetoothConnectActivity.class)).setup().get()
                .findViewById(R.id.bt_connect).performClick();
        BluetoothConnectListActivity list = Robolectric.buildActivity(BluetoothConnectListActivity.class,
                nextStarted(BluetoothConnectListActivity.class)).setup().get();
        pickDevice(list);
        TextView card = list.findViewById(R.id.tv_cpu_num);
        waitFor(() -> "45011901230000012345".equals(card.getText().toString())); // the card and OBU read match the application

        list.findViewById(R.id.addPicture).performClick();
        takePhoto(list);
        jpeg(new File((String) list.findViewById(R.id.ll_blue_list).getTag())); // what the camera took
        list.findViewById(R.id.bt_connect).performClick();
        request("issue/reactivation/reactivation");
        request("issue/reactivation/reactivationComfirm");
        assertEquals("the OBU is written active again", 1, obu.card.esam.get(0x01)[26]);
        assertEquals("7", request("issue/reactivation/reactivationUpload").json().get("id").getAsString());
        dialogSays("激活成功");
    }

    @Test
    public void uploadsThePhotoTheOperatorAsksFor() throws Exception {
        android.view.View row = row(5, "待传照片");
        row.findViewById(R.id.tv_activate).performClick();
        ActivatePictureUploadActivity upload = Robolectric.buildActivity(ActivatePictureUploadActivity.class, nextStarted()).setup().get();
        upload.findViewById(R.id.addPicture).performClick();
        pickPhoto(upload);
        idle(); // ButterKnife takes one click a frame
        upload.findViewById(R.id.upload).performClick();
        assertEquals("7", request("issue/reactivation/reactivationUpload").json().get("id").getAsString());
        TextView state = row.findViewById(R.id.tv_state);
        waitFor(() -> "已激活".equals(state.getText().toString())); // the list marks the application done
    }
}
