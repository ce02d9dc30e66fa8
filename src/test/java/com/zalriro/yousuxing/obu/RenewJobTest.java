/*
 * Renews a bound vehicle's card and OBU from the card-signing list. The list and detail screens
 * show the current window and the days left. The Bluetooth screen renews the card and then the
 * OBU. The success screen, the device files and the server's vehicle record must all show the new
 * end date.
 */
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
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** Renew the card's and the OBU's validity over Bluetooth, on an "AldaRia" OBU (XjJtBleAPI). */
public class RenewJobTest extends ObuTestBase {
    private final ObuDevice obu = new AldaRiaObu("AldaRia-0027", "00:11:22:33:27:27").start();

    @After
    public void stop() {
        obu.stop();
    }

    @Test
    public void renewsCardAndObuFromTheirEndDate() {
        LocalDate end = LocalDate.of(2027, 6, 1); // 张三's 京A13579, near its end date (renewed from today once past)
        // An end date still ahead renews to the same day ten years on. An end date already past
        // renews from today, so a run after it expects today plus ten years.
        LocalDate to = (end.isBefore(LocalDate.now()) ? LocalDate.now() : end).plusYears(10);
        String renewed = to.toString();
        signIn();
        bound(obu, "京A13579_0", "11012300000000000004", "1101000000000004");
        CardSignActivity list = HomeTest.tile("027", CardSignActivity.class);
        android.view.View row = row(list, R.id.swipe_target, 1, 0);
        assertEquals("天山行卡有效期:2017-06-01~" + end, ((TextView) row.findViewById(R.id.tv_cpu_time)).getText().toString());
        row.performClick();
        CardSignDetailActivity detail = open(CardSignDetailActivity.class);
        long left = ChronoUnit.DAYS.between(LocalDate.now(), end);
        // Days left are counted from today, so the expected text changes with each run. For
        // example, 30 days ahead reads 签约将在 30 天后失效, and any past end reads 失效.
        assertEquals(left < 0 ? "失效" : "签约将在 " + left + " 天后失效", text(detail, R.id.tv_cpu_start));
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
        assertEquals("2017-06-01~" + renewed, text(done, R.id.tv_card_time));
        assertEquals("2017-06-01~" + renewed, text(done, R.id.tv_obu_time));
        String day = to.format(DateTimeFormatter.BASIC_ISO_DATE);
        // The card's end date sits in bytes 24 to 27 of file 0x15 and the OBU's in bytes 22 to 25
        // of ESAM file 0x01, both packed as yyyyMMdd.
        assertEquals(day, ObuCard.toHex(Arrays.copyOfRange(obu.card.icc.get(0x15), 24, 28)));
        assertEquals(day, ObuCard.toHex(Arrays.copyOfRange(obu.card.esam.get(0x01), 22, 26)));
        assertEquals(renewed, server.records("app/etcVehicleManage").get(0).get("cardEndTime").getAsString());
    }
}
