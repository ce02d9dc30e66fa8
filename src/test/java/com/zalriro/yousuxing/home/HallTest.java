package com.zalriro.yousuxing.home;

import static com.zalriro.yousuxing.home.HomeTest.clickItem;
import static com.zalriro.yousuxing.home.HomeTest.count;
import static com.zalriro.yousuxing.home.HomeTest.open;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.NetworkServiceListBean;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.mvp.view.activity.NetworkDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.NetworkFiltrateActivity;
import com.zalriro.yousuxing.mvp.view.activity.NetworkMapActivity;
import com.zalriro.yousuxing.mvp.view.activity.ServiceNetworkActivity;
import com.zalriro.yousuxing.mvp.view.activity.TrafficPermitActivity;

import org.junit.Test;

/** J6 find a service hall (filtered by the services it offers), J7 browse all services. */
public class HallTest extends AppTestBase {

    @Test
    public void findAServiceHall() {
        MainActivity main = HomeTest.home();
        waitFor(() -> count(main, R.id.rv_station) == 3);
        main.findViewById(R.id.tv_station_more).performClick();
        ServiceNetworkActivity halls = open(ServiceNetworkActivity.class);
        // every hall, nearest the device first; the area that holds the device
        waitFor(() -> count(halls, R.id.swipe_target) == 4);
        assertEquals("乌鲁木齐市天山区", HomeTest.text(halls, R.id.tv_address));
        assertEquals("乌鲁木齐天山区ETC服务网点", HomeTest.<NetworkServiceListBean>item(halls, R.id.swipe_target, 0).getServicehallName());
        // the area 乌鲁木齐市, then the service OBU激活
        click(halls, R.id.tab_address);
        waitFor(() -> count(halls, R.id.rv_city) == 3);
        clickItem(halls, R.id.rv_city, 0);
        halls.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> count(halls, R.id.swipe_target) == 2);
        halls.findViewById(R.id.tab_filtrate).performClick();
        NetworkFiltrateActivity filter = open(NetworkFiltrateActivity.class);
        waitFor(() -> count(filter, R.id.rv_service) == 2);
        clickItem(filter, R.id.rv_service, 1);
        filter.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> count(halls, R.id.swipe_target) == 1);
        clickItem(halls, R.id.swipe_target, 0);
        NetworkDetailActivity detail = open(NetworkDetailActivity.class);
        assertEquals("乌鲁木齐高新区ETC服务网点", ((TextView) detail.findViewById(R.id.tv_bank_name)).getText().toString());
        detail.findViewById(R.id.ll_address).performClick();
        NetworkMapActivity map = open(NetworkMapActivity.class);
        assertEquals("乌鲁木齐高新区ETC服务网点", ((TextView) map.findViewById(R.id.tv_station_name)).getText().toString());
    }

    @Test
    public void allServicesOpenTheirScreens() {
        signIn();
        HomeTest.tile("013");
        open(TrafficPermitActivity.class);
    }
}
