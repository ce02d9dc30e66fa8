/*
 * Looks up a vehicle's online order by plate colour and plate, then confirms the owner by the
 * phone's last four digits and an SMS code. One order is cancelled with a reason. Another order's
 * devices are returned by post, and the return is followed through its record. The order helper
 * returns null when the code has fewer than six digits, which is the case where the code is
 * refused, and otherwise returns the order detail. A second test checks that switching from green
 * to blue after typing a green plate does not send that plate.
 */
package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.SalesReturnCarCheckActivity;
import com.zalriro.yousuxing.mvp.view.activity.SalesReturnDetaiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Find an order by plate and SMS, cancel one order, return the devices of another, follow both. */
public class SalesReturnTest extends AfterTestBase {

    /** from the 022 tile, finds the online order of a plate by its phone's last four digits and an SMS code */
    static Activity order(int colour, String plate, String phoneEnd, String code) {
        Activity check = HomeTest.tile("022", SalesReturnCarCheckActivity.class);
        click(check, colour);
        typePlate(check, R.id.gpvPlateNumber, plate);
        click(check, R.id.bt_feedback_ok);
        // The phone dialog appears only after the plate lookup answers, so the test waits for a
        // dialog that holds view_phone rather than for any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.view_phone) != null);
        typeCode(ShadowDialog.getLatestDialog().findViewById(R.id.view_phone), phoneEnd);
        clickDialog(R.id.bt_get_code);
        typeCode(ShadowDialog.getLatestDialog().findViewById(R.id.view_code), code);
        clickDialog(R.id.tv_ok);
        // A code under six digits is refused, so no detail page opens: 1234 gives null, while
        // 123456 opens SalesReturnDetaiActivity.
        return code.length() < 6 ? null : open(SalesReturnDetaiActivity.class);
    }

    @Test
    public void cancelAndReturn() {
        signIn();
        order(R.id.bt_etc_blue, "新A12345", "1234", "1234");
        // The number sent is the stored phone with the typed last four digits, here ending in
        // 1234.
        assertEquals("13800001234", request("sendSmsCode").field("tel"));
        toast("请输入正确的验证码");
        Activity cancel = order(R.id.bt_etc_blue, "新A12345", "1234", "123456");
        assertEquals("新A12345_0", request("checkSmsCode").field("vehicleId"));
        click(cancel, R.id.bt_sure);
        Activity why = open(nextStarted());
        loaded("1130282291482484786");
        click(why, R.id.bt_commit);
        toast("请选择撤单原因");
        click(why, R.id.tv_reason);
        clickDialogText("其他");
        click(why, R.id.bt_commit);
        // Choosing the other reason makes its text field required.
        toast("请输入撤单原因");
        type(why, R.id.et_other, "已在营业厅办理");
        click(why, R.id.bt_commit);
        assertEquals("已在营业厅办理", request("submitCancelOrder").field("reasonDescribe"));
        open(nextStarted());

        Activity ret = order(R.id.bt_etc_yellow, "新B67890", "5678", "654321");
        assertEquals("SF000000001", text(ret, R.id.tv_order_num));
        click(ret, R.id.bt_sure);
        Activity back = open(nextStarted());
        loaded("1130282291482484787", "1124937023526404104");
        click(back, R.id.tv_reason);
        clickDialogText("车辆已过户");
        type(back, R.id.et_other, "过户后设备寄回");
        type(back, R.id.et_mail_num, "SF000000002");
        click(back, R.id.tv_company);
        clickDialogText("中国邮政");
        click(back, R.id.bt_commit);
        assertEquals("SF000000002", request("submitReturnOrder").field("wayBillNo"));
        Activity done = open(nextStarted());
        click(done, R.id.bt_detail);
        clickRow(open(nextStarted()), R.id.rv_record, 2, 0);
        Activity detail = open(nextStarted());
        assertEquals("退货", text(detail, R.id.tv_reason));
        assertEquals("车辆已过户", text(detail, R.id.tv_reason_detail));
        assertEquals("SF000000002", text(detail, R.id.tv_mail_num));
        assertEquals("中国邮政", text(detail, R.id.tv_mail_company));
        click(detail, R.id.ll_apply_record);
        clickRow(open(nextStarted()), R.id.swipe_target, 1, 0);
    }

    @Test
    public void aGreenPlateLeftBehindIsNotQueriedAsBlue() {
        SalesReturnCarCheckActivity check = start(SalesReturnCarCheckActivity.class);
        click(check, R.id.bt_etc_green);
        // The green plate goes into the second plate view, gpvPlateNumber2, which the blue choice
        // does not read.
        typePlate(check, R.id.gpvPlateNumber2, "新A12345D");
        click(check, R.id.bt_etc_blue);
        click(check, R.id.bt_feedback_ok);
        // With blue chosen, the empty first plate view is read, so the lookup is refused for a
        // missing plate.
        toast("请输入车牌号");
    }
}
