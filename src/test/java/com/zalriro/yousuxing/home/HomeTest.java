package com.zalriro.yousuxing.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.Robolectric;

/** J3: the home tab shows the server's menus, banners, notices, the device's city and weather and the nearest service halls. */
public class HomeTest extends AppTestBase {

    /** the main screen with location allowed and the device in Urumqi's 天山区 */
    public static MainActivity home() {
        return home(87.61, 43.80, "乌鲁木齐市");
    }

    /** the main screen with location allowed, the device at this position and its geocoder naming this city */
    public static MainActivity home(double lng, double lat, String city) {
        place(lng, lat, city);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** allows location and puts the device at this position, its geocoder naming this city */
    public static void place(double lng, double lat, String city) {
        shadowOf(app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CALENDAR", "android.permission.READ_CONTACTS", "android.permission.CAMERA");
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

    /** the same, looking on these home grids first (none: straight to 全部服务) */
    public static MainActivity tile(String code, int... grids) {
        MainActivity main = home();
        waitFor(() -> count(main, R.id.rv_menu) > 0);
        for (int grid : grids) {
            List<MainMenuBean> menu = ((CommonRecycleAdapter<MainMenuBean>) ((RecyclerView) main.findViewById(grid)).getAdapter()).getDataList();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.get(i).getApplyIdentity().equals(code)) {
                    clickItem(main, grid, i);
                    return main;
                }
            }
        }
        clickItem(main, R.id.rv_menu, count(main, R.id.rv_menu) - 1);
        AllApplyActivity all = open(AllApplyActivity.class);
        waitFor(() -> count(all, R.id.rv_menu) > 0);
        List<MoreMenuBean> groups = ((CommonRecycleAdapter<MoreMenuBean>) ((RecyclerView) all.findViewById(R.id.rv_menu)).getAdapter()).getDataList();
        for (int g = 0; g < groups.size(); g++) {
            List<MoreMenuBean.TypeListBean> services = groups.get(g).getTypeList();
            for (int i = 0; i < services.size(); i++) {
                if (services.get(i).getApplyIdentity().equals(code)) {
                    RecyclerView rv = all.findViewById(R.id.rv_menu);
                    rv.measure(0, 0);
                    rv.layout(0, 0, 1000, 4000);
                    RecyclerView row = rv.findViewHolderForAdapterPosition(g).itemView.findViewById(R.id.rv_list);
                    row.measure(0, 0);
                    row.layout(0, 0, 1000, 2000);
                    row.findViewHolderForAdapterPosition(i).itemView.performClick();
                    idle();
                    return main;
                }
            }
        }
        throw new AssertionError("no service " + code);
    }

    /** taps the home tab's 绑定车辆 tile, which routes by the user's plate-pay status, and builds the screen it starts */
    public static <T extends Activity> T bindTile(Class<T> target) {
        MainActivity main = home();
        request("app/vehicle/user_status");
        long end = System.currentTimeMillis() + 200;
        while (System.currentTimeMillis() < end) idle();
        main.findViewById(R.id.ll_bind).performClick();
        return open(target);
    }

    /** waits for the next started activity of this class (others started meanwhile are skipped) and builds it */
    public static <T extends Activity> T open(Class<T> type) {
        return open(type, nextStarted(type));
    }

    /** builds this activity from its intent, as Android does when it is started */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /** clicks the item at this position of a list */
    public static void clickItem(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    public static int count(Activity main, int id) {
        RecyclerView.Adapter a = ((RecyclerView) main.findViewById(id)).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /** the item at this position of a list's data */
    static <T> T item(Activity a, int list, int position) {
        return ((CommonRecycleAdapter<T>) ((RecyclerView) a.findViewById(list)).getAdapter()).getDataList().get(position);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> count(main, R.id.rv_menu1) == 4);
        clickItem(main, R.id.rv_menu1, 1); // 天气查询
        toast("定位失败，请重试");
        assertEquals("定位中", text(main, R.id.tv_city));
    }
}
