/*
 * Adds one vehicle, opens the payment binding tile, and checks that the contract query asks about
 * that vehicle's plate and that the screen then shows the unsigned text. A tap on the binding row
 * afterwards starts no activity.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.presenter.BindPayPresenterImpl;
import com.zalriro.yousuxing.mvp.view.activity.BindPayActivity;

import java.time.Duration;

import org.junit.Test;

/** The WeChat car-owner payment of one's vehicle reads unsigned; signing goes to WeChat, absent here. */
public class BindPayTest extends TripsTestBase {

    @Test
    public void firstVehiclesContractIsAskedAndReadsUnsigned() {
        JsonObject car = new JsonObject();
        car.addProperty("id", "car-1");
        car.addProperty("plateNo", "新A12345");
        server.records("app/vehicle").add(car);
        BindPayActivity bind = HomeTest.bindTile(BindPayActivity.class);
        request("app/vehicle/list");
        // The contract query is sent some time after the vehicle list, so the main looper is
        // advanced one second at a time until the query shows up.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return server.last("partnerpay/query/contract") != null;
        });
        assertEquals("新A12345", request("partnerpay/query/contract").field("plateNumber"));
        // The row's label must become the presenter's BIND_PAY_CLOSE text.
        waitFor(() -> text(bind, R.id.tv_ljkt).equals(BindPayPresenterImpl.BIND_PAY_CLOSE));

        click(bind, R.id.rl_bind_pay);
        // Tapping the row starts no activity in this environment.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
