/*
 * Walks the trip-record flow for a signed-in user with two bound vehicles. Choosing the first
 * vehicle from the trip car list must send that vehicle's id with the trip list request. A
 * reversed date range in the chooser must be refused with a toast, and a valid one is copied back
 * to the trips screen. Opening a trip then must load its detail amount and exactly one gantry row.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;


import com.google.gson.JsonObject;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.DateChooseActivity;
import com.zalriro.yousuxing.mvp.view.activity.TripCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.TripRecordActivity;
import com.zalriro.yousuxing.mvp.view.activity.TripRecordDetailActivity;

import org.junit.Test;

/** A vehicle's trips in a chosen date range, then one trip with its gantries. */
public class TripRecordTest extends TripsTestBase {

    @Test
    public void tripsOfTheChosenVehicleAndRangeAndATripsGantries() {
        vehicle("京A12345_0", "京A12345", "0");
        vehicle("京B67890_1", "京B67890", "1");
        clickRow(HomeTest.tile("007", TripCarActivity.class), R.id.list_cars, 2, 0);
        TripRecordActivity trips = open(TripRecordActivity.class);
        // The id asserted is the one given to the first vehicle bound above, so the clicked row
        // must map to that record.
        assertEquals("京A12345_0", params(request("etctrip/list4")).get("vehicleId").getAsString());

        click(trips, R.id.tv_start_time);
        DateChooseActivity dates = open(DateChooseActivity.class);
        // The start date here falls after the end date, so the chooser must reject it with the
        // toast checked next, before the valid range is tried.
        range(dates, "2026-11-30", "2026-11-01");
        toast("开始时间不能晚于结束时间");
        range(dates, "2026-11-01", "2026-11-30");
        assertEquals("2026-11-01", text(trips, R.id.tv_start_time));

        clickRow(trips, R.id.swipe_target, 2, 1);
        TripRecordDetailActivity detail = open(TripRecordDetailActivity.class);
        // The detail is filled in only after its data arrives, so the amount is polled before
        // counting rows; counting at once could see an empty list.
        waitFor(() -> text(detail, R.id.tv_money).equals("65.00"));
        assertEquals(1, count(detail, R.id.rv_gantry));
    }

    /**
     * Requests to the test server carry their arguments as a JSON object under "params".
     */
    private static JsonObject params(com.zalriro.yousuxing.server.BackendServer.Request r) {
        return r.json().getAsJsonObject("params");
    }
}
