/*
 * Checks the ETC order list, an order's detail and the order history against the test backend.
 * order stores an application at step 1 with an order id, a receiver and install type 1, and the
 * order screens then list it. The first test switches one order to door install, follows the other
 * into its detail, and then checks both in the history. The second test answers the history with
 * thirty-one orders and scrolls to the end to check that reused rows show their own plates.
 */
package com.zalriro.yousuxing.apply;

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

/** The ETC applications, one's detail, the history. */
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
        // Install type 1 is shown in the detail as self-install.
        o.addProperty("type", "1");
        server.records("app/etcRegist/applications").add(o);
    }

    @Test
    public void trackApplications() {
        signIn();
        order("新A12345", "20261201", "张三");
        order("新B54321", "20261202", "李四");
        // the first installed at the door
        server.records("app/etcRegist/applications").get(0).addProperty("type", "3");

        OrderActivity orders = HomeTest.tile("004", OrderActivity.class);
        // Row 1 of 2 is the second seeded order, so the list keeps the order in which they were
        // stored.
        assertEquals("新B54321", cell(orders, R.id.rv_application_list, 2, 1, R.id.tv_car_num));
        clickRow(orders, R.id.rv_application_list, 2, 1);

        OrderDetailActivity detail = open(OrderDetailActivity.class);
        // The detail request carries the clicked order's id as the first extra part of its path.
        assertEquals("20261202", request("onlineOrderDetail").rest.get(0));
        waitFor(() -> "李四".equals(text(detail, R.id.tv_name)));
        assertEquals("新B54321", text(detail, R.id.tv_car_num));
        assertEquals("自行安装", text(detail, R.id.tv_install_way));
        // The courier and the tracking number are joined with a space so one assert checks both;
        // the number ends with the order id.
        assertEquals("顺丰速运 000020261202", text(detail, R.id.tv_express_company) + " " + text(detail, R.id.tv_express_code));

        // the history: each order's plate, and the self-installed one shipped
        click(orders, R.id.sd_title_right);
        EtcApplicationActivity history = open(EtcApplicationActivity.class);
        request("obuList");
        // Row 0 is the door-install order, listed as awaiting shipment; row 1 is the
        // self-installed one, listed as shipped.
        assertEquals("新A12345", cell(history, R.id.rv_application_list, 2, 0, R.id.tv_car_num));
        assertEquals("待发货", cell(history, R.id.rv_application_list, 2, 0, R.id.tv_type));
        assertEquals("新B54321", cell(history, R.id.rv_application_list, 2, 1, R.id.tv_car_num));
        assertEquals("已发货", cell(history, R.id.rv_application_list, 2, 1, R.id.tv_type));
    }

    @Test
    public void historyRowsScrolledToShowTheirOwnPlates() {
        signIn();
        StringBuilder orders = new StringBuilder();
        // i runs from 10 to 39, giving thirty two-digit suffixes; for example i = 10 makes bill
        // 20261210 and a plate ending 12310_0.
        for (int i = 10; i < 40; i++) {
            orders.append("{\"billNo\":\"202612").append(i).append("\",\"plateNo\":\"新A123").append(i)
                    .append("_0\",\"orderTime\":\"2026-12-01 10:00:00\",\"status\":\"0\"},");
        }
        // the last order's plate as the operator wrote it, without the colour
        server.answer("app/etcRegist/obuList", 200, "{\"code\":200,\"msg\":\"success\",\"data\":[" + orders
                + "{\"billNo\":\"20261240\",\"plateNo\":\"新B54321\",\"orderTime\":\"2026-12-01 10:00:00\",\"status\":\"0\"}]}");
        // Thirty generated orders plus the last one make 31 rows, with the last at adapter
        // position 30.
        EtcApplicationActivity history = start(EtcApplicationActivity.class);
        RecyclerView list = rows(history, R.id.rv_application_list, 31);
        list.layout(0, 0, 1080, 600); // a phone's height of rows
        list.scrollBy(0, 100_000); // down to the last order, the rows scrolled away showing the next
        // Position 30 must show the plate written for that order, not a plate left over from an
        // earlier row.
        assertEquals("新B54321", ((TextView) list.findViewHolderForAdapterPosition(30).itemView.findViewById(R.id.tv_car_num)).getText().toString());
    }
}
