package com.zalriro.yousuxing.obu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.obulibrary.com.service.OBUManager;
import com.jungly.gridpasswordview.GridPasswordView;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.BluetoothConnectActivity;
import com.zalriro.yousuxing.mvp.view.activity.BluetoothConnectListActivity;
import com.zalriro.yousuxing.mvp.view.activity.ObuActivateWayActivity;
import com.zalriro.yousuxing.mvp.view.activity.ObuCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** J25: activate an OBU over Bluetooth (OBUManager's device family). */
public class ActivateJobTest extends ObuTestBase {
    private final ObuDevice obu = new JlObu("OBU-0025", "00:11:22:33:25:25").start();

    @After
    public void stop() {
        OBUManager.getinstance().setDisConnect(s -> { });
        OBUManager.getinstance().disconnectDevice();
        obu.stop();
    }

    @Test
    public void activatesTheObu() throws Exception {
        signIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(ObuActivateWayActivity.class).setup().get().findViewById(R.id.iv_activate).performClick();
        Robolectric.buildActivity(WebViewActivity.class, nextStarted()).setup().get().findViewById(R.id.bt_jump).performClick();
        ObuCarActivity car = Robolectric.buildActivity(ObuCarActivity.class, nextStarted()).setup().get();
        car.findViewById(R.id.bt_etc_blue).performClick();
        idle(); // ButterKnife takes one click a frame
        GridPasswordView plate = car.findViewById(R.id.gpvPlateNumber);
        for (String c : new String[] {"桂", "A", "1", "2", "3", "4", "5"}) plate.appendPassword(c);
        ((EditText) car.findViewById(R.id.et_idnum)).setText("450101199001011234");
        ImageView out = car.findViewById(R.id.iv_out);
        android.graphics.drawable.Drawable before = out.getDrawable();
        out.performClick();
        pickPhoto(car);
        waitFor(() -> out.getDrawable() != before); // the uploaded photo's preview
        car.findViewById(R.id.bt_next).performClick();
        BluetoothConnectActivity connect = Robolectric.buildActivity(BluetoothConnectActivity.class, nextStarted(BluetoothConnectActivity.class)).setup().get();
        shadowOf(connect).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        connect.findViewById(R.id.bt_connect).performClick();
        BluetoothConnectListActivity list = Robolectric.buildActivity(BluetoothConnectListActivity.class, nextStarted(BluetoothConnectListActivity.class)).setup().get();
        pickDevice(list);
        request("confirmObuPlateNoV1");

        list.findViewById(R.id.addPicture).performClick();
        takePhoto(list);
        waitFor(() -> list.findViewById(R.id.ll_blue_list).getTag() != null && list.findViewById(R.id.bt_connect).isEnabled());
        list.findViewById(R.id.bt_connect).performClick();
        request("obuActiveMac");
        request("activeObuV1"); // a picture of the read OBU goes with the activation
        assertEquals(1, obu.card.esam.get(0x01)[26]);
        dialogSays("激活成功");
    }
}
