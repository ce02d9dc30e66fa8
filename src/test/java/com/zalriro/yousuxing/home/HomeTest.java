package com.zalriro.yousuxing.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.MainMenuBean;
import com.zalriro.yousuxing.mvp.model.bean.MoreMenuBean;
import com.zalriro.yousuxing.mvp.model.bean.NetworkServiceListBean;
import com.zalriro.yousuxing.mvp.view.activity.AllApplyActivity;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.mvp.view.adapter.CommonRecycleAdapter;

import org.junit.Test;

/** The home tab shows the server's menus, banners, notices, the device's city and weather and the nearest service halls. */
public class HomeTest extends AppTestBase {

    /** the main screen with location allowed and the device in Urumqi's 天山区 */
    public static MainActivity home() {
        return home(87.61, 43.80, "乌鲁木齐市");
    }

    /** the main screen with location allowed, the device at this position and its geocoder naming this city */
    public static MainActivity home(double lng, double lat, String city) {
        place(lng, lat, city);
        return start(MainActivity.class);
    }

    /** allows location and puts the device at this position, its geocoder naming this city */
    public static void place(double lng, double lat, String city) {
        grantPermissions();
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(l);
        DeviceGeocoder.answer(city);
    }

    /**
     * opens a service as a user does from the main screen: its tile on the home grids, else the
     * 全部服务 tile and the service's row there; the caller then opens the screen it starts
     */
    public static MainActivity tile(String code) {
        return tile(code, R.id.rv_menu1, R.id.rv_menu);
    }

    /** opens a service from the main screen as tile(code) does, and builds the screen it starts */
    public static <T extends Activity> T tile(String code, Class<T> target) {
        tile(code);
        return open(target);
    }

    /** the same, looking on these home grids first (none: straight to 全部服务) */
    public static MainActivity tile(String code, int... grids) {
        MainActivity main = home();
        waitFor(() -> count(main, R.id.rv_menu) > 0);
        for (int grid : grids) {
            List<MainMenuBean> menu = ((CommonRecycleAdapter<MainMenuBean>) ((RecyclerView) main.findViewById(grid)).getAdapter()).getDataList();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.get(i).getApplyIdentity().equals(code)) {
                    clickRow(main, grid, menu.size(), i);
                    return main;
                }
            }
        }
        int tiles = count(main, R.id.rv_menu);
        clickRow(main, R.id.rv_menu, tiles, tiles - 1);
        AllApplyActivity all = open(AllApplyActivity.class);
        waitFor(() -> count(all, R.id.rv_menu) > 0);
        List<MoreMenuBean> groups = ((CommonRecycleAdapter<MoreMenuBean>) ((RecyclerView) all.findViewById(R.id.rv_menu)).getAdapter()).getDataList();
        for (int g = 0; g < groups.size(); g++) {
            List<MoreMenuBean.TypeListBean> services = groups.get(g).getTypeList();
            for (int i = 0; i < services.size(); i++) {
                if (services.get(i).getApplyIdentity().equals(code)) {
                    clickRow(rows(all, R.id.rv_menu, groups.size()).findViewHolderForAdapterPosition(g).itemView, R.id.rv_list, services.size(), i);
                    return main;
                }
            }
        }
        throw new AssertionError("no service " + code);
    }

    /** taps the home tab's 绑定车辆 tile, which routes by the user's plate-pay status, and builds the screen it starts */
    public static <T extends Activity> T bindTile(Class<T> target) {
        MainActivity main = home();
        loaded("app/vehicle/user_status");
        main.findViewById(R.id.ll_bind).performClick();
        return open(target);
    }

    @Test
    public void homeShowsServerData() {
        signIn();
        MainActivity main = home();
        waitFor(() -> count(main, R.id.rv_menu1) == 4 && count(main, R.id.rv_menu) == 3 && count(main, R.id.rv_station) == 3);
        request("admin/banner/banners");
        request("app/user/detail");
        // notices (type 1) in the marquee, headlines (type 2) in the list
        waitFor(() -> count(main, R.id.list_notice) == 2 && ((ViewGroup) main.findViewById(R.id.upview)).getChildCount() == 2);
        request("file/download/head2");
        // the device's city and its weather; the halls nearest the device first
        waitFor(() -> text(main, R.id.tv_temp).equals("12℃  晴"));
        assertEquals("乌鲁木齐", text(main, R.id.tv_city));
        NetworkServiceListBean nearest = item(main, R.id.rv_station, 0);
        assertEquals("乌鲁木齐天山区ETC服务网点", nearest.getServicehallName());
        assertEquals("1.4km", nearest.getDistance());
    }

    @Test
    public void noPositionNoWeather() {
        shadowOf(app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        MainActivity main = start(MainActivity.class);
        clickRow(main, R.id.rv_menu1, 4, 1); // 天气查询
        toast("定位失败，请重试");
        assertEquals("定位中", text(main, R.id.tv_city));
    }
}
