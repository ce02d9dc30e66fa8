/*
 * Exercises the user's own invoice titles, reached from the profile tab. The first test checks
 * that an empty title is refused, adds a personal and a company title, and then walks the list,
 * detail, edit and delete screens, checking the update and delete requests. add chooses the
 * personal or company type by whether a tax number is given, and it only types the number for a
 * company. The second test starts the edit screen directly with a prepared bean, so that only the
 * tax number change is under test.
 */
package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;
import com.zalriro.yousuxing.mvp.view.activity.CompileUserTitleActivity;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.mvp.view.activity.UserTitleManageActivity;
import com.zalriro.yousuxing.util.CacheUtils;

import org.junit.Test;

/** Add, read, edit and delete my invoice titles. */
public class UserTitleTest extends AfterTestBase {

    /**
     * Takes the next started activity as the add screen, so the caller must have tapped the add
     * button just before.
     */
    static void add(String title, String taxNo) {
        Activity add = open(nextStarted());
        // A null tax number picks the personal type; any other value picks the company type, and
        // that number is then typed in.
        click(add, taxNo == null ? R.id.invoice_rb_gr : R.id.invoice_rb_qy);
        type(add, R.id.et_invoice_title, title);
        if (taxNo != null) type(add, R.id.et_invoice_num, taxNo);
        click(add, R.id.bt_commit);
        toast("新增抬头成功");
    }

    @Test
    public void manageMyTitles() {
        signIn();
        MainActivity main = HomeTest.home();
        main.findViewById(R.id.tab_mine).performClick();
        waitFor(() -> CacheUtils.getUserDetailsInfo(app()).getMobileNo() != null); // the tab has loaded the profile
        main.findViewById(R.id.ng_ll_title).performClick();
        Activity list = open(UserTitleManageActivity.class);
        click(list, R.id.bt_add_title);
        // Submitting the empty form must be refused with the missing-title toast.
        Activity empty = open(nextStarted());
        click(empty, R.id.bt_commit);
        toast("请输入发票抬头");
        // The add button is tapped from the list before each add, since add opens whatever screen
        // was started last.
        click(list, R.id.bt_add_title);
        add("张三", null);
        click(list, R.id.bt_add_title);
        add("某某物流有限公司", "91650100MA0000000X");
        // Restarting the list reloads it with both titles; row 1 of 2 must be the company title,
        // which the tax code waited on below confirms.
        clickRow(start(UserTitleManageActivity.class), R.id.rv_title_list, 2, 1);
        Activity detail = open(nextStarted());
        // The detail fills in after its request answers, so the test waits on the tax code rather
        // than reading it at once.
        waitFor(() -> text(detail, R.id.tv_code).equals("91650100MA0000000X"));
        assertEquals("某某物流有限公司", text(detail, R.id.tv_title));
        click(detail, R.id.bt_compile_title);
        Activity edit = open(nextStarted());
        type(edit, R.id.et_invoice_title, "某某运输有限公司");
        click(edit, R.id.bt_commit);
        // The update request sends the edited title in its invoiceTitle field.
        assertEquals("某某运输有限公司", request("updateInvoice").field("invoiceTitle"));
        click(detail, R.id.bt_delete);
        clickDialog(R.id.tv_ok);
        // Waits for the deletion to reach the server before the list is reopened.
        request("deleteInvoice");
        // After the delete, one row is left and it must be the personal title.
        clickRow(start(UserTitleManageActivity.class), R.id.rv_title_list, 1, 0);
        Activity left = open(nextStarted());
        waitFor(() -> text(left, R.id.tv_title).equals("张三"));
    }

    @Test
    public void anEditedTaxNumberIsSaved() {
        signIn();
        // The bean describes a company title (invoiceType 2) with a tax number, and it is passed
        // to the edit screen as the bean extra.
        UserTitleListBean title = new UserTitleListBean();
        title.setId("1");
        title.setInvoiceType(2);
        title.setInvoiceTitle("某某物流有限公司");
        title.setTaxNumber("91650100MA0000000X");
        Activity edit = start(CompileUserTitleActivity.class, new Intent().putExtra("bean", title));
        type(edit, R.id.et_invoice_num, "91650100MA0000001Y");
        click(edit, R.id.bt_commit);
        // Only the number was retyped, and the update must carry the new value.
        assertEquals("91650100MA0000001Y", request("updateInvoice").field("taxNumber"));
    }
}
