/*
 * Covers the ETC vehicles screens: listing, inspecting and unbinding a bound vehicle, binding an
 * issued one, refusing another owner's vehicle, changing the reserved phone, and listing the
 * vehicles of a phone confirmed by SMS code. `plate` drives the add form shared by the two binding
 * tests. Each test signs in first, and the stub server holds the vehicles bound for the user.
 */
package com.zalriro.yousuxing.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.CarInfoActivity;
import com.zalriro.yousuxing.mvp.view.activity.CarsManageActivity;

import com.zalriro.yousuxing.mvp.view.activity.AddEtcCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.ChangeReservedPhoneActivity;
import com.zalriro.yousuxing.mvp.view.activity.InquireCarActivity;
import com.zalriro.yousuxing.mvp.view.activity.MyCarsActivity;

import org.junit.Test;

/** My ETC vehicles, binding, the reserved phone, the vehicles of a phone. */
public class VehiclesTest extends CarsTestBase {

    @Test
    public void listInspectAndUnbind() {
        signIn();
        bound("京A12345_0", "京B67890_1");
        // Row 1 of 2 is the second bound vehicle, and its plate id travels as the carNum extra.
        clickRow(HomeTest.tile("001", CarsManageActivity.class), R.id.list_cars, 2, 1);
        Intent i = nextStarted();
        assertEquals("京B67890_1", i.getStringExtra("carNum"));
        CarInfoActivity info = open(i);
        // Waiting for the card status ensures the info request has been answered before the other
        // fields are read.
        waitFor(() -> text(info, R.id.tv_card_status).equals("黑名单"));
        assertEquals("京B67890", text(info, R.id.tv_car_num));
        assertEquals("1101000000000002", text(info, R.id.tv_equipment_code));
        click(info, R.id.bt_unbind);
        clickDialog(R.id.tv_ok);
        // The unbind must reach the server before the list is restarted, or the list could still
        // show both vehicles.
        request("untyingUserVeh");
        CarsManageActivity again = start(CarsManageActivity.class);
        clickRow(again, R.id.list_cars, 1, 0);
        assertEquals("京A12345_0", nextStarted().getStringExtra("carNum"));
    }

    /**
     * Fills the add form from a fresh vehicle list and taps next, returning the form; callers then
     * check the toast or the next started screen.
     */
    static AddEtcCarActivity plate(String plate, String name, String id) {
        CarsManageActivity list = start(CarsManageActivity.class);
        click(list, R.id.bt_add_cars);
        AddEtcCarActivity a = open(nextStarted());
        typePlate(a, R.id.gpvPlateNumber, plate);
        type(a, R.id.et_name, name);
        type(a, R.id.et_id_num, id);
        click(a, R.id.bt_next);
        return a;
    }

    @Test
    public void bindAnIssuedVehicle() {
        signIn();
        plate("京B67890", "", "110101199001011234");
        toast("请输入车主姓名");
        // An empty name is refused in the app, so no binding-flag check ever reaches the server.
        assertNull(server.last("checkBinDingFlag1"));
        plate("京A12345", "张三", "110101199001011234");
        Intent sure = nextStarted();
        // The plate typed without a suffix comes back as the vehicle id with "_0" appended.
        assertEquals("京A12345_0", sure.getStringExtra("carNum"));
        com.zalriro.yousuxing.mvp.view.activity.BindingSureActivity b = open(sure);
        waitFor(() -> text(b, R.id.tv_card_num).equals("11012300000000000001"));
        click(b, R.id.bt_binding);
        request("binDingUserVeh");
        // Binding closes the confirmation screen.
        waitFor(b::isFinishing);
        clickRow(start(CarsManageActivity.class), R.id.list_cars, 1, 0);
        assertEquals("京A12345_0", nextStarted().getStringExtra("carNum"));
    }

    @Test
    public void vehicleOfAnotherOwnerIsRefused() {
        signIn();
        plate("京A12345", "张三", "110101199909099999");
        toast("未查询到该车辆的ETC信息");
        // A refused vehicle starts no next screen.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void changeTheReservedPhone() {
        signIn();
        bound("京A12345_0");
        clickRow(HomeTest.tile("001", CarsManageActivity.class), R.id.list_cars, 1, 0);
        CarInfoActivity info = open(nextStarted());
        // Only the last digits are checked, so the test does not rely on the rest of the displayed
        // number.
        waitFor(() -> text(info, R.id.tv_phone_num).endsWith("0000"));
        click(info, R.id.bt_change_phone);
        ChangeReservedPhoneActivity c = open(nextStarted());
        type(c, R.id.et_phone_num, "13700001111");
        type(c, R.id.et_reserved_num, "1234");
        click(c, R.id.bt_sure);
        toast("修改成功");
        // Worked example: plate id, new phone and code all travel in the path, as
        // /京A12345_0/13700001111/1234.
        assertEquals("etcapp/app/etcVehicleManage/updateUserTel/京A12345_0/13700001111/1234", request("updateUserTel").path);
        // A fresh info screen is opened so that it reloads the updated phone.
        CarInfoActivity again = open(new Intent(app(), CarInfoActivity.class).putExtra("carNum", "京A12345_0"));
        waitFor(() -> text(again, R.id.tv_phone_num).endsWith("1111"));
    }

    @Test
    public void vehiclesOfMyPhone() {
        signIn();
        InquireCarActivity q = HomeTest.tile("015", InquireCarActivity.class);
        type(q, R.id.ed_login_phone, "13900000000");
        click(q, R.id.bt_login_get_code);
        // The code must be requested first; the query with the typed code then opens the phone's
        // vehicles.
        toast("短信已发送");
        type(q, R.id.ed_login_code, "123456");
        click(q, R.id.bt_inquire);
        MyCarsActivity cars = open(nextStarted());
        assertEquals("京CD24680", cell(cars, R.id.list_cars, 1, 0, R.id.tv_car_num));
    }
}
