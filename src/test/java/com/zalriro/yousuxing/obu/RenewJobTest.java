package com.zalriro.yousuxing.obu;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.BltConnectActivity;
import com.zalriro.yousuxing.mvp.view.activity.BluetoothRenewActivity;
import com.zalriro.yousuxing.mvp.view.activity.CardSignActivity;
import com.zalriro.yousuxing.mvp.view.activity.CardSignDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.RenewSuccessActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** J27: renew the card's and the OBU's validity over Bluetooth, on an "AldaRia" OBU (XjJtBleAPI). */
public class RenewJobTest extends ObuTestBase {
    private final ObuDevice obu = new AldaRiaObu("AldaRia-0027", "00:11:22:33:27:27").start();

    @After
    public void stop() {
        obu.stop();
    }

    @Test
    public void renewsCardAndObuFromTheirEndDate() {
        LocalDate end = LocalDate.now().plusDays(20);
        String renewed = end.plusYears(10).toString();
        signIn();
        vehicle(obu, "新C52018", "65010123000000005201", "6501190100005201", end);
        CardSignActivity list = HomeTest.tile("027", CardSignActivity.class);
        android.view.View row = row(list, R.id.swipe_target, 1, 0);
        assertEquals("天山行卡有效期:2016-05-01~" + end, ((TextView) row.findViewById(R.id.tv_cpu_time)).getText().toString());
        row.performClick();
        CardSignDetailActivity detail = open(CardSignDetailActivity.class);
        assertEquals("20", text(detail, R.id.tv_cpu_start).replaceAll("\\D", ""));
        detail.findViewById(R.id.btn_cpu_postpone).performClick();
        open(BltConnectActivity.class).findViewById(R.id.bt_connect).performClick();
        BluetoothRenewActivity renew = open(BluetoothRenewActivity.class);
        pickDevice(renew);
        TextView go = renew.findViewById(R.id.bt_connect);
        waitFor(go::isEnabled);
        go.performClick();
        waitFor(() -> "电子标签续期".equals(go.getText().toString())); // the OBU ends within the year too
        go.performClick();

        RenewSuccessActivity done = open(RenewSuccessActivity.class);
        assertEquals("2016-05-01~" + renewed, text(done, R.id.tv_card_time));
        assertEquals("2016-05-01~" + renewed, text(done, R.id.tv_obu_time));
        String day = end.plusYears(10).format(DateTimeFormatter.BASIC_ISO_DATE);
        assertEquals(day, ObuCard.toHex(Arrays.copyOfRange(obu.card.icc.get(0x15), 24, 28)));
        assertEquals(day, ObuCard.toHex(Arrays.copyOfRange(obu.card.esam.get(0x01), 22, 26)));
        assertEquals(renewed, server.records("app/etcVehicleManage").get(0).get("cardEndTime").getAsString());
    }
}
