/*
 * Posts two invoice applications for the current month straight to the server. It then opens the
 * card's applications from the invoice home and checks the amount and the invoice page intent.
 * Finally it mails the invoice again to a new address.
 */
package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.InvoiceRecordActivity;

import java.util.Calendar;

import org.junit.Test;

/** A card's invoice applications of the month, the invoice page, mailing it. */
public class InvoiceRecordTest extends AfterTestBase {

    @Test
    public void invoiceRecords() {
        signIn();
        TripInvoiceTest.linkedTitle();
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, hence the +1, and the month is not zero-padded, so March
        // gives the year followed by -3.
        String month = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1);
        for (String trip : new String[]{"IT1", "IT2"}) {
            post("invoice/invoice/transInvoiceApply", "{\"cardId\":\"65010000000000000001\",\"infos\":[\"" + trip
                    + "\"],\"invoiceMail\":\"a@b.cn\",\"month\":\"" + month + "\",\"titleId\":\"\"}");
        }
        click(invoiceHome(), R.id.tv_invoice_record);
        clickRow(open(InvoiceRecordActivity.class), R.id.list_tsx_card, 2, 1);
        clickRow(open(nextStarted()), R.id.swipe_target, 2, 0);
        Activity apply = open(nextStarted());
        assertEquals("15.0元", text(apply, R.id.tv_money));
        click(apply, R.id.tv_detail);
        Intent page = nextStarted();
        assertEquals(22, page.getIntExtra("request", 0));
        // The page URL is built from the server base and the applyId that the list request
        // carried.
        assertEquals(server.url() + "invoice/h5/" + request("invoiceList").field("applyId") + ".html", page.getStringExtra("url"));
        type(apply, R.id.et_eamil, "c@d.cn");
        click(apply, R.id.bt_send_email);
        toast("发送成功");
        assertEquals("c@d.cn", request("sendByApply").field("invoiceMail"));
    }
}
