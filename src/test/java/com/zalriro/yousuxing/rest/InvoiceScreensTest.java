/*
 * Walks the invoice flows and checks the fields each form submits: an electronic invoice for a
 * picked trip, the fare in whole fen, an invoice resent from history, and an invoice's trips and
 * cards. Screens are reached either by clicks from the menu or started directly with the extras a
 * caller would pass. Each test ends by reading the request sent to the form's endpoint.
 */
package com.zalriro.yousuxing.rest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.*;

import org.junit.Test;

/** Invoices from the invoice menu: trips invoiced, an invoice sent again, a title looked at. */
public class InvoiceScreensTest extends RestTestBase {

    @Test
    public void tripPickedIsInvoiced() {
        Activity menu = start(MyInvoiceActivity.class);
        click(menu, R.id.ll_invoice_journey);
        Activity trips = open(InvoiceTripActivity.class);
        tapRow(trips, R.id.swipe_target);
        click(trips, R.id.invoice_trip_bt_next);
        Activity form = open(MadeInvoiceActivity.class);
        type(form, R.id.invoice_ed_tt, "天山运输公司");
        type(form, R.id.invoice_ed_sh, "91650100000000000X");
        type(form, R.id.invoice_ed_dzyj, "fp@example.com");
        type(form, R.id.invoice_ed_sjr, "张三");
        type(form, R.id.invoice_ed_lxdh, "13800000000");
        type(form, R.id.invoice_ed_szdq, "新疆 乌鲁木齐");
        type(form, R.id.invoice_ed_xxdz, "红光山路1号");
        click(form, R.id.bt_commit);
        // The text typed into the first field arrives as the title field of the electronic invoice
        // request.
        assertEquals("天山运输公司", request("app/invoice/electronicInvoice").field("title"));
        toast("提交成功");
    }

    @Test
    public void fareIsSentInWholeFen() {
        com.zalriro.yousuxing.mvp.model.bean.IdsBean ids = new com.zalriro.yousuxing.mvp.model.bean.IdsBean();
        // The form is started with one trip id, the way the trip list would pass it.
        ids.setIds(new java.util.LinkedList<>(java.util.Arrays.asList("it1")));
        Activity form = start(MadeInvoiceActivity.class, new android.content.Intent().putExtra("money", "19.99").putExtra("ids", ids));
        type(form, R.id.invoice_ed_tt, "天山运输公司");
        type(form, R.id.invoice_ed_sh, "91650100000000000X");
        type(form, R.id.invoice_ed_dzyj, "fp@example.com");
        click(form, R.id.bt_commit);
        // The money extra is a decimal string in yuan: 19.99 times 100 gives 1999. The JSON value
        // is compared as text, so a sent 1999.0 or a quoted "1999" would fail.
        assertEquals("1999", request("app/invoice/electronicInvoice").json().get("fare").toString());
    }

    @Test
    public void invoiceSentAgainFromHistory() {
        Activity history = start(InvoiceHistoryActivity.class);
        tapRow(history, R.id.swipe_target);
        Activity detail = open(InvoiceHistoryDetailsActivity.class);
        // The detail for inv1, the id of the tapped history row, must be requested before the
        // resend button is pressed.
        request("invoice/details/inv1");
        click(detail, R.id.bt_re_send);
        Activity again = open(ReMadeInvoiceActivity.class);
        type(again, R.id.re_invoice_ed_dzyj, "new@example.com");
        type(again, R.id.re_invoice_ed_sjr, "张三");
        type(again, R.id.re_invoice_ed_lxdh, "13800000000");
        type(again, R.id.re_invoice_ed_szdq, "新疆 乌鲁木齐");
        type(again, R.id.re_invoice_ed_xxdz, "红光山路1号");
        click(again, R.id.bt_commit);
        // The resend goes to the paper-invoice endpoint with the invoice's id.
        assertEquals("inv1", request("app/invoice/repeatPaperInvoice").field("id"));
    }

    @Test
    public void paperInvoiceSentAgainCarriesArea() {
        // isDzfp false starts the resend form for a paper invoice, so no email is typed.
        Activity again = start(ReMadeInvoiceActivity.class, new android.content.Intent().putExtra("id", "inv1").putExtra("isDzfp", false));
        type(again, R.id.re_invoice_ed_sjr, "张三");
        type(again, R.id.re_invoice_ed_lxdh, "13800000000");
        type(again, R.id.re_invoice_ed_szdq, "新疆 乌鲁木齐");
        type(again, R.id.re_invoice_ed_xxdz, "红光山路1号");
        click(again, R.id.bt_commit);
        // recvAddr is the area and the detailed address joined with no separator between them.
        assertEquals("新疆 乌鲁木齐红光山路1号", request("app/invoice/repeatPaperInvoice").field("recvAddr"));
    }

    @Test
    public void invoiceTripsAndCardsListed() {
        Activity detail = start(InvoiceHistoryDetailsActivity.class, new android.content.Intent().putExtra("id", "inv1"));
        request("invoice/details/inv1");
        click(detail, R.id.invoice_tv_look2);
        rows(open(LookTripActivity.class), R.id.swipe_target);
        // Storing one bound card before the card list opens gives that list a row to tap. Gson
        // reads the unquoted keys and single quotes leniently.
        server.store("invoice/card/user", new com.google.gson.Gson().fromJson("{userCardId:'6501000000000333',vehicleId:'新A12345_0',bind:true}", com.google.gson.JsonObject.class));
        tapRow(start(InvoiceCardListActivity.class), R.id.list_tsx_card);
        open(InvoiceCardInfoActivity.class);
    }
}
