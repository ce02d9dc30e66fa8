/*
 * Issues a shipped self-install order's card and OBU over Bluetooth. An application is made first,
 * and the device's card holds a file 0x15 that is not yet personalised. The connected helper opens
 * the order, its card step and the device scan. The test steps the issue screen's button through
 * its labels and then checks what the job wrote on the device: plate, colour, card number, owner
 * name, OBU serial, vehicle file, activation flag and the ten-year validity window. A vehicle
 * photo then lets the final submit reach the success screen.
 */
package com.zalriro.yousuxing.obu;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.obulibrary.com.service.OBUManager;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.apply.EtcApplyTest;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.BltConnectActivity;
import com.zalriro.yousuxing.mvp.view.activity.BltIssueActivity;
import com.zalriro.yousuxing.mvp.view.activity.IssueAllActivity;
import com.zalriro.yousuxing.mvp.view.activity.IssueSuccessActivity;
import com.zalriro.yousuxing.mvp.view.activity.OrderActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** Issue the card and the OBU of a received order over Bluetooth (OBUManager's device family). */
public class IssueJobTest extends ObuTestBase {
    private final ObuDevice obu = new JlObu("OBU-0023", "00:11:22:33:23:23").start();

    @After
    public void stop() {
        // A no-op disconnect listener is set first, so the teardown disconnect reaches no screen
        // of the finished test.
        OBUManager.getinstance().setDisConnect(s -> { });
        OBUManager.getinstance().disconnectDevice();
        obu.stop();
    }

    /** from the main screen, the Bluetooth issue of the user's shipped order, connected to the OBU */
    private static IssueAllActivity connected() {
        grantPermissions();
        OrderActivity orders = HomeTest.tile("004", OrderActivity.class);
        View row = row(orders, R.id.rv_application_list, 1, 0);
        assertEquals("已发货", ((TextView) row.findViewById(R.id.tv_type)).getText().toString()); // a self-install order ships once made
        row.findViewById(R.id.tv_blt).performClick();
        BltIssueActivity steps = open(BltIssueActivity.class);
        TextView card = steps.findViewById(R.id.tv_card_status);
        waitFor(() -> "待发行".equals(card.getText().toString())); // the order's steps have loaded: the card comes first
        steps.findViewById(R.id.tv_card_issue).performClick();
        open(BltConnectActivity.class).findViewById(R.id.bt_connect).performClick();
        IssueAllActivity issue = open(IssueAllActivity.class);
        pickDevice(issue);
        // Issuing may start only once the device is connected and the button is enabled.
        waitFor(issue.findViewById(R.id.bt_connect)::isEnabled);
        return issue;
    }

    @Test
    public void issuesCardAndObuFromTheOrder() throws Exception {
        signIn();
        EtcApplyTest.apply(); // the application of 新A12345, its owner 李四
        obu.card.icc.put(0x15, ObuCard.file0015("", "65010123000000004321", 0)); // a card not yet personalised
        IssueAllActivity issue = connected();
        assertEquals("新A12345", text(issue, R.id.tv_car_num));
        assertEquals("蓝色", text(issue, R.id.tv_car_color));
        TextView go = issue.findViewById(R.id.bt_connect);
        // Each tap runs one step and relabels the button for the next one. Waiting for each label
        // keeps the taps from running ahead of the device.
        for (String next : new String[] {"电子标签发行", "ETC设备激活", "提交"}) {
            go.performClick();
            waitFor(() -> next.equals(go.getText().toString()));
        }
        byte[] f15 = obu.card.icc.get(0x15);
        assertEquals("新A12345", ObuCard.plate(f15));
        assertEquals(0, f15[42]); // blue
        // Bytes 10 to 19 of file 0x15 hold the card number as packed hex; it must come through
        // personalisation unchanged.
        assertEquals("65010123000000004321", ObuCard.toHex(Arrays.copyOfRange(f15, 10, 20)));
        assertEquals("李四", new String(Arrays.copyOfRange(obu.card.icc.get(0x16), 2, 22), ObuCard.GBK).trim());
        assertEquals("4501190100000001", ObuCard.toHex(Arrays.copyOfRange(obu.card.esam.get(0x01), 10, 18))); // the OBU keeps its serial
        assertEquals("新A12345", new String(Arrays.copyOfRange(obu.card.esam.get(0x03), 0, 12), ObuCard.GBK).trim()); // the OBU's vehicle file
        assertEquals(1, obu.card.esam.get(0x01)[26]);
        // Validity is two packed dates, today and then ten years on. For example, a run on any day
        // expects eight bytes whose hex is that day as yyyyMMdd followed by the same day ten years
        // later.
        String tenYears = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + LocalDate.now().plusYears(10).format(DateTimeFormatter.BASIC_ISO_DATE);
        assertEquals(tenYears, ObuCard.toHex(Arrays.copyOfRange(f15, 20, 28)));
        // The OBU's file 0x01 holds the same window at bytes 18 to 25, just before the flag at
        // byte 26.
        assertEquals(tenYears, ObuCard.toHex(Arrays.copyOfRange(obu.card.esam.get(0x01), 18, 26)));

        ImageView car = issue.findViewById(R.id.iv_car);
        android.graphics.drawable.Drawable before = car.getDrawable();
        car.performClick();
        pickPicture(issue);
        waitFor(() -> car.getDrawable() != before); // the uploaded photo's preview replaces the placeholder
        go.performClick();
        IssueSuccessActivity done = open(IssueSuccessActivity.class);
        assertEquals("新A12345", text(done, R.id.tv_car_num));
        assertEquals(LocalDate.now().plusYears(10).toString(), text(done, R.id.tv_end_time));
    }
}
