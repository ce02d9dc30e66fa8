/*
 * Changes the deduction bank card of an ETC card, starting from the 006 tile's card list. Row 1's
 * card is refused with the toast for corporate vehicles. Row 0's account is re-signed from a
 * picked card photo, the holder's details and an SMS code. The static card helper reopens a row's
 * account page, so the test can check the new number afterwards.
 */
package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.ChangeBankCardActivity;
import com.zalriro.yousuxing.mvp.view.activity.EtcTransactionChooseActivity;

import org.junit.Test;

/** Change the deduction bank card of an ETC card, by a photo of the new card and an SMS code. */
public class BankCardTest extends AfterTestBase {

    /** opens the deduction account of the list's card i */
    static Activity card(Activity list, int i) {
        clickRow(list, R.id.list_tsx_card, 2, i);
        // Cleared before the page opens, so loaded below waits for this page's own getBankSignInfo
        // call and not one left from an earlier visit.
        server.requests.clear();
        Activity info = open(nextStarted());
        loaded("getBankSignInfo");
        return info;
    }

    @Test
    public void changeTheDeductionCard() {
        signIn();
        click(HomeTest.tile("006", EtcTransactionChooseActivity.class), R.id.tv_company);
        Activity list = open(ChangeBankCardActivity.class);
        click(card(list, 1), R.id.bt_sure);
        toast("对公车辆暂不支持更换银行卡操作");
        Activity info = card(list, 0);
        assertEquals("中国银行", text(info, R.id.tv_sign_bank));
        click(info, R.id.bt_sure);
        Activity sign = open(nextStarted());
        click(sign, R.id.iv_bank_photo);
        pickPicture(sign);
        // The card number is filled in from the picked photo, so the test waits for it instead of
        // typing it.
        waitFor(() -> text(sign, R.id.et_card_num).equals("6217000000000000001"));
        type(sign, R.id.et_id_num, "650102199001010011");
        type(sign, R.id.et_name, "张三");
        type(sign, R.id.et_phone_num, "13800000001");
        click(sign, R.id.bt_input_get_code);
        toast("短信已发送");
        click(sign, R.id.bt_next);
        toast("验证码不能为空");
        type(sign, R.id.et_input_code, "123456");
        click(sign, R.id.bt_next);
        request("eagleChangeBankNo");
        Activity done = open(nextStarted());
        assertEquals("6217000000000000001", text(done, R.id.tv_card_num));
        assertTrue(text(card(list, 0), R.id.tv_sign_bank_num).endsWith("0001"));
    }
}
