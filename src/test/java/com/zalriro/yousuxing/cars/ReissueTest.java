/*
 * Reissues a card for the first of two bound vehicles. The test enters through the 023 tile's
 * chooser, applies with a reason and a mailing address, and checks the vehicle id that the submit
 * request carried. It then opens the application's detail and its record list.
 */
package com.zalriro.yousuxing.cars;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.ReissueEquipmentActivity;

import org.junit.Test;

/** Reissue a lost or damaged card: pick a vehicle, apply, follow the application. */
public class ReissueTest extends CarsTestBase {

    @Test
    public void reissueACard() {
        signIn();
        bound("京A12345_0", "京B67890_1");
        click(HomeTest.tile("023", com.zalriro.yousuxing.mvp.view.activity.EtcTransactionChooseActivity.class), R.id.tv_person);
        click(open(ReissueEquipmentActivity.class), R.id.bt_commit);
        // Row 0 of the 2 bound vehicles is 京A12345_0, the id the submit request is checked for
        // below.
        clickRow(open(nextStarted()), R.id.list_cars, 2, 0);
        Activity info = open(nextStarted());
        waitFor(() -> text(info, R.id.tv_card_num).equals("11012300000000000001"));
        click(info, R.id.bt_change_card);
        Activity apply = open(nextStarted());
        // The reason list must be loaded before the reason dialog is opened.
        loaded("repCpuDicList");
        click(apply, R.id.tv_reason);
        clickDialogText("卡片损坏");
        type(apply, R.id.et_name, "张三");
        click(apply, R.id.bt_commit);
        // A name is typed but no phone, so the submit is refused with the phone prompt.
        toast("请输入电话号码");
        type(apply, R.id.et_tel, "13800000000");
        click(apply, R.id.tv_area);
        clickDialog(R.id.pickerview_submit);
        type(apply, R.id.et_address, "幸福路1号");
        click(apply, R.id.bt_commit);
        assertEquals("京A12345_0", request("replaceCard/cpuSubmit").field("vehicleId"));
        // After the submit, the application list opens with one row.
        clickRow(open(nextStarted()), R.id.swipe_target, 1, 0);
        Activity detail = open(nextStarted());
        // The detail fills in asynchronously, so the test waits for the typed street at the end of
        // the address.
        waitFor(() -> text(detail, R.id.tv_address).endsWith("幸福路1号"));
        assertEquals("13800000000", text(detail, R.id.tv_tel));
        assertEquals("卡片损坏", text(detail, R.id.tv_reason_detail));
        click(detail, R.id.ll_apply_record);
        clickRow(open(nextStarted()), R.id.swipe_target, 1, 0);
    }
}
