/*
 * Walks the toll-payment record path. The toll screen's title button leads to the record list,
 * where a vehicle and a month are chosen. Each of these choices reloads the list with its filter.
 * A payment row opens its detail, from which the tolls list, one toll's detail and its evidence
 * are reached. The same detail screen then opens the refund for that payment.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.EvidenceLianActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficMoneyActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficRecordActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficSuccessDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnFeeDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.TrafficOrderDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.TrafficRecordDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A vehicle's toll payments of the month chosen, one payment's tolls with their evidence, and its refund. */
public class PayTrafficRecordTest extends TripsTestBase {

    @Test
    public void paymentsOfTheChosenVehicleWithEvidenceAndRefund() {
        click(HomeTest.tile("018", PayTrafficMoneyActivity.class), R.id.sd_title_right);
        PayTrafficRecordActivity records = open(PayTrafficRecordActivity.class);
        // The vehicle list is requested before the sheet is opened, so the sheet has entries to
        // show.
        request("queryPayVehList");
        click(records, R.id.tv_car_num);
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(0).performClick();
        // Choosing the first vehicle reloads the list. Waiting for a request that carries its id
        // shows the filter was actually sent.
        waitFor(() -> "新A12345_0".equals(server.last("queryPayList1").field("vehicleId")));
        click(records, R.id.tv_date);
        month("2026-10");
        // The month picked is sent as queryMonth.
        assertEquals("2026-10", request("queryPayList1").field("queryMonth"));
        // The row label puts the arrears caption in front of the vehicle id.
        assertEquals("欠费车辆：新A12345_0", cell(records, R.id.rv_repair_fee_list, 1, 0, R.id.tv_car_num));
        clickRow(records, R.id.rv_repair_fee_list, 1, 0);

        TrafficRecordDetailActivity payment = open(TrafficRecordDetailActivity.class);
        waitFor(() -> text(payment, R.id.tv_money).equals("25.00元"));
        click(payment, R.id.tv_repair_detail);
        PayTrafficSuccessDetailActivity tolls = open(PayTrafficSuccessDetailActivity.class);
        clickRow(tolls, R.id.swipe_target, 1, 0);
        TrafficOrderDetailActivity toll = open(TrafficOrderDetailActivity.class);
        click(toll, R.id.tv_evidence);
        EvidenceLianActivity evidence = open(EvidenceLianActivity.class);
        waitFor(() -> text(evidence, R.id.tv_result).equals("通行记录属实"));
        // The evidence list holds two images.
        assertEquals(2, count(evidence, R.id.rv_image));

        // The payment screen opened earlier is still alive, so its refund link can be pressed
        // after the evidence screens.
        click(payment, R.id.tv_return_detail);
        ReturnFeeDetailActivity refund = open(ReturnFeeDetailActivity.class);
        // The refund query names the payment PO1.
        assertEquals("PO1", request("queryRefundAbnormalRecovered").rest.get(0));
        waitFor(() -> text(refund, R.id.tv_money).contains("5.00"));
    }
}
