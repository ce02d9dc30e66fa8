/*
 * Picks the second of two vehicles on the bill tile, then checks the month bill, its toll and
 * other-scene breakdowns, and how changing the month reloads the totals. The bill screen stays
 * open beneath the breakdown screens, so the test keeps clicking on it after opening them. The
 * other-scene adapter is replaced with one that has a listener, to check that row taps reach the
 * listener.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.ApplyConsumeActivity;
import com.zalriro.yousuxing.mvp.view.activity.BillCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.BillQueryActivity;
import com.zalriro.yousuxing.mvp.view.activity.TripConsumeActivity;
import com.zalriro.yousuxing.mvp.view.adapter.ApplyConsumeAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;

import org.junit.Test;

/** A vehicle's bill of the month chosen, then that month's toll and other-scene consumption. */
public class BillTest extends TripsTestBase {

    @Test
    public void billOfTheChosenVehicleAndMonth() {
        vehicle("京A12345_0", "京A12345", "0");
        vehicle("京B67890_1", "京B67890", "1");
        // The second vehicle is the one tapped, as the vehicleId asserted next shows.
        clickRow(HomeTest.tile("008", BillCarActivity.class), R.id.list_cars, 2, 1);
        BillQueryActivity bill = open(BillQueryActivity.class);
        assertEquals("京B67890_1", request("queryMonthTollDetail").field("vehicleId"));
        click(bill, R.id.tv_filtrate);
        month("2026-11");
        // The totals are polled because the reload for the new month arrives asynchronously.
        // 230.00 and 30.00 are that month's toll and other-scene sums.
        waitFor(() -> text(bill, R.id.tv_trip_money).equals("230.00"));
        assertEquals("30.00", text(bill, R.id.tv_apply_money));
        assertEquals("张三", text(bill, R.id.tv_name));

        click(bill, R.id.ll_trip_money);
        TripConsumeActivity trips = open(TripConsumeActivity.class);
        // Toll details are asked for by the plate number, without the vehicle id's suffix.
        assertEquals("京B67890", request("queryTollDetail").field("plateNum"));
        assertEquals("50.00", cell(trips, R.id.swipe_target, 2, 0, R.id.item_tv_trip_money));
        click(bill, R.id.ll_apply_money);
        ApplyConsumeActivity other = open(ApplyConsumeActivity.class);
        assertEquals("服务区", cell(other, R.id.swipe_target, 1, 0, R.id.tv_apply));
        // rows built with a listener report a tap to it
        int[] tapped = {-1};
        RecyclerView rows = other.findViewById(R.id.swipe_target);
        // The new adapter reuses the rows already loaded, so only the listener changes.
        rows.setAdapter(new ApplyConsumeAdapter(other, ((ApplyConsumeAdapter) rows.getAdapter()).getDataList(), new CommonViewHolder.onItemCommonClickListener() {
            @Override public void onItemClickListener(int position) { tapped[0] = position; }
            @Override public void onItemLongClickListener(int position) { }
        }));
        clickRow(other, R.id.swipe_target, 1, 0);
        // A tap on the first row reports position 0 to the listener.
        assertEquals(0, tapped[0]);

        click(bill, R.id.tv_filtrate);
        month("2026-10");
        waitFor(() -> text(bill, R.id.tv_trip_money).equals("30.00"));
        // For the earlier month both totals change, to 30.00 and 10.00.
        assertEquals("10.00", text(bill, R.id.tv_apply_money));
    }
}
