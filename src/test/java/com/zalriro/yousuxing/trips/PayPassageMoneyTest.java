/*
 * Runs the passage-fee screen. Paying with no row chosen is refused, and choosing two rows totals
 * them. Paying then sends one batch of both ids, followed by a single toll-pay request for the
 * total.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.PayPassageMoneyActivity;

import org.junit.Test;

/** Passage fees chosen become one order of their sum, paid by WeChat (unpaid here). */
public class PayPassageMoneyTest extends TripsTestBase {

    @Test
    public void chosenFeesBecomeOneOrderOfTheirSum() {
        PayPassageMoneyActivity fees = HomeTest.tile("005", PayPassageMoneyActivity.class);
        // The page query is taken first so that the list rows exist before the clicks below.
        request("queryPayTollPage");
        click(fees, R.id.tv_pay);
        toast("请选择支付订单");

        assertEquals("新A12345", cell(fees, R.id.swipe_target, 2, 0, R.id.item_tv_trip_num));
        clickRow(fees, R.id.swipe_target, 2, 0);
        clickRow(fees, R.id.swipe_target, 2, 1);
        // Rows 0 and 1 together make 90.0, the same sum later sent as the fee.
        assertEquals("90.0", text(fees, R.id.tv_money));
        click(fees, R.id.tv_pay);
        // The ids follow row order, PT1 and then PT2.
        assertEquals("[\"PT1\",\"PT2\"]", request("stateMentBatch").json().get("ids").toString());
        assertEquals(90.0, request("etcPayTollPay/tollPay").json().get("fee").getAsDouble(), 0.001);
    }
}
