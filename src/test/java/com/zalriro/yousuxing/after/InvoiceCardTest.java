/*
 * Signs in to the invoice platform through its login page, binds two vehicles' cards, opens the
 * card in row 0, unbinds it and checks the card that is left. The bind helper takes one plate
 * through the card picker, the SMS code and the commit. It returns only once the bind page is
 * finishing, so calls to it can follow one another. A second test checks that the bind code is
 * requested for the phone typed on the page.
 */
package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.TrafficInvoiceActivity;

import org.junit.Test;

/** Sign in to the invoice platform, bind two cards, unbind one. */
public class InvoiceCardTest extends AfterTestBase {

    static void bind(Activity home, String plate) {
        // Cleared so that loaded below waits for this bind page's own card list and validation
        // calls.
        server.requests.clear();
        click(home, R.id.ll_binding_car);
        Activity bind = open(nextStarted());
        loaded("getVehCardList");
        click(bind, R.id.tv_car_num);
        clickDialogText(plate);
        loaded("cardBindValidate");
        click(bind, R.id.bt_input_get_code);
        toast("短信已发送");
        type(bind, R.id.et_input_code, "123456");
        click(bind, R.id.bt_commit);
        request("bindCard");
        waitFor(bind::isFinishing);
    }

    @Test
    public void signInAndBindCards() {
        signIn();
        Activity manage = invoiceManage();
        click(manage, R.id.tv_traffic_invoice);
        Activity login = open(nextStarted());
        type(login, R.id.et_phone_num, "13800000000");
        click(login, R.id.bt_login);
        // Logging in without a code is refused with a toast.
        toast("请输入验证码");
        type(login, R.id.et_input_code, "1234");
        click(login, R.id.bt_login);
        Activity home = open(nextStarted());
        assertEquals(TrafficInvoiceActivity.class, home.getClass());
        bind(home, "新A12345(蓝)");
        bind(home, "新B67890(黄)");
        click(manage, R.id.tv_traffic_invoice);
        Activity again = open(nextStarted());
        clickRow(again, R.id.list_tsx_card, 2, 0);
        Activity card = open(nextStarted());
        // Row 0 is the card ending 0002, and it is the one unbound below.
        assertEquals("65010000000000000002", text(card, R.id.tv_cpu_num));
        click(card, R.id.bt_relieve);
        clickDialog(R.id.tv_ok);
        assertEquals("65010000000000000002", request("unbindCard").rest.get(0));
        clickRow(start(TrafficInvoiceActivity.class), R.id.list_tsx_card, 1, 0);
        assertEquals("记账卡", text(open(nextStarted()), R.id.tv_card_type));
    }

    @Test
    public void theBindCodeGoesToTheTypedPhone() {
        signIn();
        click(invoiceHome(), R.id.ll_binding_car);
        Activity bind = open(nextStarted());
        loaded("getVehCardList");
        click(bind, R.id.tv_car_num);
        clickDialogText("新A12345(蓝)");
        loaded("cardBindValidate");
        type(bind, R.id.et_phone_num, "13900000009");
        click(bind, R.id.bt_input_get_code);
        assertEquals("13900000009", request("cardBindMsgCode").field("mobile"));
    }
}
