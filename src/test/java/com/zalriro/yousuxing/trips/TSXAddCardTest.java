/*
 * Adds an ETC card on the add-card screen. One test requests the SMS code, is refused without a
 * code, and then sends the binding with the plate. The other switches to the green plate grid and
 * is refused because the plate is too short.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;


import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.TSXAddCardActivity;

import org.junit.Test;

/** Adding an ETC card: card number, plate, phone and its SMS code; the card is sent to be bound. */
public class TSXAddCardTest extends TripsTestBase {

    @Test
    public void cardAddedWithItsSmsCode() {
        TSXAddCardActivity add = start(TSXAddCardActivity.class);
        type(add, R.id.et_add_card_no, "6501230000000009");
        click(add, R.id.bt_add_car_blue);
        typePlate(add, R.id.gpvPlateNumber, "新A54321");
        type(add, R.id.et_add_card_phone, "13800000000");
        click(add, R.id.tv_get_code);
        // The code request carries the phone that was typed.
        assertEquals("13800000000", request("app/sms").field("mobile"));
        click(add, R.id.add_card_bt_ok);
        // Confirming without the code is refused.
        toast("请填写验证码");

        type(add, R.id.et_add_card_code, "1234");
        click(add, R.id.add_card_bt_ok);
        // The binding carries the plate typed into the first grid.
        assertEquals("新A54321", request("etc_binding/add").field("plateNo"));
        // The screen closes after a successful binding.
        waitFor(add::isFinishing);
    }

    @Test
    public void aGreenPlateNeedsAllEightCharacters() {
        TSXAddCardActivity add = start(TSXAddCardActivity.class);
        type(add, R.id.et_add_card_no, "6501230000000009");
        // check_car_type switches to the second plate grid, where green plates are typed.
        click(add, R.id.check_car_type);
        click(add, R.id.bt_add_car_green);
        // 新AD1234 is seven characters, one short of the eight a green plate needs. Confirming is
        // therefore refused even though the phone and code are filled in.
        typePlate(add, R.id.gpvPlateNumber2, "新AD1234");
        type(add, R.id.et_add_card_phone, "13800000000");
        type(add, R.id.et_add_card_code, "1234");
        click(add, R.id.add_card_bt_ok);
        toast("请填写正确车牌");
    }
}
