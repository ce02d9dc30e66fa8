/*
 * Starts list screens directly and checks that each loads rows from the server, passes on the
 * location or page it was given, and copes with unusual answers. The lat and lng extras reach the
 * rescue request's params. A rescue station with no distance field still shows. A failed load-more
 * keeps its page number, so the next attempt asks for the same page.
 */
package com.zalriro.yousuxing.rest;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.*;

import org.junit.Test;

/** The list screens nothing reaches show their rows from the stand-in. */
public class ListScreensTest extends RestTestBase {

    @Test
    public void rescueStationsAndParksNearby() {
        rows(start(RoadRescueActivity.class, new Intent().putExtra("lat", 43.8).putExtra("lng", 87.6)), R.id.swipe_target);
        // The extra 43.8 is read back as the string 43.8, so the latitude is sent unrounded.
        assertEquals("43.8", request("rescue/list").json().getAsJsonObject("params").get("lat").getAsString());
        rows(start(TollStationActivity.class), R.id.swipe_target);
        rows(start(ParkListActivity.class, new Intent().putExtra("lat", 43.8).putExtra("lng", 87.6)), R.id.swipe_target);
    }

    @Test
    public void aRescueStationWithoutDistanceIsListed() {
        // The one station in this answer has no distance field, and it must still be shown as a
        // row.
        server.answer("app/rescue/list", 200, "{\"code\":200,\"msg\":\"success\",\"data\":[{\"id\":\"r9\",\"name\":\"昌吉道路救援站\","
                + "\"mobile\":\"09940000001\",\"linkman\":\"李师傅\",\"serviceitem\":\"拖车\",\"lat\":44.01,\"lng\":87.3,\"location\":\"昌吉市\",\"status\":1}]}");
        RoadRescueActivity rescue = start(RoadRescueActivity.class, new Intent().putExtra("lat", 43.8).putExtra("lng", 87.6));
        // The station's name appears in the item_address view of the row.
        assertEquals("昌吉道路救援站", cell(rescue, R.id.swipe_target, 1, 0, R.id.item_address));
    }

    @Test
    public void invoiceTitlesTripsAndHistory() {
        rows(start(InvoiceTitleActivity.class), R.id.swipe_target);
        rows(start(InvoiceTripActivity.class), R.id.swipe_target);
    }

    @Test
    public void failedLoadMoreAsksForThatPageAgain() {
        InvoiceTitleActivity titles = start(InvoiceTitleActivity.class);
        rows(titles, R.id.swipe_target);
        // From here every title request gets code 500 inside an HTTP 200, so the second page fails
        // at the application level, not the transport.
        server.answer("app/invoiceTitle/title", 200, "{\"code\":500,\"msg\":\"服务器异常\",\"data\":null}");
        com.aspsine.swipetoloadlayout.SwipeToLoadLayout more = titles.findViewById(R.id.swipeToLoadLayout);
        more.setLoadingMore(true);
        // current counts pages from 1. The first load was page 1, so a load-more asks for page 2.
        waitFor(() -> server.last("app/invoiceTitle/title").body.contains("\"current\":2"));
        loaded("app/invoiceTitle/title");
        server.requests.clear();
        // Ending and restarting load-more triggers it again. After the failure the page must still
        // be 2, not 3.
        more.setLoadingMore(false);
        more.setLoadingMore(true);
        assertEquals(2, request("app/invoiceTitle/title").json().get("current").getAsInt());
    }

    @Test
    public void messagesHeadlinesCardsAndTrips() {
        rows(start(MessageActivity.class), R.id.list_message_type);
        rows(start(HeadLinesActivity.class), R.id.swipe_target);
        // the card list holds the cards the user added, none at first
        server.store("app/etcRegist/cards", new com.google.gson.Gson().fromJson("{cardNo:'6501230000000001',plateNo:'新A12345',openId:''}", com.google.gson.JsonObject.class));
        rows(start(TSXCardActivity.class), R.id.list_tsx_card);
        rows(start(TripActivity.class), R.id.swipe_target);
    }
}
