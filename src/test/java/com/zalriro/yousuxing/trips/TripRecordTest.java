package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.DateChooseActivity;
import com.zalriro.yousuxing.mvp.view.activity.TripCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.TripRecordActivity;
import com.zalriro.yousuxing.mvp.view.activity.TripRecordDetailActivity;

import java.util.Calendar;

import org.junit.Test;

/** J45: a vehicle's trips in a chosen date range, then one trip with its gantries. */
public class TripRecordTest extends TripsTestBase {

    @Test
    public void tripsOfTheChosenRangeAndATripsGantries() {
        vehicle("veh-1", "新A12345", "0");
        vehicle("veh-2", "新B54321", "4");
        TripCarActivity cars = open(TripCarActivity.class);
        clickRow(cars, R.id.list_cars, 2, 0);
        TripRecordActivity trips = next(TripRecordActivity.class);
        assertEquals("veh-1", params(request("etctrip/list4")).get("vehicleId").getAsString());

        click(trips, R.id.tv_start_time);
        DateChooseActivity dates = next(DateChooseActivity.class);
        click(dates, R.id.tv_end_time);
        drag(dates.findViewById(R.id.year_pv), -1);
        click(dates, R.id.tv_complete);
        toast("开始时间不能晚于结束时间");

        drag(dates.findViewById(R.id.year_pv), 1);
        click(dates, R.id.tv_start_time);
        drag(dates.findViewById(R.id.year_pv), -1);
        server.requests.clear();
        click(dates, R.id.tv_complete);
        String lastYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1);
        assertTrue(params(request("etctrip/list4")).get("startDate").getAsString().startsWith(lastYear));
        assertEquals(lastYear, text(trips, R.id.tv_start_time).substring(0, 4));

        clickRow(trips, R.id.swipe_target, 2, 1);
        TripRecordDetailActivity detail = next(TripRecordDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_money).equals("65.00"));
        RecyclerView gantries = detail.findViewById(R.id.rv_gantry);
        assertEquals(1, gantries.getAdapter().getItemCount());
    }

    private static JsonObject params(com.zalriro.yousuxing.server.BackendServer.Request r) {
        return r.json().getAsJsonObject("params");
    }
}
