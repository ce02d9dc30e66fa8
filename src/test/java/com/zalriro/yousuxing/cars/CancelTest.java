/*
 * Walks an ETC cancellation for the second of two bound vehicles. It goes through the vehicle
 * list, the card info, and the application form with its reason, courier and mail number, then
 * checks the submission request, the application's detail and its progress list. Dialog choices
 * are made by their visible text.
 */
package com.zalriro.yousuxing.cars;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.EtcCancelActivity;

import org.junit.Test;

/** Cancel ETC: pick a vehicle, apply, follow the application. */
public class CancelTest extends CarsTestBase {

    @Test
    public void cancelAVehicle() {
        signIn();
        bound("京A12345_0", "京B67890_1");
        click(HomeTest.tile("024", EtcCancelActivity.class), R.id.bt_commit);
        clickRow(open(nextStarted()), R.id.list_cars, 2, 1);
        Activity info = open(nextStarted());
        waitFor(() -> text(info, R.id.tv_card_num).equals("11012300000000000002"));
        click(info, R.id.bt_sure);
        Activity apply = open(nextStarted());
        // The form waits for its three dictionary lists, so the reason and courier dialogs have
        // entries to pick.
        loaded("1124937023526404104", "cancelReasonTypeDicList", "etcCardStatusDicList");
        // Submitting before a mail number is given must be refused.
        click(apply, R.id.bt_commit);
        toast("请输入邮寄单号");
        click(apply, R.id.tv_reason);
        clickDialogText("车辆过户");
        type(apply, R.id.et_mail_num, "SF1234567890");
        click(apply, R.id.tv_company);
        clickDialogText("顺丰速运");
        server.requests.clear(); // the submitCheck asked when the vehicle was picked holds cancelCard/submit too
        click(apply, R.id.bt_commit);
        // The submission names the picked vehicle, the second one bound.
        assertEquals("京B67890_1", request("cancelCard/submit").field("vehicleId"));
        clickRow(open(nextStarted()), R.id.swipe_target, 1, 0);
        Activity detail = open(nextStarted());
        // The detail fills in after its request answers, so the test waits on the mail number
        // before reading the other fields.
        waitFor(() -> text(detail, R.id.tv_mail_num).equals("SF1234567890"));
        assertEquals("顺丰速运", text(detail, R.id.tv_mail_company));
        assertEquals("车辆过户", text(detail, R.id.tv_reason_detail));
        click(detail, R.id.ll_apply_record);
        Activity progress = open(nextStarted());
        clickRow(progress, R.id.swipe_target, 1, 0);
    }
}
