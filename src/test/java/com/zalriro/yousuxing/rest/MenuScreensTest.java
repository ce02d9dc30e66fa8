/*
 * Taps the first row or a button on menu, message and question screens and checks which activity
 * each one opens. The sub-menu screen is started with a menu tree built from JSON that has a
 * single child, and tapping that child opens the invoice screen.
 */
package com.zalriro.yousuxing.rest;

import android.content.Intent;

import com.google.gson.Gson;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.MenuListBean;
import com.zalriro.yousuxing.mvp.view.activity.*;

import org.junit.Test;

/** Menus, messages and questions: each row or entry opens its screen. */
public class MenuScreensTest extends RestTestBase {

    @Test
    public void messagesOfATypeAreListed() {
        tapRow(start(MessageActivity.class), R.id.list_message_type);
        rows(open(MessageDetailsActivity.class), R.id.swipe_target);
    }

    @Test
    public void questionOpensItsAnswer() {
        tapRow(start(IntelligentServiceActivity.class), R.id.rv_problem);
        open(ProblemDetailActivity.class);
    }

    @Test
    public void walletAndSubMenuOpenTheInvoices() {
        click(start(WalletActivity.class), R.id.wallet_iv_wdfp);
        click(open(InvoiceActivity.class), R.id.invoice_iv_history);
        rows(open(InvoiceHistoryActivity.class), R.id.swipe_target);
        // The tree has one child, so the sub-menu list shows a single row for tapRow to tap.
        MenuListBean menu = new Gson().fromJson("{name:'钱包',childrenMenuTree:[{name:'我的发票',icon1:'ic_back'}]}", MenuListBean.class);
        tapRow(start(SubMenuActivity.class, new Intent().putExtra("menuListBeans", menu)), R.id.list_sub_menu);
        open(InvoiceActivity.class);
    }
}
