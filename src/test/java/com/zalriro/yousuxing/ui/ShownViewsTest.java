/*
 * Starts screens with different "request" extras and checks which views each one shows. The web
 * page screen opened for the user agreement must show none of its three buttons. For the apply
 * introduction it must show the jump button but not the order button. The input screen shows only
 * the phone field for a phone change, and only the text field, without the phone field, for a
 * name.
 */
package com.zalriro.yousuxing.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.InputActivity;
import com.zalriro.yousuxing.mvp.view.activity.WebViewActivity;

import org.junit.Test;

/** Views a screen shows for some requests only start hidden, and the others stay hidden then. */
public class ShownViewsTest extends AppTestBase {

    @Test
    public void webPagesShowTheApplyButtonOnlyOnTheApplyIntroduction() {
        signIn();
        Activity agreement = page(WebViewActivity.REQUEST_YHXY);
        for (int id : new int[] {R.id.bt_transaction, R.id.bt_order, R.id.bt_jump}) {
            // isShown is false when the view or any ancestor is not visible, so hiding a whole
            // container of these buttons also passes.
            assertFalse(agreement.findViewById(id).isShown());
        }
        Activity apply = page(WebViewActivity.REQUEST_ETC_KECHE);
        assertTrue(apply.findViewById(R.id.bt_jump).isShown());
        assertFalse(apply.findViewById(R.id.bt_order).isShown());
    }

    @Test
    public void changingThePhoneShowsNoNameField() {
        signIn();
        Activity phone = start(InputActivity.class, new Intent()
                .putExtra("request", InputActivity.REQUEST_PHONE).putExtra("input", "13800000000"));
        assertTrue(phone.findViewById(R.id.ed_input_phone).isShown());
        assertFalse(phone.findViewById(R.id.et_input).isShown());
        // The confirm button below the text field must stay hidden along with it while the phone
        // field is in use.
        assertFalse(phone.findViewById(R.id.bt_input).isShown());
        Activity name = start(InputActivity.class, new Intent().putExtra("request", InputActivity.REQUEST_NAME));
        assertTrue(name.findViewById(R.id.et_input).isShown());
        assertFalse(name.findViewById(R.id.ed_input_phone).isShown());
    }

    private static Activity page(int request) {
        // Every page is opened through the same screen, and only the "request" extra tells it
        // which content and buttons to show.
        return start(WebViewActivity.class, new Intent().putExtra("request", request));
    }
}
