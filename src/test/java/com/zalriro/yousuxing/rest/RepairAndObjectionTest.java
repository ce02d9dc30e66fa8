package com.zalriro.yousuxing.rest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.*;

import org.junit.Test;

/** Owed tolls and objections asked for by plate: the list, its detail, and what the detail submits. */
public class RepairAndObjectionTest extends RestTestBase {

    @Test
    public void owedTollPaidFromItsDetail() {
        Activity plate = start(CarRepairFeeActivity.class, null);
        ((TextView) plate.findViewById(R.id.tv_etc_show)).setText("新A 12345");
        click(plate, R.id.bt_next);
        Activity list = started(RepairFeeManageActivity.class);
        tapRow(list, R.id.rv_work_order_list);
        Activity detail = started(RepairFeeManageDetailActivity.class);
        assertEquals("新A12345_0", ((TextView) detail.findViewById(R.id.tv_car_num)).getText().toString());
        click(detail, R.id.bt_repair);
        assertEquals("12.00", request("payBackOrder/wxPay").field("oweFeeResp"));
        click(detail, R.id.ll_evidence);
        started(EvidenceChainActivity.class);
    }

    @Test
    public void objectionConfirmedFromItsDetail() {
        Activity plate = start(WorkOrderInquireActivity.class, null);
        ((TextView) plate.findViewById(R.id.tv_etc_show)).setText("新A 12345");
        click(plate, R.id.bt_next);
        Activity list = started(ObjectionWorkOrderActivity.class);
        assertEquals("新A12345_0", request("dissentList").field("vehicleId"));
        tapRow(list, R.id.rv_work_order_list);
        Activity detail = started(WorkOrderDetailActivity.class);
        waitFor(() -> "重复扣费".equals(((TextView) detail.findViewById(R.id.tv_objection_type)).getText().toString()));
        click(detail, R.id.bt_order_sure);
        assertEquals("o1", request("confirmObjectionOrder").field("objectionOrderId"));
        waitFor(detail::isFinishing);
    }

    @Test
    public void paidTollRecordOpensItsDetail() {
        Activity list = start(RepairFeeRecordActivity.class, null);
        tapRow(list, R.id.rv_repair_fee_list);
        Activity detail = started(RepairFeeRecordDetailActivity.class);
        assertEquals("新A12345_0", ((TextView) detail.findViewById(R.id.tv_car_num)).getText().toString());
    }
}
