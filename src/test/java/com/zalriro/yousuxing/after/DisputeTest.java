package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.TripDetailsActivity;

import org.junit.Test;

/** J43: dispute a trip's charge from its detail, then read the dispute back. */
public class DisputeTest extends AfterTestBase {

    @Test
    public void j43DisputeATrip() {
        signIn();
        Activity trip = open(new Intent(app(), TripDetailsActivity.class).putExtra("tripId", "WT2"));
        request("app/trip/details/WT2");
        click(trip, R.id.tv_trade_complaint);
        Activity form = open(nextStarted());
        click(form, R.id.rb_cltp);
        type(form, R.id.ed_complaint, "车型识别错误");
        type(form, R.id.ed_complaint_name, "张三");
        click(form, R.id.bt_commit);
        toast("请输入联系电话");
        type(form, R.id.ed_complaint_phone, "13800000001");
        click(form, R.id.bt_commit);
        assertEquals("2", request("dispute/add").field("disputeType"));
        clickRow(open(nextStarted()), R.id.swipe_target, 1, 0);
        Activity detail = open(nextStarted());
        waitFor(() -> text(detail, R.id.tv_complaint_state).equals("待处理"));
        assertEquals("65.00元", text(detail, R.id.tv_trip_money));
        assertEquals("车型识别错误", text(detail, R.id.tv_complaint_question));
    }
}
