package com.zalriro.yousuxing.after;

import android.app.Activity;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.InvoiceManageActivity;
import com.zalriro.yousuxing.mvp.view.activity.TrafficInvoiceActivity;

/** Helpers of the after-sales tests: the invoice platform's entry and the cards bound to it. */
public abstract class AfterTestBase extends AppTestBase {

    /** the invoice services, from the 010 tile of the main screen */
    static Activity invoiceManage() {
        return HomeTest.tile("010", InvoiceManageActivity.class);
    }

    /** the ETC invoice platform's home, signed in to the platform earlier, with its cards loaded */
    static Activity invoiceHome() {
        post("invoice/ticket/authLogin", "{\"mobile\":\"13800000000\",\"validCode\":\"1234\"}");
        click(invoiceManage(), R.id.tv_traffic_invoice);
        Activity home = open(TrafficInvoiceActivity.class);
        loaded("userCardList");
        return home;
    }

    /** binds the operator's cards (data/invoice/card/getVehCardList) to the invoice account */
    static void invoiceCards(String... cardIds) {
        for (String id : cardIds) post("invoice/card/bindCard", "{\"cardId\":\"" + id + "\",\"smsCode\":\"1\"}");
    }
}
