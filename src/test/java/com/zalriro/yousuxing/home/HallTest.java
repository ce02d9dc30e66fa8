/*
 * Covers the service-hall screens and the all-services screen against the stub server and the
 * device geocoder. One test finds halls by area, by name and by service, then opens a hall, its
 * map and a route app. The others check a hall with no pictures, a query after loading more, a
 * service tapped before signing in, and one tile's screen. `HomeTest.home` and `place` set the
 * position and city that the hall list starts from.
 */
package com.zalriro.yousuxing.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.NetworkServiceListBean;
import com.zalriro.yousuxing.mvp.view.activity.AllApplyActivity;
import com.zalriro.yousuxing.mvp.view.activity.CarsManageActivity;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.mvp.view.activity.NetworkDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.NetworkFiltrateActivity;
import com.zalriro.yousuxing.mvp.view.activity.NetworkMapActivity;
import com.zalriro.yousuxing.mvp.view.activity.PwdLoginActivity;
import com.zalriro.yousuxing.mvp.view.activity.ServiceNetworkActivity;
import com.zalriro.yousuxing.mvp.view.activity.TrafficPermitActivity;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.NetworkServiceDetailAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Find a service hall (filtered by the services it offers), browse all services. */
public class HallTest extends AppTestBase {

    @Test
    public void findAServiceHall() {
        MainActivity main = HomeTest.home();
        // The home screen shows three halls before the full list is opened.
        waitFor(() -> count(main, R.id.rv_station) == 3);
        main.findViewById(R.id.tv_station_more).performClick();
        ServiceNetworkActivity halls = open(ServiceNetworkActivity.class);
        // the halls of the area that holds the device
        waitFor(() -> count(halls, R.id.swipe_target) == 1);
        assertEquals("乌鲁木齐市天山区", text(halls, R.id.tv_address));
        assertEquals("乌鲁木齐天山区ETC服务网点", AppTestBase.<NetworkServiceListBean>item(halls, R.id.swipe_target, 0).getServicehallName());
        // the area 乌鲁木齐市; a name no hall has shows none, ✕ lists the area's halls again
        click(halls, R.id.tab_address);
        // Row 0 of the 3 cities is 乌鲁木齐市, whose halls number two.
        clickRow(halls, R.id.rv_city, 3, 0);
        halls.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> count(halls, R.id.swipe_target) == 2);
        type(halls, R.id.et_search, "阿勒泰");
        ((TextView) halls.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> halls.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, count(halls, R.id.swipe_target));
        click(halls, R.id.tv_cancel);
        // Cancelling the search restores both of the area's halls.
        waitFor(() -> count(halls, R.id.swipe_target) == 2);
        // then the service OBU激活
        halls.findViewById(R.id.tab_filtrate).performClick();
        NetworkFiltrateActivity filter = open(NetworkFiltrateActivity.class);
        // Row 1 of the 2 services filters the list down to one hall.
        clickRow(filter, R.id.rv_service, 2, 1);
        filter.findViewById(R.id.bt_sure).performClick();
        clickRow(halls, R.id.swipe_target, 1, 0);
        NetworkDetailActivity detail = open(NetworkDetailActivity.class);
        assertEquals("乌鲁木齐高新区ETC服务网点", text(detail, R.id.tv_bank_name));
        // services built with a listener report a tap to it
        int[] tapped = {-1};
        RecyclerView services = detail.findViewById(R.id.rv_service);
        // The adapter is rebuilt over the same data with a listener, since the screen's own one
        // reports taps nowhere the test can see.
        services.setAdapter(new NetworkServiceDetailAdapter(detail, ((NetworkServiceDetailAdapter) services.getAdapter()).getDataList(), new CommonViewHolder.onItemCommonClickListener() {
            @Override public void onItemClickListener(int position) { tapped[0] = position; }
            @Override public void onItemLongClickListener(int position) { }
        }));
        // Taps the first row, whatever the number of services, and expects position 0 reported.
        clickRow(detail, R.id.rv_service, count(detail, R.id.rv_service), 0);
        assertEquals(0, tapped[0]);
        detail.findViewById(R.id.ll_address).performClick();
        NetworkMapActivity map = open(NetworkMapActivity.class);
        assertEquals("乌鲁木齐高新区ETC服务网点", text(map, R.id.tv_station_name));
        // 高德地图, installed on the phone, takes the route to the hall
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Installing the map app's package makes the app offer it in the route dialog.
        shadowOf(app().getPackageManager()).installPackage(amap);
        click(map, R.id.bt_map);
        clickDialogText("高德地图");
        // The route is started as a URI with the map app's own scheme.
        assertEquals("androidamap", nextStarted().getData().getScheme());
        // at another position, the halls of its area
        HomeTest.home(76.0, 39.5, "喀什市").findViewById(R.id.tv_station_more).performClick();
        ServiceNetworkActivity kashgar = open(ServiceNetworkActivity.class);
        waitFor(() -> count(kashgar, R.id.swipe_target) == 1);
        assertEquals("喀什地区喀什市", text(kashgar, R.id.tv_address));
        assertEquals("喀什ETC服务网点", AppTestBase.<NetworkServiceListBean>item(kashgar, R.id.swipe_target, 0).getServicehallName());
    }

    @Test
    public void aHallWithoutPicturesIsListed() {
        // The stub answers with one hall whose images are an empty string and an empty list.
        server.answer("app/oneStopServicehallApp/queryPageList", 200, "{\"code\":200,\"msg\":\"success\",\"data\":[{\"id\":\"s9\",\"servicehallId\":\"s9\","
                + "\"servicehallName\":\"乌鲁木齐新网点\",\"address\":\"乌鲁木齐市天山区\",\"businessHours\":\"09:00-18:00\",\"lat\":\"43.80\",\"lng\":\"87.61\","
                + "\"districtId\":\"650102\",\"images\":\"\",\"imagesArr\":[]}]}");
        MainActivity main = HomeTest.home();
        // The home screen must still list the hall despite it having no pictures.
        rows(main, R.id.rv_station, 1);
        main.findViewById(R.id.tv_station_more).performClick();
        ServiceNetworkActivity halls = open(ServiceNetworkActivity.class);
        assertEquals("乌鲁木齐新网点", cell(halls, R.id.swipe_target, 1, 0, R.id.item_tv_tsx_name));
    }

    @Test
    public void aQueryAfterLoadingMoreListsTheFirstPage() {
        HomeTest.place(87.61, 43.80, "乌鲁木齐市");
        ServiceNetworkActivity halls = start(ServiceNetworkActivity.class);
        waitFor(() -> count(halls, R.id.swipe_target) == 1);
        ((SwipeToLoadLayout) halls.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        waitFor(() -> server.last("queryPageList").body.contains("\"pageNum\":2"));
        loaded("queryPageList");
        // the area 乌鲁木齐市 asked for next lists its halls from the first page
        click(halls, R.id.tab_address);
        clickRow(halls, R.id.rv_city, 3, 0);
        halls.findViewById(R.id.bt_sure).performClick();
        // Two rows rather than a second page appended show that the list was reset to page 1.
        waitFor(() -> count(halls, R.id.swipe_target) == 2);
    }

    @Test
    public void aServiceTappedBeforeSigningInOpensOnceSignedIn() {
        // Permissions are granted before the screen is built, so its setup does not stop to ask.
        grantPermissions();
        ActivityController<AllApplyActivity> controller = Robolectric.buildActivity(AllApplyActivity.class).setup();
        AllApplyActivity all = controller.get();
        // 车辆管理, the first of ETC服务, asks for the sign-in first
        clickRow(row(all, R.id.rv_menu, 3, 0), R.id.rv_list, 11, 0);
        // A tap while signed out opens the sign-in screen instead of the service.
        nextStarted(PwdLoginActivity.class);
        // Stopping and restarting the same screen lets it see the sign-in on its way back to the
        // front.
        controller.pause().stop();
        signIn();
        controller.restart().start().resume();
        // Lets work posted on return run before the second tap.
        idle();
        clickRow(row(all, R.id.rv_menu, 3, 0), R.id.rv_list, 11, 0);
        nextStarted(CarsManageActivity.class);
    }

    @Test
    public void allServicesOpenTheirScreens() {
        signIn();
        // Opening tile 013 must start the traffic permit screen.
        HomeTest.tile("013", TrafficPermitActivity.class);
    }
}
