package com.zalriro.yousuxing.rest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.*;

import org.junit.Test;

/** Roads, service areas and parks: lists from the stand-in, each row opening its place. */
public class RoadScreensTest extends RestTestBase {

    @Test
    public void roadEventsNearTheLocation() {
        click(start(RoadConditionActivity.class, null), R.id.ll_bt_road);
        RoadConditionListActivity list = started(RoadConditionListActivity.class);
        list.getRoadCondintion(43.8, 87.6); // the device's location arrives
        rows(list, R.id.swipe_target);
        assertEquals("43.8", request("live_road/type_list").json().getAsJsonObject("params").get("lat").getAsString());
    }

    @Test
    public void serviceAreaSearchedOpensItsPlace() {
        Activity list = start(ServiceAreaListActivity.class, null);
        ((TextView) list.findViewById(R.id.toll_ed_search)).setText("达坂城");
        tapRow(list, R.id.swipe_target);
        assertEquals("达坂城", request("serviceArea/list").json().getAsJsonObject("params").get("name").getAsString());
        Activity place = started(TSXServiceStationInfoActivity.class);
        assertEquals("达坂城服务区", ((TextView) place.findViewById(R.id.tv_station_name)).getText().toString());
    }

    @Test
    public void parkOpensItsPlace() {
        tapRow(start(ParkListActivity.class, null), R.id.swipe_target);
        Activity place = started(TSXServiceStationInfoActivity.class);
        assertEquals("会展中心停车场", ((TextView) place.findViewById(R.id.tv_station_name)).getText().toString());
    }
}
