package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficMoneyActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficWayActivity;
import com.zalriro.yousuxing.mvp.view.activity.ScanPayActivity;
import com.zalriro.yousuxing.mvp.view.activity.StationSearchActivity;
import com.zalriro.yousuxing.mvp.view.activity.TrafficMoneyCarsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J46: outstanding tolls of one's own vehicle chosen and paid; the payment reads unpaid. */
public class PayTrafficTest extends TripsTestBase {

    @Test
    public void chosenTollsArePaidInAppOrByQrAndStayUnpaid() {
        click(open(PayTrafficMoneyActivity.class), R.id.bt_own);
        clickRow(next(TrafficMoneyCarsActivity.class), R.id.rv_cars, 2, 0);
        PayTrafficDetailActivity tolls = next(PayTrafficDetailActivity.class);
        request("abnormalRecoveredList/veh-1");
        click(tolls, R.id.invoice_trip_bt_next);
        toast("请选择至少一个订单");

        clickRow(tolls, R.id.swipe_target, 2, 0);
        clickRow(tolls, R.id.swipe_target, 2, 1);
        assertEquals("40.0", text(tolls, R.id.tv_invoice_money));
        click(tolls, R.id.invoice_trip_bt_next);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        PayTrafficWayActivity pay = next(PayTrafficWayActivity.class);
        ((EditText) pay.findViewById(R.id.et_phone_num)).setText("13800000000");
        click(pay, R.id.bt_pay_fast);
        JsonArray ids = request("etcTollPay/tollPay").json().getAsJsonArray("recIdList");
        assertEquals("[\"AR1\",\"AR2\"]", ids.toString());
        idle();
        assertNull(shadowOf(app()).getNextStartedActivity());

        click(pay, R.id.tv_station);
        clickRow(next(StationSearchActivity.class), R.id.rv_station, 4, 1);
        assertEquals("昌吉站", text(pay, R.id.tv_station));
        click(pay, R.id.bt_pay_scan);
        assertEquals("S02", request("tollQrPay2").field("payTollstationId"));
        ActivityController<ScanPayActivity> scan = Robolectric.buildActivity(ScanPayActivity.class, nextStarted()).setup();
        request("queryPayResult/");
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(false, scan.get().isFinishing());
        scan.destroy();
    }
}
