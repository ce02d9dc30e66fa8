package com.zalriro.yousuxing.obu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.BltConnectActivity;
import com.zalriro.yousuxing.mvp.view.activity.BluetoothRenewActivity;
import com.zalriro.yousuxing.mvp.view.activity.CardSignActivity;
import com.zalriro.yousuxing.mvp.view.activity.CardSignDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.RenewSuccessActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** J27: renew the card's validity over Bluetooth, on an "AldaRia" OBU (XjJtBleAPI). */
public class RenewJobTest extends ObuTestBase {
    private final ObuDevice obu = new AldaRiaObu("AldaRia-0027", "00:11:22:33:27:27").start();

    @After
    public void stop() {
        obu.stop();
    }

    @Test
    public void renewsTheCardOnTheDevice() {
        signIn();
        CardSignActivity list = Robolectric.buildActivity(CardSignActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.swipe_target);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(CardSignDetailActivity.class.getName(), detail.getComponent().getClassName());
        Robolectric.buildActivity(CardSignDetailActivity.class, detail).setup().get()
                .findViewById(R.id.btn_cpu_postpone).performClick();
        Robolectric.buildActivity(BltConnectActivity.class, nextStarted()).setup().get()
                .findViewById(R.id.bt_connect).performClick();
        BluetoothRenewActivity renew = Robolectric.buildActivity(BluetoothRenewActivity.class, nextStarted()).setup().get();
        pickDevice(renew);
        waitFor(() -> renew.findViewById(R.id.bt_connect).isEnabled());
        renew.findViewById(R.id.bt_connect).performClick();
        Intent done = nextStarted();
        assertEquals(RenewSuccessActivity.class.getName(), done.getComponent().getClassName());
        byte[] expiry = Arrays.copyOfRange(obu.card.icc.get(0x15), 24, 28);
        assertEquals("20440101", ObuCard.toHex(expiry));
    }
}
