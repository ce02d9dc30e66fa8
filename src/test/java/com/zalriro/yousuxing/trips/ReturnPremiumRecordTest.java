package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;

import com.jungly.gridpasswordview.GridPasswordView;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.DateChooseActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnPremiumActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnPremiumDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnPremiumQueryActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnPremiumRecordActivity;

import org.junit.Test;

/** J52: the refunds paid out for a plate within the dates chosen, and one refund's detail. */
public class ReturnPremiumRecordTest extends TripsTestBase {

    @Test
    public void refundsOfTheTypedPlate() {
        click(entry("019", ReturnPremiumActivity.class), R.id.iv_query);
        ReturnPremiumQueryActivity query = next(ReturnPremiumQueryActivity.class);
        GridPasswordView plate = query.findViewById(R.id.gpvPlateNumber);
        plate.appendPassword("新");
        toast("请选择车牌颜色");
        assertEquals("", plate.getPassWord());

        click(query, R.id.bt_etc_blue);
        for (String c : "新A12345".split("")) plate.appendPassword(c);
        click(query, R.id.bt_query);
        ReturnPremiumRecordActivity records = next(ReturnPremiumRecordActivity.class);
        assertEquals("新A12345_0", request("queryTollDataRefundList").field("vehicleId"));
        click(records, R.id.tv_start_time);
        range(next(DateChooseActivity.class), "2026-11-01", "2026-11-30");
        clickRow(records, R.id.swipe_target, 2, 1);

        ReturnPremiumDetailActivity detail = next(ReturnPremiumDetailActivity.class);
        assertEquals("6222000000000001", text(detail, R.id.tv_return_account));
        assertEquals("5.00", text(detail, R.id.tv_return_money));
    }
}
