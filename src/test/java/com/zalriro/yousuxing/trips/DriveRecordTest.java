/*
 * Drives the drive-record screen through its two tabs, plate trips and card trips, against the
 * test server. On each tab the list is read and the second row is opened. Its detail is checked,
 * and its pay button leads to a pay screen whose request carries that trip's order number. The
 * second test makes one load-more answer fail and checks that a retry asks for page 2 again. The
 * static tab helper finds a tab's root view by fragment class, so the tests never depend on the
 * tab's position.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.server.BackendServer;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.DriveRecordActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayWayActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayWayTsxActivity;
import com.zalriro.yousuxing.mvp.view.activity.TSXDetailsInfoActivity;
import com.zalriro.yousuxing.mvp.view.activity.TripDetailsActivity;
import com.zalriro.yousuxing.mvp.view.fragment.TSXCardRecordFragment;
import com.zalriro.yousuxing.mvp.view.fragment.WgtxRecordFragment;

import org.junit.Test;

/** Plate-pay and ETC-card trips, one of each opened and paid (WeChat, unpaid here). */
public class DriveRecordTest extends TripsTestBase {

    @Test
    public void tripsOfBothKindsOpenAndArePaid() {
        signIn("13900000000");
        DriveRecordActivity records = HomeTest.bindTile(DriveRecordActivity.class);
        View plateTrips = tab(records, WgtxRecordFragment.class);
        assertEquals("12-01 08:10", ((TextView) rows(plateTrips, R.id.swipe_target, 2).getChildAt(0).findViewById(R.id.item_tv_trip_start_time)).getText().toString());
        ((SwipeToLoadLayout) plateTrips.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        // Setting loading-more by hand stands in for the user's pull-up. Waiting for a list
        // request whose body asks for "current":2 shows that the screen really requested the next
        // page.
        waitFor(() -> server.last("app/trip/list").body.contains("\"current\":2"));
        loaded("app/trip/list");
        // Row 1 is the second of the two trips, so the detail request must end with its id, WT2.
        clickRow(plateTrips, R.id.swipe_target, 2, 1);
        TripDetailsActivity trip = open(TripDetailsActivity.class);
        assertEquals(true, request("app/trip/details").path.endsWith("/WT2"));
        // Details arrive asynchronously, so the wait for the entry station comes before any other
        // field is read.
        waitFor(() -> text(trip, R.id.tv_trip_into_station).equals("昌吉站"));
        assertEquals("91分钟", text(trip, R.id.tv_trip_h));
        click(trip, R.id.bt_pay);
        PayWayActivity pay = open(PayWayActivity.class);
        click(pay, R.id.bt_pay);
        // The order number sent to pay belongs to the trip opened: WT2 pays as OC-WT2.
        assertEquals("OC-WT2", request("pay-roncoo/app/pay").field("orderNo"));

        View cardTrips = tab(records, TSXCardRecordFragment.class);
        // The card tab's first row shows its distance in kilometres, a different format from the
        // detail's KM.
        assertEquals("38.5公里", ((TextView) rows(cardTrips, R.id.swipe_target, 2).getChildAt(0).findViewById(R.id.item_tv_tsx_distance)).getText().toString());
        // The second row is the card trip TX2, which the detail request must name.
        clickRow(cardTrips, R.id.swipe_target, 2, 1);
        TSXDetailsInfoActivity card = open(TSXDetailsInfoActivity.class);
        assertEquals(true, request("etcRegist/trip/details").path.endsWith("/TX2"));
        // The order number is the last field waited for; the duration and distance are read only
        // after it has appeared.
        waitFor(() -> text(card, R.id.tv_tsx_order_num).equals("OC-TX2"));
        // Card trips show their duration as hours and minutes, where the plate trip showed plain
        // minutes.
        assertEquals("1小时31分钟", text(card, R.id.tv_tsx_h));
        assertEquals("102.0KM", text(card, R.id.tv_tsx_km));
        // The pay button is visible only because this card trip is unpaid, so the click below
        // reaches the card pay screen.
        assertEquals(View.VISIBLE, card.findViewById(R.id.bt_pay).getVisibility());
        click(card, R.id.bt_pay);
        click(open(PayWayTsxActivity.class), R.id.bt_pay);
        assertEquals("OC-TX2", request("pay-roncoo/etcApp/pay").field("orderNo"));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        signIn("13900000000");
        DriveRecordActivity records = HomeTest.bindTile(DriveRecordActivity.class);
        View plateTrips = tab(records, WgtxRecordFragment.class);
        rows(plateTrips, R.id.swipe_target, 2);
        // The reply is HTTP 200 but its body carries code 500. The failure therefore comes from
        // the app's own error code, not from the transport.
        server.answer("app/trip/list", 200, "{\"code\":500,\"msg\":\"服务器异常\",\"data\":null}");
        SwipeToLoadLayout swipe = plateTrips.findViewById(R.id.swipeToLoadLayout);
        swipe.setLoadingMore(true);
        waitFor(() -> server.last("app/trip/list").body.contains("\"current\":2"));
        // The failed request object is kept so the wait below can tell a newer request from it by
        // identity.
        BackendServer.Request failed = request("app/trip/list");
        // Switching loading-more off and then on again acts as the user's second pull-up.
        swipe.setLoadingMore(false);
        swipe.setLoadingMore(true);
        waitFor(() -> server.last("app/trip/list") != failed);
        // Asking for page 2 again means the failure did not advance the page counter. A request
        // for page 3 here would skip the trips of page 2.
        assertEquals(true, request("app/trip/list").body.contains("\"current\":2"));
    }

    /**
     * Returns the view of the first attached fragment of the given type. If none is attached,
     * get() throws NoSuchElementException, which fails the test at once.
     */
    public static View tab(DriveRecordActivity a, Class<? extends Fragment> type) {
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }
}
