package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.ApplyConsumeActivity;
import com.zalriro.yousuxing.mvp.view.activity.BillCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.BillQueryActivity;
import com.zalriro.yousuxing.mvp.view.activity.TripConsumeActivity;

import org.junit.Test;

/** J44: a vehicle's monthly bill, then its toll and other-scene consumption. */
public class BillTest extends TripsTestBase {

    @Test
    public void monthlyBillOfTheChosenVehicleLeadsToItsConsumption() {
        vehicle("veh-1", "新A12345", "0");
        vehicle("veh-2", "新B54321", "4");
        BillCarActivity cars = open(BillCarActivity.class);
        clickRow(cars, R.id.list_cars, 2, 1);

        BillQueryActivity bill = next(BillQueryActivity.class);
        assertEquals("veh-2", request("queryMonthTollDetail").field("vehicleId"));
        waitFor(() -> text(bill, R.id.tv_trip_money).equals("128.50"));
        assertEquals("新B54321", text(bill, R.id.tv_car_num));

        click(bill, R.id.ll_trip_money);
        TripConsumeActivity trips = next(TripConsumeActivity.class);
        RecyclerView list = trips.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("新B54321", request("queryTollDetail").field("plateNum"));

        click(bill, R.id.ll_apply_money);
        ApplyConsumeActivity other = next(ApplyConsumeActivity.class);
        RecyclerView list2 = other.findViewById(R.id.swipe_target);
        waitFor(() -> list2.getAdapter().getItemCount() == 2);
    }
}
