/*
 * Covers profile edits reached through the mine tab's user row, each one made on the shared input
 * screen. Name and email are saved through the user update request, and the name also lands in the
 * local cache. A phone change requests an SMS code, sends reset_mobile, opens the password login
 * and leaves no token cached. Choosing the gallery for the avatar must start exactly one picker.
 */
package com.zalriro.yousuxing.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.InputActivity;
import com.zalriro.yousuxing.mvp.view.activity.PwdLoginActivity;
import com.zalriro.yousuxing.mvp.view.activity.UserCenterActivity;
import com.zalriro.yousuxing.util.CacheUtils;

import org.junit.Test;

/** Edit the profile, change the bound phone: from the mine tab's user row. */
public class ProfileTest extends AppTestBase {

    @Test
    public void editNameAndEmail() {
        MineTest.mine(R.id.ll_user);
        UserCenterActivity center = open(UserCenterActivity.class);
        center.findViewById(R.id.iv_user_name).performClick();
        InputActivity name = open(InputActivity.class);
        // Before editing, the name field shows 13800000000, the value the signed-in profile
        // supplies for the name.
        assertEquals("13800000000", text(name, R.id.et_input));
        type(name, R.id.et_input, "王五");
        name.findViewById(R.id.bt_input).performClick();
        // The input screen finishing is taken as the sign the save went through; only then are the
        // request and the cache checked.
        waitFor(name::isFinishing);
        assertEquals("王五", request("app/user/update/info").field("name"));
        assertEquals("王五", CacheUtils.getUserDetailsInfo(app()).getName());

        center.findViewById(R.id.iv_user_email).performClick();
        InputActivity email = open(InputActivity.class);
        // An address with nothing after the @ must be refused with a toast, and the screen stays
        // open for the second try.
        type(email, R.id.et_input, "wangwu@");
        email.findViewById(R.id.bt_input).performClick();
        toast("请填写正确邮箱");
        type(email, R.id.et_input, "wangwu@example.com");
        email.findViewById(R.id.bt_input).performClick();
        waitFor(email::isFinishing);
        assertEquals("wangwu@example.com", request("app/user/update/info").field("email"));
    }

    @Test
    public void changeThePhoneThenSignInAgain() {
        MineTest.mine(R.id.ll_user);
        open(UserCenterActivity.class).findViewById(R.id.iv_user_phone).performClick();
        InputActivity phone = open(InputActivity.class);
        type(phone, R.id.ed_input_phone, "13900000000");
        phone.findViewById(R.id.bt_input_get_code).performClick();
        assertEquals("13900000000", request("app/sms/updateMobile").field("mobile"));
        // Submitting without a code is refused on the client, before reset_mobile is checked
        // below.
        phone.findViewById(R.id.bt_input_phone).performClick();
        toast("请填写验证码");
        type(phone, R.id.ed_input_code, "123456");
        phone.findViewById(R.id.bt_input_phone).performClick();
        // A successful change must start the password login screen.
        open(PwdLoginActivity.class);
        assertEquals("13900000000", request("app/user/reset_mobile").field("newMobileNo"));
        // A token that is either null or empty is accepted, so the check holds whichever way the
        // session is cleared.
        assertTrue(CacheUtils.getUserInfo(app()).getAccess_token() == null || CacheUtils.getUserInfo(app()).getAccess_token().isEmpty());
    }

    @Test
    public void avatarFromGalleryOpensThePickerOnce() {
        MineTest.mine(R.id.ll_user);
        open(UserCenterActivity.class).findViewById(R.id.iv_user_image).performClick();
        grantPermissions();
        clickDialog(R.id.bt_local);
        int picks = 0;
        // Every started activity is drained from the queue and only ACTION_PICK intents are
        // counted, so a second picker start, even with other screens in between, makes the count
        // 2.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_PICK.equals(i.getAction())) picks++;
        }
        assertEquals(1, picks);
    }
}
