/*
 * Walks through OBU activation from the home tile, the notice page, the vehicle form with plate,
 * ID number and uploaded photo, and the Bluetooth scan. A device is started in the field
 * initialiser and stopped after each test. The confirm helper ends once the server has been asked
 * to match the plate against the OBU serial read from the device. One test then finishes
 * activation and reads the flag back from the device; the other expects the mismatch to be refused
 * with the connect button disabled.
 */
package com.zalriro.yousuxing.obu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ImageView;

import com.example.obulibrary.com.service.OBUManager;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.BluetoothConnectActivity;
import com.zalriro.yousuxing.mvp.view.activity.BluetoothConnectListActivity;
import com.zalriro.yousuxing.mvp.view.activity.ObuActivateWayActivity;
import com.zalriro.yousuxing.mvp.view.activity.ObuCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;

/** Activate an OBU over Bluetooth (OBUManager's device family). */
public class ActivateJobTest extends ObuTestBase {
    private final ObuDevice obu = new JlObu("OBU-0025", "00:11:22:33:25:25").start();

    @After
    public void stop() {
        // A no-op disconnect listener is set before disconnecting, so tearing down the link
        // reaches no listener left behind by the test's screens.
        OBUManager.getinstance().setDisConnect(s -> { });
        OBUManager.getinstance().disconnectDevice();
        obu.stop();
    }

    /** from the main screen, the activation of the device's OBU for this plate and ID number, up to the plate's check */
    private BluetoothConnectListActivity confirm(String plateNo, String idNum) throws Exception {
        obu.card.esam.put(0x01, ObuCard.sysInfo("1101000000000001", 0)); // the OBU the operator issued for 京A12345
        signIn();
        grantPermissions();
        HomeTest.tile("020", ObuActivateWayActivity.class).findViewById(R.id.iv_activate).performClick();
        open(WebViewActivity.class).findViewById(R.id.bt_jump).performClick();
        ObuCarActivity car = open(ObuCarActivity.class);
        click(car, R.id.bt_etc_blue);
        typePlate(car, R.id.gpvPlateNumber, plateNo);
        type(car, R.id.et_idnum, idNum);
        ImageView out = car.findViewById(R.id.iv_out);
        android.graphics.drawable.Drawable before = out.getDrawable();
        out.performClick();
        pickPicture(car);
        waitFor(() -> out.getDrawable() != before); // the uploaded photo's preview
        car.findViewById(R.id.bt_next).performClick();
        BluetoothConnectActivity connect = open(BluetoothConnectActivity.class);
        shadowOf(connect).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        connect.findViewById(R.id.bt_connect).performClick();
        BluetoothConnectListActivity list = open(BluetoothConnectListActivity.class);
        pickDevice(list);
        // The first path part after the endpoint is the serial put into ESAM file 0x01 above, so
        // the plate check runs against what the device reported.
        assertEquals("1101000000000001", request("confirmObuPlateNoV1").rest.get(0));
        return list;
    }

    @Test
    public void activatesTheObu() throws Exception {
        BluetoothConnectListActivity list = confirm("京A12345", "110101199001011234");
        list.findViewById(R.id.addPicture).performClick();
        takePhoto(list);
        // Activation is tapped only once the photo's path is tagged on the list and the button is
        // enabled.
        waitFor(() -> list.findViewById(R.id.ll_blue_list).getTag() != null && list.findViewById(R.id.bt_connect).isEnabled());
        list.findViewById(R.id.bt_connect).performClick();
        request("obuActiveMac");
        request("activeObuV1"); // a picture of the read OBU goes with the activation
        // The device's own file proves the write, not the screen: byte 26 of ESAM file 0x01 reads
        // 1 after activation.
        assertEquals(1, obu.card.esam.get(0x01)[26]);
        dialogSays("激活成功");
    }

    @Test
    public void anIdNumberNotTheOwnersIsRefused() throws Exception {
        // The plate is that of the issued OBU but the ID number is another, so the server's plate
        // check fails.
        BluetoothConnectListActivity list = confirm("京A12345", "650102199001010011");
        toast("车牌号或身份证号与该电子标签的办理信息不符");
        assertFalse(list.findViewById(R.id.bt_connect).isEnabled());
    }
}
