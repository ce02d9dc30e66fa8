/*
 * Adds a plate-pay vehicle with its three photos and checks the plate and model that the add
 * request carried. It then opens the vehicle's settings, changes its colour and checks that the
 * colour persists. Last, it resubmits two licence photos from the same settings screen.
 */
package com.zalriro.yousuxing.cars;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.MyCarActivity;
import com.zalriro.yousuxing.ui.SDSimpleSetItemView;

import org.junit.Test;

/** Add a plate-pay vehicle with its licence photos, then its settings. */
public class PlatePayTest extends CarsTestBase {

    @Test
    public void addAndSetAPlatePayVehicle() {
        signIn();
        MyCarActivity mine = HomeTest.bindTile(MyCarActivity.class);
        request("app/vehicle/list");
        click(mine, R.id.bt_add_car);
        Activity add = open(nextStarted());
        click(add, R.id.add_car_rl_zb);
        // With no plate typed, tapping the first photo slot is refused before any picture is
        // picked.
        toast("请填写车牌号");
        typePlate(add, R.id.gpvPlateNumber, "京B67890");
        click(add, R.id.add_car_rl_zb);
        // The front photo is the one that the model sent in the add request is checked against
        // below.
        pickPicture(add, licence("V1002"));
        for (int p : new int[]{R.id.add_car_rl_fb, R.id.add_car_rl_car}) {
            click(add, p);
            pickPicture(add);
        }
        loaded("app_audit_auto");
        // Both hint views must be gone before submitting, so the photos' answers have to arrive
        // first.
        waitFor(() -> add.findViewById(R.id.tv_three).getVisibility() == android.view.View.GONE
                && add.findViewById(R.id.tv_two).getVisibility() == android.view.View.GONE);
        click(add, R.id.add_car_bt_ok);
        clickDialog(R.id.vah_bt_ok);
        assertEquals("京B67890", request("app/vehicle/add").field("lanePlateNo"));
        assertEquals("解放牌CA1160", request("app/vehicle/add").field("laneVehicleModel"));
        // After adding, the app starts a screen with intentType 1; 0 is the default if the extra
        // is missing.
        assertEquals(1, nextStarted().getIntExtra("intentType", 0));

        // A fresh list is started so it loads the newly added vehicle as its only row.
        clickRow(start(MyCarActivity.class), R.id.list_car, 1, 0);
        Activity setting = open(nextStarted());
        request("app_detail");
        click(setting, R.id.iv_setting_car_color);
        Activity colors = open(nextStarted());
        clickRow(colors, R.id.list_text, 3, 1);
        // Worked example: row 1 of the 3 colours is sent as bodyColor "2", and the reopened
        // settings show it as "黑色".
        assertEquals("2", request("app/vehicle/update").field("bodyColor"));
        clickRow(start(MyCarActivity.class), R.id.list_car, 1, 0);
        Activity reopened = open(nextStarted());
        waitFor(() -> ((SDSimpleSetItemView) reopened.findViewById(R.id.iv_setting_car_color)).getTitleNumber().equals("黑色"));

        // The first settings screen is still open, so the licence row is tapped on it rather than
        // on the reopened one.
        click(setting, R.id.iv_setting_car_a);
        Activity licence = open(nextStarted());
        for (int p : new int[]{R.id.add_car_rl_fb, R.id.add_car_rl_car}) {
            click(licence, p);
            pickPicture(licence);
        }
        waitFor(() -> licence.findViewById(R.id.tv_three).getVisibility() == android.view.View.GONE
                && licence.findViewById(R.id.tv_two).getVisibility() == android.view.View.GONE);
        click(licence, R.id.bt_bind_car);
        toast("提交成功，请等待系统审核！");
    }
}
