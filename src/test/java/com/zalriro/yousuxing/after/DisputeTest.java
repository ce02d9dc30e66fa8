/*
 * Disputes a trip's charge from the drive records of a user signed in with the given phone. Row 0
 * of the WgtxRecordFragment tab opens the trip, and its complaint link shows only after the trip
 * details load. The form comes prefilled with the sign-in phone, and clearing it is refused. The
 * submitted dispute is then read back through the records list.
 */
package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.DriveRecordActivity;
import com.zalriro.yousuxing.mvp.view.fragment.WgtxRecordFragment;
import com.zalriro.yousuxing.trips.DriveRecordTest;

import org.junit.Test;

/** Dispute a trip's charge from its detail, then read the dispute back. */
public class DisputeTest extends AfterTestBase {

    @Test
    public void disputeATrip() {
        signIn("13900000000");
        DriveRecordActivity records = HomeTest.bindTile(DriveRecordActivity.class);
        clickRow(DriveRecordTest.tab(records, WgtxRecordFragment.class), R.id.swipe_target, 2, 0);
        Activity trip = open(nextStarted());
        request("app/trip/details/WT1");
        // The complaint link becomes visible only after the trip detail answer arrives, so a click
        // any earlier would land on a hidden view.
        waitFor(() -> trip.findViewById(R.id.tv_trade_complaint).getVisibility() == android.view.View.VISIBLE);
        click(trip, R.id.tv_trade_complaint);
        Activity form = open(nextStarted());
        click(form, R.id.rb_cltp);
        type(form, R.id.ed_complaint, "车型识别错误");
        type(form, R.id.ed_complaint_name, "张三");
        assertEquals("13900000000", text(form, R.id.ed_complaint_phone));
        type(form, R.id.ed_complaint_phone, "");
        click(form, R.id.bt_commit);
        toast("请输入联系电话");
        type(form, R.id.ed_complaint_phone, "13800000001");
        click(form, R.id.bt_commit);
        // Choosing rb_cltp is sent as disputeType 2.
        assertEquals("2", request("dispute/add").field("disputeType"));
        clickRow(open(nextStarted()), R.id.swipe_target, 1, 0);
        Activity detail = open(nextStarted());
        waitFor(() -> text(detail, R.id.tv_complaint_state).equals("待处理"));
        assertEquals("25.00元", text(detail, R.id.tv_trip_money));
        assertEquals("车型识别错误", text(detail, R.id.tv_complaint_question));
    }
}
