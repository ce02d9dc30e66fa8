package com.zalriro.yousuxing.home;

import static org.junit.Assert.assertEquals;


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
        assertEquals("乌鲁木齐市天山区", text(halls, R.id.tv_address));
        assertEquals("乌鲁木齐天山区ETC服务网点", AppTestBase.<NetworkServiceListBean>item(halls, R.id.swipe_target, 0).getServicehallName());
        // the area 乌鲁木齐市, then the service OBU激活
        click(halls, R.id.tab_address);
        clickRow(halls, R.id.rv_city, 3, 0);
        halls.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> count(halls, R.id.swipe_target) == 2);
        halls.findViewById(R.id.tab_filtrate).performClick();
        NetworkFiltrateActivity filter = open(NetworkFiltrateActivity.class);
        clickRow(filter, R.id.rv_service, 2, 1);
        filter.findViewById(R.id.bt_sure).performClick();
        clickRow(halls, R.id.swipe_target, 1, 0);
        NetworkDetailActivity detail = open(NetworkDetailActivity.class);
        assertEquals("乌鲁木齐高新区ETC服务网点", text(detail, R.id.tv_bank_name));
        detail.findViewById(R.id.ll_address).performClick();
        NetworkMapActivity map = open(NetworkMapActivity.class);
        assertEquals("乌鲁木齐高新区ETC服务网点", text(map, R.id.tv_station_name));
    }

    @Test
    public void allServicesOpenTheirScreens() {
        signIn();
        HomeTest.tile("013", TrafficPermitActivity.class);
    }
}
