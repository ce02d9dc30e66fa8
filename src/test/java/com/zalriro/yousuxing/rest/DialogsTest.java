/*
 * Builds each dialog and the category popup directly over the wallet screen and clicks their
 * buttons, recording what each listener receives. tap shows the dialog, clicks and then idles, so
 * each listener has answered before the next dialog is built. The shared builder ends up holding
 * every answer in order and is compared once at the end.
 */
package com.zalriro.yousuxing.rest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.VehCarBean;
import com.zalriro.yousuxing.mvp.view.activity.WalletActivity;
import com.zalriro.yousuxing.ui.CategoryPopupWindow;
import com.zalriro.yousuxing.ui.dialog.*;

import org.junit.Test;

/** Dialogs and the popup nothing opens, shown over a screen: each button reports to its listener. */
public class DialogsTest extends RestTestBase {

    /**
     * Collects each listener's word followed by a space, so the order of the answers shows in one
     * string.
     */
    final StringBuilder said = new StringBuilder();

    void tap(Dialog d, int id) {
        d.show();
        d.findViewById(id).performClick();
        idle();
    }

    @Test
    public void buttonsReportToTheirListeners() {
        Activity a = start(WalletActivity.class);
        ConfirmDialog confirm = new ConfirmDialog(a, "提示", "确定吗");
        confirm.setListener(new ConfirmDialog.ConfirmListener() { public void onConfirm() { said.append("confirm "); } public void onCancel() { } });
        tap(confirm, R.id.tv_ok);
        assertEquals("确定 取消", ((TextView) confirm.findViewById(R.id.tv_ok)).getText() + " " + ((TextView) confirm.findViewById(R.id.tv_miss)).getText());
        // The policy text is 120 copies of one character, which is long enough to cover the link
        // span the comment names.
        AgreementDialog2 agreement = new AgreementDialog2(a, "协议", new String(new char[120]).replace((char) 0, (char) 0x6761)); // its links span chars 99-109 of the policy text
        agreement.setListener(new AgreementDialog2.OnConfirmCancelListener() { public void onConfirm() { said.append("agree "); } public void onCancel() { } });
        tap(agreement, R.id.tv_ok);
        EditTextDialog edit = new EditTextDialog(a, "备注", "请输入", "备注");
        edit.setListener(new EditTextDialog.OnInputConfirmListener() { public void onConfirm() { } public void onInputConfirm(String s) { said.append(s).append(' '); } });
        // The dialog is shown before typing so that its input view exists; tap shows it again
        // before the click.
        edit.show();
        ((TextView) edit.findViewById(R.id.et_code)).setText("早到");
        tap(edit, R.id.tv_ok);
        DismissPayDialog pay = new DismissPayDialog(a);
        pay.setListener(() -> said.append("unpaid "));
        tap(pay, R.id.bt_dismiss_pay);
        // Gson's lenient parsing accepts the unquoted key and the single quotes.
        VehCarBean car = new Gson().fromJson("{lanePlateNo:'新A54321'}", VehCarBean.class);
        VehicleErrorDialog error = new VehicleErrorDialog(a, car);
        error.setListener(new VehicleErrorDialog.OnConfirmCancelListener() { public void onConfirm() { said.append("go on "); } public void onCancel() { } });
        tap(error, R.id.vah_bt_ok);
        VehicleInfoDialog info = new VehicleInfoDialog(a, car, "新A12345");
        info.setListener(() -> said.append("right"));
        tap(info, R.id.vah_bt_ok);
        assertEquals("confirm agree 早到 unpaid go on right", said.toString());
    }

    @Test
    public void categoryChosenInTwoSteps() {
        Activity a = start(WalletActivity.class);
        int[] got = new int[2];
        CategoryPopupWindow pop = new CategoryPopupWindow(new String[]{"乌鲁木齐", "昌吉"},
                new String[][]{{"天山区"}, {"昌吉市", "阜康市"}}, a, (p, c) -> { got[0] = p; got[1] = c; });
        ListView parents = pop.getContentView().findViewById(R.id.lv_parent_category);
        ListView children = pop.getContentView().findViewById(R.id.lv_children_category);
        // Picking the second city fills the children list with its two districts, and picking the
        // second of those reports indices 1 and 1.
        parents.performItemClick(null, 1, 1);
        assertEquals(2, children.getAdapter().getCount());
        children.performItemClick(null, 1, 1);
        assertEquals("1,1", got[0] + "," + got[1]);
    }
}
