/*
 * Starts each card screen directly with its extras and checks where a tap leads: a trip row opens
 * its detail, and the card detail's button opens recharge. The phone check must send the typed
 * number for an SMS code and pass the plate on to the next screen.
 */
package com.zalriro.yousuxing.rest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.*;

import org.junit.Test;

/** Cards: a card's trips, its detail and recharge, and the phone check before binding one. */
public class CardScreensTest extends RestTestBase {

    @Test
    public void cardTripOpensItsDetail() {
        tapRow(start(TSXDetailsActivity.class, new Intent().putExtra("size", "1")), R.id.swipe_target);
        open(TSXDetailsInfoActivity.class);
    }

    @Test
    public void cardDetailOpensItsRecharge() {
        Activity card = start(TSXCardDetailsActivity.class, new Intent().putExtra("id", "6501000000000333"));
        // The card detail loads by the id it was given, so a request naming that id must reach the
        // server before recharge is tapped.
        request("6501000000000333");
        click(card, R.id.card_cz);
        open(RechargeTwoActivity.class);
    }

    @Test
    public void phoneCheckedBeforeBinding() {
        Activity verify = start(VerifyPhoneNumActivity.class, new Intent().putExtra("carNum", "新A12345"));
        type(verify, R.id.et_phone_num, "13800000000");
        click(verify, R.id.tv_get_code);
        assertEquals("13800000000", request("cpuBindSms").params.get("mobile"));
        type(verify, R.id.et_code, "123456");
        click(verify, R.id.tv_next);
        assertEquals("新A12345", nextStarted().getStringExtra("carNum"));
    }
}
