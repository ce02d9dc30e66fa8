package com.zalriro.yousuxing.apply;

import static com.zalriro.yousuxing.apply.EtcApplyTest.next;
import static com.zalriro.yousuxing.apply.EtcApplyTest.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.EtcApplicationActivity;
import com.zalriro.yousuxing.mvp.view.activity.OrderActivity;
import com.zalriro.yousuxing.mvp.view.activity.OrderDetailActivity;

import org.junit.Test;

/** J22: the ETC applications, one's detail, the history. */
public class EtcOrdersTest extends AppTestBase {

    /** an application the installation step has made an order of */
    static void order(String plate, String orderId, String receiver) {
        JsonObject o = new JsonObject();
        o.addProperty("id", plate);
        o.addProperty("color", "0");
        o.addProperty("step", "1");
        o.addProperty("orderId", orderId);
        o.addProperty("orderTime", "2026-12-01 10:00:00");
        o.addProperty("receiver", receiver);
        o.addProperty("phone", "13900000000");
        o.addProperty("address", "解放南路1号");
        o.addProperty("type", "1");
        server.records("app/etcRegist/applications").add(o);
    }

    static RecyclerView rows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 320, 1200);
        return list;
    }

    @Test
    public void trackApplications() {
        signIn();
        order("新A12345", "20261201", "张三");
        order("新B54321", "20261202", "李四");
        // the second installed at the door
        server.records("app/etcRegist/applications").get(1).addProperty("type", "3");
        HomeTest.tile("004");

        OrderActivity orders = HomeTest.open(OrderActivity.class);
        RecyclerView list = rows(orders.findViewById(R.id.rv_application_list), 2);
        assertEquals("新B54321", ((TextView) list.getChildAt(1).findViewById(R.id.tv_car_num)).getText().toString());
        list.getChildAt(1).performClick();

        OrderDetailActivity detail = next(OrderDetailActivity.class);
        assertEquals("20261202", request("onlineOrderDetail").rest.get(0));
        waitFor(() -> "李四".equals(text(detail, R.id.tv_name)));
        assertEquals("新B54321", text(detail, R.id.tv_car_num));
        assertEquals("上门安装", text(detail, R.id.tv_install_way));

        // the history: each order's plate, and the self-installed one shipped
        click(orders, R.id.sd_title_right);
        EtcApplicationActivity history = next(EtcApplicationActivity.class);
        request("obuList");
        RecyclerView past = rows(history.findViewById(R.id.rv_application_list), 2);
        assertEquals("新A12345", ((TextView) past.getChildAt(0).findViewById(R.id.tv_car_num)).getText().toString());
        assertEquals("已发货", ((TextView) past.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("新B54321", ((TextView) past.getChildAt(1).findViewById(R.id.tv_car_num)).getText().toString());
        assertEquals("待发货", ((TextView) past.getChildAt(1).findViewById(R.id.tv_type)).getText().toString());
    }
}
