/*
 * Pays the outstanding tolls of a registered vehicle in two ways. Two vehicles are set up, the
 * first is opened, and two of its three tolls are chosen. The fast pay sends their ids. The scan
 * pay opens a QR screen whose image is decoded with ZXing and must encode the order, its total and
 * the chosen station. After each way, unpaid() checks that no success screen was started, because
 * the server reports the payment unpaid.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficMoneyActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficSuccessActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficWayActivity;
import com.zalriro.yousuxing.mvp.view.activity.ScanPayActivity;
import com.zalriro.yousuxing.mvp.view.activity.StationSearchActivity;
import com.zalriro.yousuxing.mvp.view.activity.TrafficMoneyCarsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Outstanding tolls of one's own vehicle chosen and paid in the app or by a QR code; the payment reads unpaid. */
public class PayTrafficTest extends TripsTestBase {

    @Test
    public void chosenTollsArePaidInAppOrByQrAndStayUnpaid() throws Exception {
        // Vehicle ids join the plate and colour code with an underscore, so the plate 京A12345 with
        // colour 0 becomes 京A12345_0.
        vehicle("京A12345_0", "京A12345", "0");
        vehicle("京B67890_1", "京B67890", "1");
        click(HomeTest.tile("018", PayTrafficMoneyActivity.class), R.id.bt_own);
        TrafficMoneyCarsActivity cars = open(TrafficMoneyCarsActivity.class);
        // The first vehicle's arrears are 70.0.
        assertEquals("欠费金额：¥70.0", cell(cars, R.id.rv_cars, 2, 0, R.id.tv_money));
        clickRow(cars, R.id.rv_cars, 2, 0);
        PayTrafficDetailActivity tolls = open(PayTrafficDetailActivity.class);
        rows(tolls, R.id.swipe_target, 3);
        click(tolls, R.id.invoice_trip_bt_next);
        // Pressing next with no toll chosen is refused.
        toast("请选择至少一个订单");

        clickRow(tolls, R.id.swipe_target, 3, 0);
        clickRow(tolls, R.id.swipe_target, 3, 1);
        // Rows 0 and 1 total 40.0, the same amount later encoded in the QR code.
        assertEquals("40.0", text(tolls, R.id.tv_invoice_money));
        click(tolls, R.id.invoice_trip_bt_next);
        // The confirm dialog must be accepted before the pay-way screen opens.
        clickDialog(R.id.tv_ok);

        PayTrafficWayActivity pay = open(PayTrafficWayActivity.class);
        type(pay, R.id.et_phone_num, "13800000000");
        click(pay, R.id.bt_pay_fast);
        JsonArray ids = request("etcTollPay/tollPay").json().getAsJsonArray("recIdList");
        // The ids follow row order, AR1 and then AR2.
        assertEquals("[\"AR1\",\"AR2\"]", ids.toString());
        unpaid();

        click(pay, R.id.tv_station);
        clickRow(open(StationSearchActivity.class), R.id.rv_station, 6, 1);
        assertEquals("昌吉站", text(pay, R.id.tv_station));
        click(pay, R.id.bt_pay_scan);
        // The QR screen is built from the intent it was started with and run through setup. The
        // test therefore holds its controller and destroys it at the end.
        ActivityController<ScanPayActivity> scan = Robolectric.buildActivity(ScanPayActivity.class, nextStarted(ScanPayActivity.class)).setup();
        // the screen shows the code's image; that image reads as the order
        assertEquals(240, ((BitmapDrawable) ((ImageView) scan.get().findViewById(R.id.iv_scan)).getDrawable()).getBitmap().getWidth());
        // The intent's base64 extra is the code image itself, and it is decoded here so its pixels
        // can be read.
        java.awt.image.BufferedImage code = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(
                java.util.Base64.getDecoder().decode(scan.getIntent().getStringExtra("base64"))));
        // getRGB, with a scan width equal to the image width, reads the whole image row by row
        // into the int array that RGBLuminanceSource takes.
        LuminanceSource pixels = new RGBLuminanceSource(code.getWidth(), code.getHeight(),
                code.getRGB(0, 0, code.getWidth(), code.getHeight(), null, 0, code.getWidth()));
        String order = scan.getIntent().getStringExtra("recId");
        // The decoded text joins three values: the order id from the intent, the 40.0 total, and
        // S02, the station picked from the search list.
        assertEquals("orderRecId=" + order + "&totalMoney=40.0&payTollstationId=S02",
                new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(pixels))).getText());
        request("queryPayResult/" + order);
        unpaid();
        // An unpaid result leaves the QR screen open.
        assertEquals(false, scan.get().isFinishing());
        scan.destroy();
    }

    /** no success screen follows: the payment reads unpaid */
    private static void unpaid() {
        idle();
        // Drains every started activity and checks that none is the success screen. This leaves
        // the queue empty for later checks.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(app(), PayTrafficSuccessActivity.class), i.getComponent());
        }
    }
}
