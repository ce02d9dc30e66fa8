/*
 * Starts screens that have no list or form to drive, each with no extras or only the minimum, and
 * checks that none finishes itself. It also checks that the express pay button sends the trip's
 * order code and that an invoice title row opens its detail. The video player gets a URL on the
 * test server, and the express pay screen gets a TripDetailsBean even when that bean is empty.
 */
package com.zalriro.yousuxing.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.TripDetailsBean;
import com.zalriro.yousuxing.mvp.view.activity.*;

import org.junit.Test;

/** Screens with no list or form of their own start by their intent and stay up; a title opens its detail; the express pay button asks the server to pay. */
public class StartAllTest extends RestTestBase {

    @Test
    public void plainScreensStart() {
        for (Class<? extends Activity> c : java.util.Arrays.asList(HaveCardRechargeActivity.class, NoCardRechargeActivity.class,
                RechargeThtreeActivity.class, ObuYuActivateActivity.class, InvoiceWXMiniActivity.class, RoadReportActivity.class)) {
            // A null intent starts each screen with no extras, and the class name labels any
            // failure.
            assertFalse(c.getSimpleName(), start(c, null).isFinishing());
        }
        assertFalse(start(VideoPlayerActivity.class, new Intent().putExtra("url", server.url() + "video.mp4")).isFinishing());
        Activity pay = start(PayWayExpressActivity.class, new Intent().putExtra("tripDetailsBean", new TripDetailsBean()));
        click(pay, R.id.invoice_ll_wx);
        // Choosing WeChat as the pay way leaves the screen open.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void expressPayButtonAsksTheServer() {
        signIn();
        TripDetailsBean trip = new TripDetailsBean();
        trip.setOrderCode("OC-EX1");
        click(start(PayWayExpressActivity.class, new Intent().putExtra("tripDetailsBean", trip)), R.id.bt_pay);
        // The trip's order code is sent as orderNo.
        assertEquals("OC-EX1", request("pay-roncoo/app/pay").field("orderNo"));
    }

    @Test
    public void invoiceTitleOpensItsDetail() {
        tapRow(start(InvoiceTitleActivity.class), R.id.swipe_target);
        open(MyInvoiceDetailsActivity.class);
    }
}
