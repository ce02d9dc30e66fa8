/*
 * Applies for a toll refund. A blue plate with the agreement ticked lists its refund work orders.
 * Choosing one opens an SMS dialog, and the Alipay account given is then submitted for that order.
 * The dialog first checks the four digits typed against the end of the owner's phone, then sends a
 * code to that phone and validates it.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.ApplyReturnFeeActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnFeeCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnFeeRgDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnFeeSuccessActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnFeeWorksListActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReturnPremiumActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A plate's refund work orders; the owner's phone checked by SMS; the Alipay account given. */
public class ReturnFeeApplyTest extends TripsTestBase {

    @Test
    public void refundGoesToTheAlipayAccountGiven() {
        click(HomeTest.tile("019", ReturnPremiumActivity.class), R.id.iv_apply);
        ReturnFeeCarActivity car = open(ReturnFeeCarActivity.class);
        click(car, R.id.bt_etc_blue);
        typePlate(car, R.id.gpvPlateNumber, "新A12345");
        // The agreement must be ticked before the transaction button is pressed.
        click(car, R.id.cb_agreement);
        click(car, R.id.bt_etc_transaction);

        ReturnFeeWorksListActivity works = open(ReturnFeeWorksListActivity.class);
        // The blue plate is sent with _0 appended.
        assertEquals("新A12345_0", request("refundWorkOrder/list").field("vehicleId"));
        // Row 1 is the second work order, RW2, the id later submitted with the account.
        clickRow(works, R.id.rv_list, 2, 1);
        Dialog sms = ShadowDialog.getLatestDialog();
        typeCode(sms.findViewById(R.id.view_phone), "1234");
        sms.findViewById(R.id.bt_get_code).performClick();
        // 1234 does not match the phone's last four digits, so no code is sent.
        toast("手机号后四位输入有误，请重新输入");
        typeCode(sms.findViewById(R.id.view_phone), "0000");
        sms.findViewById(R.id.bt_get_code).performClick();
        // 0000 matches the end of the phone in the request path, so the code is sent to that
        // phone.
        request("refundWorkOrder/sendMsgCode/13800000000");
        typeCode(sms.findViewById(R.id.view_code), "888888");
        sms.findViewById(R.id.tv_ok).performClick();
        // The code typed is validated before the apply screen opens.
        request("refundWorkOrder/validateMsg/13800000000");

        ApplyReturnFeeActivity apply = open(ApplyReturnFeeActivity.class);
        type(apply, R.id.et_zfb_name, "张三");
        type(apply, R.id.et_zfb_num, "zhang@example.com");
        click(apply, R.id.bt_commit);
        assertEquals("RW2", request("submitAlipayInfo").field("id"));

        click(open(ReturnFeeSuccessActivity.class), R.id.bt_detail);
        ReturnFeeRgDetailActivity detail = open(ReturnFeeRgDetailActivity.class);
        // The detail shows the account typed, the state as refund in progress, and Alipay as the
        // way.
        waitFor(() -> text(detail, R.id.tv_zfb_num).equals("zhang@example.com"));
        assertEquals("退款处理中", text(detail, R.id.tv_state));
        assertEquals("支付宝", text(detail, R.id.tv_way));
    }
}
