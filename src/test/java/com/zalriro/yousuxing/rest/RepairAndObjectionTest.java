/*
 * Follows owed tolls and objection orders from a typed plate to their lists and details. It checks
 * the vehicle id, amount, order id and month each request carries. A plate typed with a space
 * comes back as an id with the space removed and a suffix added. Month pickers reload the list for
 * the month chosen and the same vehicle.
 */
package com.zalriro.yousuxing.rest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.*;

import org.junit.Test;

/** Owed tolls and objections asked for by plate: the list, its detail, and what the detail submits. */
public class RepairAndObjectionTest extends RestTestBase {

    @Test
    public void owedTollPaidFromItsDetail() {
        Activity plate = start(CarRepairFeeActivity.class);
        type(plate, R.id.tv_etc_show, "新A 12345");
        click(plate, R.id.bt_next);
        Activity list = open(RepairFeeManageActivity.class);
        tapRow(list, R.id.rv_work_order_list);
        Activity detail = open(RepairFeeManageDetailActivity.class);
        // The plate typed with a space shows in the detail as the vehicle id, with no space and
        // with the suffix.
        assertEquals("新A12345_0", text(detail, R.id.tv_car_num));
        click(detail, R.id.bt_repair);
        // The owed fee is sent as a two-decimal yuan string, 12.00, not as a number of fen.
        assertEquals("12.00", request("payBackOrder/wxPay").field("oweFeeResp"));
        click(detail, R.id.ll_evidence);
        open(EvidenceChainActivity.class);
    }

    @Test
    public void objectionConfirmedFromItsDetail() {
        Activity plate = start(WorkOrderInquireActivity.class);
        type(plate, R.id.tv_etc_show, "新A 12345");
        click(plate, R.id.bt_next);
        Activity list = open(ObjectionWorkOrderActivity.class);
        // The list request carries the vehicle id built from the typed plate.
        assertEquals("新A12345_0", request("dissentList").field("vehicleId"));
        tapRow(list, R.id.rv_work_order_list);
        Activity detail = open(WorkOrderDetailActivity.class);
        // Waiting for the objection type to show makes sure the order has loaded before it is
        // confirmed.
        waitFor(() -> "重复扣费".equals(text(detail, R.id.tv_objection_type)));
        click(detail, R.id.bt_order_sure);
        assertEquals("o1", request("confirmObjectionOrder").field("objectionOrderId"));
        waitFor(detail::isFinishing);
    }

    @Test
    public void pickedMonthReloadsTheObjections() {
        // Given a carNum extra, the list sends that id unchanged.
        Activity list = start(ObjectionWorkOrderActivity.class, new Intent().putExtra("carNum", "新B67890_1"));
        assertEquals("新B67890_1", request("dissentList").field("vehicleId"));
        click(list, R.id.tv_date);
        month("2026-11");
        // Joining the picked month and the last request's vehicle id checks both at once: the
        // reload keeps the vehicle and sets date to the month picked.
        assertEquals("2026-11 新B67890_1", request("dissentList").field("date") + " " + server.last("dissentList").field("vehicleId"));
    }

    @Test
    public void paidTollRecordOpensItsDetail() {
        Activity list = start(RepairFeeRecordActivity.class);
        tapRow(list, R.id.rv_repair_fee_list);
        Activity detail = open(RepairFeeRecordDetailActivity.class);
        assertEquals("新A12345_0", text(detail, R.id.tv_car_num));
    }

    @Test
    public void paidTollRecordsAskedAgainForThePickedMonth() {
        Activity list = start(RepairFeeRecordActivity.class);
        rows(list, R.id.rv_repair_fee_list);
        click(list, R.id.tv_date);
        month("2026-12");
        // The record list sends the picked month as dateMonth, in year-month form.
        assertEquals("2026-12", request("payBackResult/payBackListTest").field("dateMonth"));
    }
}
