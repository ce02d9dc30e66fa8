/*
 * Saves a default title and a default postal address on the server, then logs in to toll-payment
 * invoicing by SMS. It picks a vehicle and a month, selects that month's first two orders and
 * submits a mailed machine-printed invoice. The form must show the default title and, once the
 * printed kind is chosen, the default address's contact. The submitted record must carry the
 * address, both order ids and the category.
 */
package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.MakeInvoiceResultActivity;

import org.junit.Test;

/** Invoice two toll-payment orders of a vehicle and month, mailed under my default title to my default address. */
public class TollInvoiceTest extends AfterTestBase {

    @Test
    public void invoiceTollOrders() {
        signIn();
        post("issue/invoiceManage/addInvoice", "{\"invoiceType\":1,\"invoiceTitle\":\"张三\",\"defaultHead\":1}");
        post("etcapp/issue/postalAddress/insert", "{\"linkman\":\"李四\",\"mobileNo\":\"13800000002\",\"selectAddress\":\"新疆维吾尔自治区-乌鲁木齐市\","
                + "\"addressDetail\":\"北京南路1号\",\"postalCode\":830000,\"defaultHead\":1}");
        click(invoiceManage(), R.id.tv_passage_invoice);
        Activity login = open(nextStarted());
        type(login, R.id.et_phone_num, "13800000000");
        click(login, R.id.bt_input_get_code);
        toast("短信已发送");
        type(login, R.id.et_input_code, "1234");
        click(login, R.id.bt_login);
        Activity orders = open(nextStarted());
        loaded("queryPayVehList");
        click(orders, R.id.tv_car_num);
        clickDialogText("新A12345");
        loaded("payOrders");
        click(orders, R.id.tv_date);
        month("2026-12");
        loaded("payOrders");
        // The picked month is sent as yearMonth in the order query.
        assertEquals("2026-12", request("payOrders").field("yearMonth"));
        clickRow(orders, R.id.rv_order, 2, 0);
        clickRow(orders, R.id.rv_order, 2, 1);
        click(orders, R.id.invoice_trip_bt_next);
        Activity form = open(nextStarted());
        loaded("queryDefaultAddrInvoice", "1130282291482484778");
        assertEquals("张三", text(form, R.id.invoice_ed_tt));
        // The default address contact is checked only after this kind is chosen.
        click(form, R.id.invoice_rb_jd);
        assertEquals("李四", text(form, R.id.et_name));
        click(form, R.id.bt_commit);
        assertEquals("北京南路1号", request("invoiceRecord/add").field("addr"));
        // Rows 0 and 1 are sent, in that order, as the two order ids.
        assertEquals("[\"PO11\",\"PO12\"]", request("invoiceRecord/add").json().get("payOrderIdList").toString());
        assertEquals("机打发票", request("invoiceRecord/add").field("category"));
        assertEquals(MakeInvoiceResultActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
