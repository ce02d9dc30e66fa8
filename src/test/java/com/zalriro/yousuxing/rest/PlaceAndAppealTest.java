package com.zalriro.yousuxing.rest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.*;

import org.junit.Test;

/** An objection filed, and the park map's search and list. */
public class PlaceAndAppealTest extends RestTestBase {

    @Test
    public void objectionFiledOpensTheWorkOrders() {
        Activity appeal = start(ObjectionAppealActivity.class, new Intent().putExtra("fromType", "1"));
        click(appeal, R.id.bt_commit);
        assertEquals("1", request("saveObjectionOrder").field("type"));
        open(ObjectionWorkOrderActivity.class);
        waitFor(appeal::isFinishing);
    }

    @Test
    public void parkSearchedFromTheMap() {
        Activity map = start(ParkMapActivity.class);
        while (org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity() != null) ; // the location permission asked
        click(map, R.id.bt_park_details);
        open(ParkListActivity.class);
        request("park/list"); // the list's own load, answered before the search asks again
        Activity search = start(AddressSearchActivity.class); // the map links it once located
        type(search, R.id.toll_ed_search, "会展");
        tapRow(search, R.id.lv_address);
        assertEquals("会展", request("park/list").json().getAsJsonObject("params").get("searchName").getAsString());
        waitFor(search::isFinishing);
    }
}
