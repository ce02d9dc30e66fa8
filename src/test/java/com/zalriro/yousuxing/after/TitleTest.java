/*
 * Manages invoice titles on the platform with two cards bound. It adds a title, links both cards
 * to it, opens one linked card, then edits and deletes the title. Last, it checks that a card no
 * longer shows title info. The detail helper restarts the title list and opens its first row, so
 * each step sees the title as it was saved.
 */
package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.TitleManageActivity;

import org.junit.Test;

/** Invoice-platform titles: add one, link two cards to it, edit it, delete it. */
public class TitleTest extends AfterTestBase {

    static Activity detail() {
        clickRow(start(TitleManageActivity.class), R.id.rv_title_list, 1, 0);
        return open(nextStarted());
    }

    @Test
    public void manageTitles() {
        signIn();
        invoiceCards("65010000000000000001", "65010000000000000002");
        click(invoiceHome(), R.id.tv_invoice_title);
        click(open(TitleManageActivity.class), R.id.bt_add_title);
        Activity add = open(nextStarted());
        type(add, R.id.et_invoice_title, "某某物流有限公司");
        click(add, R.id.bt_commit);
        // A title without a tax number is refused.
        toast("请输入税号");
        type(add, R.id.et_invoice_num, "91650100MA0000000X");
        click(add, R.id.bt_commit);
        waitFor(add::isFinishing);
        Activity title = detail();
        assertEquals("91650100MA0000000X", text(title, R.id.tv_code));
        click(title, R.id.tv_detail);
        // Before any card is linked, the title has no cards, so its card list shows a toast
        // instead of opening.
        toast("暂无关联的ETC卡片");
        click(title, R.id.bt_correlation_title);
        Activity link = open(nextStarted());
        clickRow(link, R.id.list_tsx_card, 2, 0);
        clickRow(link, R.id.list_tsx_card, 2, 1);
        click(link, R.id.tv_commit);
        waitFor(link::isFinishing);
        click(detail(), R.id.tv_detail);
        clickRow(open(nextStarted()), R.id.list_tsx_card, 2, 1);
        Activity again = detail();
        click(again, R.id.bt_compile_title);
        // Editing asks for confirmation before the edit page opens.
        clickDialog(R.id.tv_ok);
        Activity edit = open(nextStarted());
        type(edit, R.id.et_invoice_title, "某某运输有限公司");
        click(edit, R.id.bt_commit);
        waitFor(edit::isFinishing);
        Activity edited = detail();
        assertEquals("某某运输有限公司", text(edited, R.id.tv_title));
        click(edited, R.id.bt_delete);
        clickDialog(R.id.tv_ok);
        request("deleteInvoiceTitle");
        // Deleting removes the title from the server's records, not just from the list.
        assertEquals(0, server.records("invoice/invoiceTitle/user").size());
        clickRow(invoiceHome(), R.id.list_tsx_card, 2, 0);
        assertEquals(View.GONE, open(nextStarted()).findViewById(R.id.ll_title_info).getVisibility());
    }
}
