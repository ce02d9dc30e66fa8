/*
 * Tests the ETC card jobs reached from the card list tile. commit fills the add-card form with
 * plate, name, ID type and ID number and presses next, leaving the caller to check what follows.
 * The main test checks the missing-number refusal, binds two cards, reports the second one lost
 * and cancels the loss, then binds a vehicle and expects its card to join the list. The other test
 * checks that a failed detail load keeps the cancel-loss screen from opening the next one.
 */
package com.zalriro.yousuxing.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.CommitCardInfoActivity;
import com.zalriro.yousuxing.mvp.view.activity.TsxCardListActivity;
import com.zalriro.yousuxing.mvp.view.activity.TsxCardNolossInfoActivity;

import org.junit.Test;

/** ETC cards: add and bind, report lost, cancel the loss. */
public class CardsTest extends CarsTestBase {

    static CommitCardInfoActivity commit(String plate, String name, String id) {
        click(HomeTest.tile("002", TsxCardListActivity.class), R.id.bt_add_card);
        CommitCardInfoActivity c = open(nextStarted());
        // The ID type dialog is filled from idTypeList, so the list is awaited before a type is
        // chosen by its text.
        loaded("idTypeList");
        type(c, R.id.et_car_num, plate);
        type(c, R.id.et_card_name, name);
        click(c, R.id.tv_id_type);
        clickDialogText("身份证");
        type(c, R.id.et_id_code, id);
        click(c, R.id.bt_next);
        return c;
    }

    @Test
    public void addBindLoseAndFindACard() {
        signIn();
        // An empty ID number is refused on the client, so no addCpuInfo call is recorded.
        commit("京A12345", "张三", "");
        toast("请输入证件号码");
        assertNull(server.last("addCpuInfo"));
        commit("京A12345", "张三", "110101199001011234");
        // The bind screen receives the issued card number and the plate as extras.
        Intent bind = nextStarted();
        assertEquals("11012300000000000001", bind.getStringExtra("cardNum"));
        assertEquals("京A12345", bind.getStringExtra("carNum"));
        click(open(bind), R.id.bt_binding);
        request("cupBind");
        commit("京B67890", "张三", "110101199001011234");
        click(open(nextStarted()), R.id.bt_binding);
        // The second bind has no request() call of its own, so the test waits until two cupBind
        // calls have been answered, covering both binds.
        waitFor(() -> server.requests.stream().filter(r -> r.path.endsWith("cupBind") && r.answered).count() == 2);

        TsxCardListActivity cards = start(TsxCardListActivity.class);
        // The second row is the second vehicle's card, listed as a stored-value card.
        assertEquals("京B67890", cell(cards, R.id.list_tsx_card, 2, 1, R.id.tv_card_num));
        assertEquals("储值卡", cell(cards, R.id.list_tsx_card, 2, 1, R.id.tv_card_type));
        clickRow(cards, R.id.list_tsx_card, 2, 1);
        android.app.Activity info = open(nextStarted());
        waitFor(() -> text(info, R.id.tv_card_num).equals("11012300000000000002"));
        click(info, R.id.bt_loss);
        android.app.Activity loss = open(nextStarted());
        type(loss, R.id.tv_loss_reason, "卡片遗失");
        click(loss, R.id.bt_loss);
        request("cupLose");

        clickRow(start(TsxCardListActivity.class), R.id.list_tsx_card, 2, 1);
        android.app.Activity lost = open(nextStarted());
        // The lost card's screen shows the stored reason once its detail loads.
        waitFor(() -> text(lost, R.id.tv_loss_reason).equals("卡片遗失"));
        click(lost, R.id.bt_noLoss);
        android.app.Activity found = open(nextStarted());
        type(found, R.id.tv_loss_reason, "已找回");
        click(found, R.id.bt_loss);
        // Cancelling the loss uses the same cupLose call, sent with status 1.
        waitFor(() -> "1".equals(request("cupLose").field("status")));
        clickRow(start(TsxCardListActivity.class), R.id.list_tsx_card, 2, 1);
        // A found card's row opens the normal info screen again; the class name is compared
        // without its package.
        assertEquals("TsxCardInfoActivity", nextStarted().getComponent().getShortClassName().replaceAll(".*\\.", ""));

        // a vehicle bound brings the card the operator holds for it
        VehiclesTest.plate("京A13579", "张三", "110101199001011234");
        click(open(nextStarted()), R.id.bt_binding);
        request("binDingUserVeh");
        // The list now has three rows, with the bound vehicle's card last.
        assertEquals("京A13579", cell(start(TsxCardListActivity.class), R.id.list_tsx_card, 3, 2, R.id.tv_card_num));
    }

    @Test
    public void aLostCardWhoseDetailFailedToLoadIsNotPassedOn() {
        signIn();
        // The card detail answers code 500 inside an HTTP 200, and the screen shows its message as
        // a toast.
        server.answer("userCardDetail", 200, "{\"code\":500,\"msg\":\"服务器异常\",\"data\":null}");
        TsxCardNolossInfoActivity lost = start(TsxCardNolossInfoActivity.class, new Intent().putExtra("id", "11012300000000000001"));
        toast("服务器异常");
        click(lost, R.id.bt_noLoss);
        // getNextStartedActivity returns null, so the tap started no screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
