/*
 * Drives ETC trip invoicing end to end against the test backend. linkedTitle seeds two invoice
 * cards and a company title bound to the first card. invoiceTrips then renames that title and
 * gives it an address before any invoice screen opens, so the title and address the screens show
 * can only come from the edited record. The test then walks the card info, the card choice, the
 * trip list filtered to one month and the make-invoice form. It checks the refusals for no trip
 * and for a bad email, the trip ids the apply request carries, and that the success screen opens.
 */
package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.MadeInvoiceSuccessActivity;
import com.zalriro.yousuxing.mvp.view.activity.MakeInvoiceListActivity;

import org.junit.Test;

/** Invoice two ETC trips of a card under the title linked to it. */
public class TripInvoiceTest extends AfterTestBase {

    /** the cards of the invoice account, the first linked to a company title; the title's id */
    static String linkedTitle() {
        invoiceCards("65010000000000000001", "65010000000000000002");
        post("invoice/invoiceTitle/addInvoiceTitle", "{\"name\":\"某某物流有限公司\",\"titleType\":2,\"taxNum\":\"91650100MA0000000X\"}");
        // The id is read from the first stored title record, so this relies on the title just
        // added being the account's only one.
        String id = server.records("invoice/invoiceTitle/user").get(0).get("titleId").getAsString();
        post("invoice/invoiceTitle/titleBindCard", "{\"titleId\":\"" + id + "\",\"infos\":[\"65010000000000000001\"]}");
        return id;
    }

    @Test
    public void invoiceTrips() {
        signIn();
        // linkedTitle() runs as part of building the body, so the title exists and is bound before
        // this edit renames it and sets its address.
        post("invoice/invoiceTitle/editInvoiceTitle", "{\"titleId\":\"" + linkedTitle() + "\",\"name\":\"某某运输有限公司\",\"address\":\"乌鲁木齐红光山路1号\"}");
        Activity home = invoiceHome();
        // Opens the card in the second of the two rows; its info screen must show the company type
        // and the edited name.
        clickRow(home, R.id.list_tsx_card, 2, 1);
        Activity info = open(nextStarted());
        assertEquals("单位", text(info, R.id.tv_invoice_type));
        assertEquals("某某运输有限公司", text(info, R.id.tv_invoice_title));
        click(home, R.id.tv_make_invoice);
        clickRow(open(MakeInvoiceListActivity.class), R.id.list_tsx_card, 2, 1);
        clickDialog(R.id.tv_ok);
        Activity trips = open(nextStarted());
        // The trip list is awaited once unfiltered and again after the month filter, so the later
        // taps act on the list that filter loaded.
        loaded("transList");
        click(trips, R.id.tv_filtrate);
        month("2026-12");
        loaded("transList");
        // Next with no trip ticked must be refused with a toast before any row is picked.
        click(trips, R.id.invoice_trip_bt_next);
        toast("请选择至少一个行程");
        clickRow(trips, R.id.swipe_target, 2, 0);
        clickRow(trips, R.id.swipe_target, 2, 1);
        // The total shown is the sum of the two ticked trips' amounts.
        assertEquals("57.5", text(trips, R.id.tv_invoice_money));
        click(trips, R.id.invoice_trip_bt_next);
        Activity make = open(nextStarted());
        assertEquals("某某运输有限公司", text(make, R.id.et_invoice_title));
        assertEquals("乌鲁木齐红光山路1号", text(make, R.id.et_address));
        // A value without an @ is rejected on commit; the valid address typed next goes through.
        type(make, R.id.et_email, "a.b.cn");
        click(make, R.id.bt_commit);
        toast("邮箱不合法，请重新输入");
        type(make, R.id.et_email, "a@b.cn");
        click(make, R.id.bt_commit);
        // The apply request carries the ids of the two ticked trips, in the order they were
        // ticked.
        assertEquals("[\"IT1\",\"IT2\"]", request("transInvoiceApply").json().get("infos").toString());
        assertEquals(MadeInvoiceSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
