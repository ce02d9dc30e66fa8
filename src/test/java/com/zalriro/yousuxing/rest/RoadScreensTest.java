/*
 * Covers road events, service areas, parks and road reports: lists filled from the server, rows
 * opening their place, and how each screen reacts to an empty refresh, a search, a recreation or a
 * missing location. Road events are asked for only after getRoadCondintion hands the activity a
 * position, which the tests call directly instead of waiting for a location fix. Later loads reuse
 * that position.
 */
package com.zalriro.yousuxing.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.*;

import org.junit.Test;

/** Roads, service areas and parks: lists from the stand-in, each row opening its place. */
public class RoadScreensTest extends RestTestBase {

    @Test
    public void roadEventsNearTheLocation() {
        click(start(RoadConditionActivity.class), R.id.ll_bt_road);
        RoadConditionListActivity list = open(RoadConditionListActivity.class);
        list.getRoadCondintion(43.8, 87.6); // the device's location arrives
        rows(list, R.id.swipe_target);
        assertEquals("43.8", request("live_road/type_list").json().getAsJsonObject("params").get("lat").getAsString());
        server.requests.clear();
        list.recreate(); // a turn of the device: the tabs come back at the same place
        idle();
        // The recreated activity sends the same latitude with no new getRoadCondintion call, so
        // the position outlives recreation.
        assertEquals("43.8", request("live_road/type_list").json().getAsJsonObject("params").get("lat").getAsString());
    }

    @Test
    public void roadEventsGoneWhenARefreshBringsNone() {
        click(start(RoadConditionActivity.class), R.id.ll_bt_road);
        RoadConditionListActivity list = open(RoadConditionListActivity.class);
        list.getRoadCondintion(43.8, 87.6);
        RecyclerView accidents = rows(list, R.id.swipe_target);
        // From now on the list request answers with a success code but null data.
        server.answer("live_road/type_list", 200, "{\"code\":200,\"msg\":\"success\",\"data\":null}");
        server.requests.clear();
        ((SwipeToLoadLayout) list.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true); // pulled down
        // Waiting for the refresh's request before idling makes sure its answer is applied before
        // the rows are counted.
        request("live_road/type_list");
        idle();
        // The RecyclerView obtained before the refresh now has no children, so its earlier rows
        // were removed in place.
        assertEquals(0, accidents.getChildCount());
    }

    @Test
    public void serviceAreaSearchedOpensItsPlace() {
        Activity list = start(ServiceAreaListActivity.class);
        type(list, R.id.toll_ed_search, "达坂城");
        tapRow(list, R.id.swipe_target);
        // The search term is sent in the params as name, and the row tapped comes from that
        // search's answer.
        assertEquals("达坂城", request("serviceArea/list").json().getAsJsonObject("params").get("name").getAsString());
        Activity place = open(TSXServiceStationInfoActivity.class);
        assertEquals("达坂城服务区", text(place, R.id.tv_station_name));
    }

    @Test
    public void parkOpensItsPlace() {
        tapRow(start(ParkListActivity.class), R.id.swipe_target);
        Activity place = open(TSXServiceStationInfoActivity.class);
        assertEquals("会展中心停车场", text(place, R.id.tv_station_name));
    }

    @Test
    public void aRoadReportWaitsForTheLocation() throws java.io.IOException {
        grantPermissions(); // the device knows no position
        RoadReportActivity report = start(RoadReportActivity.class);
        toast("定位失败");
        click(report, R.id.rb_tf);
        // A photo is handed over through takeSuccess, so the position is the only thing missing
        // when the report is committed.
        report.takeSuccess(photoTaken());
        click(report, R.id.bt_commit);
        toast("定位失败，请重新定位");
        // No upload request was recorded: without a position, the report stops before uploading.
        assertNull(server.last("upload"));
    }
}
