/*
 * Checks single rules behind the vehicle and card screens, one short test each. The rules are
 * plate length when adding a vehicle, the replacement entry with no vehicle, the block on unit
 * vehicles, the reserved phone change, the phone lookup, open applications, a licence of another
 * plate, and the one-vehicle limit. Most tests sign in and seed the backend first; the plate and
 * lookup tests do not, and they check that the refusal comes before any request.
 */
package com.zalriro.yousuxing.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.AddEtcCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.CarInfoActivity;
import com.zalriro.yousuxing.mvp.view.activity.CarsManageActivity;
import com.zalriro.yousuxing.mvp.view.activity.ChangeReservedPhoneActivity;
import com.zalriro.yousuxing.mvp.view.activity.EtcCancelCarsActivity;
import com.zalriro.yousuxing.mvp.view.activity.InquireCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.MyCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.ReissueCarsActivity;
import com.zalriro.yousuxing.ui.dialog.VehErrDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the vehicle and card jobs rest on. */
public class CarsRulesTest extends CarsTestBase {

    @Test
    public void aPlateNeedsSevenCharactersAndANewEnergyPlateEight() {
        AddEtcCarActivity a = start(AddEtcCarActivity.class);
        // This plate has six characters, one short of the seven a plate needs.
        typePlate(a, R.id.gpvPlateNumber, "京A1234");
        click(a, R.id.bt_next);
        toast("请输入正确车牌号");
        click(a, R.id.bt_etc_green);
        // The green entry gets seven characters where eight are needed.
        typePlate(a, R.id.gpvPlateNumber2, "京CD2468");
        // The toast count proves that a new toast appeared, since its text is the same as the
        // earlier one's.
        int shown = ShadowToast.shownToastCount();
        click(a, R.id.bt_next);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("请输入正确车牌号", ShadowToast.getTextOfLatestToast());
        // A refused plate must not send the binding check.
        assertNull(server.last("checkBinDingFlag1"));
    }

    @Test
    public void theReplacementEntryWithoutVehiclesAsksToBindOne() {
        signIn();
        open(new Intent(app(), CarsManageActivity.class).putExtra("jumpType", 1));
        request("findUserVehList1/2");
        // Idling lets the bind prompt show before it is confirmed by its text.
        idle();
        clickDialogText("确定");
        assertEquals(AddEtcCarActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aUnitVehicleIsNotReplacedOnline() {
        signIn();
        bound("京A12345_0");
        Activity info = open(new Intent(app(), CarInfoActivity.class).putExtra("carNum", "京A12345_0")
                .putExtra("jumpType", 1).putExtra("isUnit", 2));
        assertEquals("单位ETC", text(info, R.id.tv_etc_type));
        click(info, R.id.bt_change_card);
        toast("对公车辆暂不支持换卡操作");
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void theReservedPhoneMustChangeAndTheIdMustMatch() {
        signIn();
        bound("京A12345_0");
        Activity c = open(new Intent(app(), ChangeReservedPhoneActivity.class)
                .putExtra("carNum", "京A12345_0").putExtra("tel", "13800000000"));
        // A number equal to the tel extra must be refused.
        type(c, R.id.et_phone_num, "13800000000");
        click(c, R.id.bt_sure);
        toast("修改的手机号不能与原手机号一致");
        type(c, R.id.et_phone_num, "13700001111");
        // A reserved number that does not match the vehicle's record must be refused.
        type(c, R.id.et_reserved_num, "9999");
        click(c, R.id.bt_sure);
        toast("预留证件号不符");
    }

    @Test
    public void aPhoneLookupNeedsAValidNumber() {
        InquireCarActivity q = start(InquireCarActivity.class);
        // Seven digits is too short for a phone number, so no SMS request may be sent.
        type(q, R.id.ed_login_phone, "1380000");
        click(q, R.id.bt_login_get_code);
        toast("请填写正确的手机号");
        assertNull(server.last("base_sms"));
    }

    @Test
    public void aVehicleWithAnOpenApplicationIsNotAppliedForAgain() {
        signIn();
        bound("京A12345_0");
        // A cancellation and a replacement application are posted straight to the backend, so the
        // vehicle has an open application in each list.
        post("etcapp/issue/cancelCard/submit", "{\"vehicleId\":\"京A12345_0\"}");
        post("etcapp/issue/replaceCard/cpuSubmit", "{\"vehicleId\":\"京A12345_0\"}");
        clickRow(start(EtcCancelCarsActivity.class), R.id.list_cars, 1, 0);
        toast("该车辆已有注销申请");
        clickRow(start(ReissueCarsActivity.class), R.id.list_cars, 1, 0);
        toast("该车辆已有补办申请");
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void aLicenceOfAnotherPlateIsShownAsAMismatch() {
        signIn();
        click(start(MyCarActivity.class), R.id.bt_add_car);
        Activity add = open(nextStarted());
        typePlate(add, R.id.gpvPlateNumber, "京A12345");
        click(add, R.id.add_car_rl_zb);
        // The picked licence belongs to another plate, and the error dialog must name that plate.
        pickPicture(add, licence("V1003"));
        request("app_audit_auto");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VehErrDialog);
        assertTrue(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_err_msg)).getText().toString().contains("京CD24680"));
    }

    @Test
    public void onlyOnePlatePayVehicle() {
        signIn();
        // The one vehicle is added directly on the backend.
        post("etcapp/app/vehicle/add", "{\"plateNo\":\"京A12345\"}");
        MyCarActivity mine = start(MyCarActivity.class);
        clickRow(mine, R.id.list_car, 1, 0);
        // Opening the row started a screen; clearing it lets the final check see only what the add
        // button starts.
        shadowOf(app()).clearNextStartedActivities();
        click(mine, R.id.bt_add_car);
        toast("最多绑定1辆车");
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }
}
