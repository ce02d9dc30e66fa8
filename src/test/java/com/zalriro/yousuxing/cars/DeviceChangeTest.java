/*
 * Drives the device-change flow of the app screen by screen through the shared test helpers,
 * against the stub server. The first test binds two vehicles and picks the second. It orders a new
 * device, checking the form's checks in order, and then follows the order into its detail, both
 * while it is pending and once it is completed. The second test posts the mailing details of a
 * device a counter changed. Each step opens the activity that the previous click started, so the
 * calls must follow the app's screen order. A request lookup asserts what the app sent.
 */
package com.zalriro.yousuxing.cars;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.ChangeEquipmentActivity;
import com.zalriro.yousuxing.mvp.view.activity.ChangeMinistryActivity;
import com.zalriro.yousuxing.mvp.view.activity.ChangeRecordActivity;

import org.junit.Test;

/** Change a device: pick a vehicle, order the new OBU, follow the order; mail the old device. */
public class DeviceChangeTest extends CarsTestBase {

    @Test
    public void changeTheObu() {
        signIn();
        bound("京A12345_0", "京B67890_1");
        HomeTest.tile("003", new int[0]);
        click(open(ChangeEquipmentActivity.class), R.id.bt_commit);
        // The third argument is the number of rows the list must hold and the fourth the row
        // tapped; row 1 of 2 is the second bound vehicle, whose device number is awaited below.
        clickRow(open(nextStarted()), R.id.list_cars, 2, 1);
        Activity info = open(nextStarted());
        // The info screen fills in after its request is answered, so the test waits for the device
        // number before tapping.
        waitFor(() -> text(info, R.id.tv_equipment_num).equals("1101000000000002"));
        click(info, R.id.bt_change_qian);
        Activity apply = open(nextStarted());
        // The reason list must be answered before the reason field is tapped, or the dialog would
        // have nothing to offer.
        loaded("obuReasonList", "1124937023526404104");
        type(apply, R.id.et_mail_num, "SF0001");
        click(apply, R.id.tv_mail_company);
        clickDialogText("中国邮政");
        click(apply, R.id.bt_commit);
        // No reason is chosen yet, so the first submit is refused; the next one has a reason but
        // no text for "其他", and is refused with the next prompt.
        toast("请选择换签原因");
        click(apply, R.id.tv_reason);
        clickDialogText("其他");
        click(apply, R.id.bt_commit);
        toast("请输入原因");
        type(apply, R.id.et_other, "标签被撞碎");
        type(apply, R.id.et_name, "张三");
        type(apply, R.id.et_tel, "13800000000");
        click(apply, R.id.tv_area);
        // Accepts the area picker's default choice.
        clickDialog(R.id.pickerview_submit);
        type(apply, R.id.et_address, "幸福路1号");
        click(apply, R.id.bt_commit);
        // The submitted request must carry changeType "2" for this flow.
        assertEquals("2", request("etcDeviceChange/changeRequest").field("changeType"));
        clickRow(open(nextStarted()), R.id.rv_record, 2, 0);
        // The intent is kept so the same detail screen can be opened again once the stored record
        // has changed.
        Intent shown = nextStarted();
        Activity detail = open(shown);
        waitFor(() -> text(detail, R.id.tv_mail_num_old).equals("SF0001"));
        assertEquals("其他", text(detail, R.id.tv_reason_detail));
        assertEquals("标签被撞碎", text(detail, R.id.tv_other_reason));
        assertEquals("13800000000", text(detail, R.id.tv_tel));
        click(detail, R.id.ll_apply_record);
        clickRow(open(nextStarted()), R.id.swipe_target, 1, 0);
        // Editing the stub server's stored record is enough: reopening the kept intent makes the
        // screen load it anew.
        server.records("issue/etcDeviceChange").get(0).addProperty("status", 4); // completed: still names its reason
        Activity done = open(shown);
        waitFor(() -> text(done, R.id.tv_mail_num_old).equals("SF0001"));
        // Joining the two views' texts lets one assertion check both the label and the chosen
        // reason.
        assertEquals("补卡签原因 其他", text(done, R.id.tv_reason) + " " + text(done, R.id.tv_reason_detail));
    }

    @Test
    public void mailTheOldDeviceOfACounterOrder() {
        signIn();
        bound("京A12345_0"); // the counter changed its card (data/cars/counter_changes.json)
        HomeTest.tile("003", new int[0]); // 全部服务's 003; the home tile 003 leads to the vehicle list
        Activity service = open(ChangeEquipmentActivity.class);
        click(service, R.id.sd_title_right); // 进度查询
        // The record list holds just the counter's order, in row 0.
        clickRow(open(ChangeRecordActivity.class), R.id.rv_record, 1, 0);
        ChangeMinistryActivity mail = open(nextStarted());
        loaded("1124937023526404104");
        click(mail, R.id.tv_mail_company);
        clickDialogText("顺丰速运");
        type(mail, R.id.et_mail_num, "SF0002");
        type(mail, R.id.et_name, "张三");
        type(mail, R.id.et_tel, "13800000000");
        click(mail, R.id.tv_area);
        clickDialog(R.id.pickerview_submit);
        type(mail, R.id.et_address, "幸福路1号");
        click(mail, R.id.bt_commit);
        // The mail number typed above must reach the server as postNum.
        assertEquals("SF0002", request("addPostInfo").field("postNum"));
        // The record list is opened again from the service screen so that the detail loads the
        // record as it is after mailing.
        click(service, R.id.sd_title_right);
        clickRow(open(ChangeRecordActivity.class), R.id.rv_record, 1, 0);
        Activity detail = open(nextStarted());
        waitFor(() -> text(detail, R.id.tv_mail_num_old).equals("SF0002"));
        assertEquals("卡片损坏", text(detail, R.id.tv_reason_detail));
        // The area part of the address comes from the picker's default choice, followed by the
        // typed street.
        assertEquals("旧设备已邮寄 北京市北京市东城区幸福路1号", text(detail, R.id.tv_status) + " " + text(detail, R.id.tv_address));
    }
}
