package com.zalriro.yousuxing.after;

import android.app.Activity;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.MakeInvoiceListActivity;

import org.junit.Test;

/** Rules the invoice jobs rest on. */
public class AfterRulesTest extends AfterTestBase {

    /** with no card bound, the invoice home refuses to invoice */
    @Test
    public void invoicingNeedsABoundCard() {
        signIn();
        click(invoiceHome(), R.id.tv_make_invoice);
        toast("请先绑定ETC卡");
    }

    /** trips of a card with no linked title cannot be invoiced */
    @Test
    public void tripsNeedTheCardsTitle() {
        signIn();
        invoiceCards("65010000000000000001");
        click(invoiceHome(), R.id.tv_make_invoice);
        clickRow(open(MakeInvoiceListActivity.class), R.id.list_tsx_card, 1, 0);
        clickDialog(R.id.tv_ok);
        Activity trips = open(nextStarted());
        loaded("transList");
        click(trips, R.id.tv_filtrate);
        month("2026-12");
        loaded("transList");
        clickRow(trips, R.id.swipe_target, 2, 0);
        click(trips, R.id.invoice_trip_bt_next);
        toast("请选择同一抬头的行程进行开票");
    }
}
