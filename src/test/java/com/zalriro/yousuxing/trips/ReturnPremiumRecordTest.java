/*
 * Queries the refunds paid out for one plate. The plate grid rejects input until a colour is
 * chosen. A blue plate is then sent as its id with _0, a date range narrows the list, and the
 * second row's detail shows the account and amount refunded.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;

import com.jungly.gridpasswordview.GridPasswordView;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.DateChooseActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnPremiumActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnPremiumDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnPremiumQueryActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnPremiumRecordActivity;

import org.junit.Test;

/** The refunds paid out for a plate within the dates chosen, and one refund's detail. */
public class ReturnPremiumRecordTest extends TripsTestBase {

    @Test
    public void refundsOfTheTypedPlate() {
        click(HomeTest.tile("019", ReturnPremiumActivity.class), R.id.iv_query);
        ReturnPremiumQueryActivity query = open(ReturnPremiumQueryActivity.class);
        GridPasswordView plate = query.findViewById(R.id.gpvPlateNumber);
        // Appending a character before a colour is picked is refused, and the grid stays empty.
        plate.appendPassword("新");
        toast("请选择车牌颜色");
        assertEquals("", plate.getPassWord());

        click(query, R.id.bt_etc_blue);
        typePlate(query, R.id.gpvPlateNumber, "新A12345");
        click(query, R.id.bt_query);
        ReturnPremiumRecordActivity records = open(ReturnPremiumRecordActivity.class);
        assertEquals("新A12345_0", request("queryTollDataRefundList").field("vehicleId"));
        click(records, R.id.tv_start_time);
        // The start-time field opens the date chooser, where both ends of the range are set.
        range(open(DateChooseActivity.class), "2026-11-01", "2026-11-30");
        // Row 1 is the second refund in the range.
        clickRow(records, R.id.swipe_target, 2, 1);

        ReturnPremiumDetailActivity detail = open(ReturnPremiumDetailActivity.class);
        // The account and amount shown are those of the second row.
        assertEquals("6222000000000001", text(detail, R.id.tv_return_account));
        assertEquals("5.00", text(detail, R.id.tv_return_money));
    }
}
