/*
 * Posts two toll-payment invoice records to the server, then browses records by vehicle from the
 * invoice services. It checks the record list, a record's amount and orders, an order, and the
 * order's title. A second plate then shows a record whose type comes from its category name.
 */
package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalriro.yousuxing.R;

import org.junit.Test;

/** A vehicle's toll-payment invoices, an invoice's orders, an order and its title. */
public class TollInvoiceRecordTest extends AfterTestBase {

    @Test
    public void tollInvoiceRecords() {
        signIn();
        post("etcapp/issue/invoiceRecord/add", "{\"categoryType\":\"1\",\"payOrderIdList\":[\"PO11\",\"PO12\"],\"category\":\"机打发票\","
                + "\"type\":2,\"title\":\"某某物流有限公司\",\"tax\":\"91650100MA0000000X\",\"contractPerson\":\"张三\"}");
        post("etcapp/issue/invoiceRecord/add", "{\"categoryType\":\"1\",\"payOrderIdList\":[\"PO21\"],\"type\":1,\"title\":\"李四\"}");
        click(invoiceManage(), R.id.tv_invoice_record);
        Activity records = open(nextStarted());
        loaded("queryPayVehList");
        click(records, R.id.tv_car_num);
        clickDialogText("新A12345");
        // The list reloads for the chosen plate's vehicle id; waiting on the request body makes
        // sure the earlier list is not the one read.
        waitFor(() -> server.last("recordList").body.contains("新A12345_0"));
        request("recordList"); // and its answer taken
        assertEquals("单位", cell(records, R.id.swipe_target, 1, 0, R.id.tv_service));
        clickRow(records, R.id.swipe_target, 1, 0);
        Activity record = open(nextStarted());
        waitFor(() -> text(record, R.id.tv_money).equals("55.5元"));
        click(record, R.id.tv_detail);
        Activity orders = open(nextStarted());
        clickRow(orders, R.id.rv_order, 2, 1);
        Activity order = open(nextStarted());
        waitFor(() -> text(order, R.id.tv_order_num).equals("ZFB2026120400012"));
        click(order, R.id.ll_detail);
        Activity title = open(nextStarted());
        waitFor(() -> text(title, R.id.tv_code).equals("91650100MA0000000X"));
        // The title page shows the unit kind that the list row showed.
        assertEquals("单位", text(title, R.id.tv_type));

        // a record the operator holds with only its kind's name shows that kind
        click(records, R.id.tv_car_num);
        clickDialogText("新B54321");
        waitFor(() -> server.last("recordList").body.contains("新B54321_0"));
        // The same wait as above, so the list clicked next belongs to the second plate.
        request("recordList"); // and its answer taken
        clickRow(records, R.id.swipe_target, 1, 0);
        Activity other = open(nextStarted());
        waitFor(() -> text(other, R.id.tv_money).equals("12.0元"));
        assertEquals("机打发票", text(other, R.id.tv_type));
    }
}
