/*
 * Applies for a pass and checks that the pass is shown. The pass home screen is built by hand from
 * the intent the home tile started. This lets the test put it through a restart after the form
 * closes, which makes it show the new pass. The form is refused without a vehicle colour, then
 * filled in and saved. The home, detail and image screens then show the values that were typed.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.PermitDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.SavePermitActivity;
import com.zalriro.yousuxing.mvp.view.activity.TrafficPermitActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** An urgent-transport pass applied for, then shown on the pass screen, its detail and its image page. */
public class PermitTest extends TripsTestBase {

    @Test
    public void passAppliedForIsTheOneShown() {
        HomeTest.tile("013");
        // Building the screen from the started intent keeps its lifecycle under the test's
        // control.
        ActivityController<TrafficPermitActivity> home = Robolectric.buildActivity(TrafficPermitActivity.class, nextStarted(TrafficPermitActivity.class)).setup();
        click(home.get(), R.id.rl_get_permit);
        PermitDetailActivity form = open(PermitDetailActivity.class);
        click(form, R.id.bt_feedback_ok);
        // Saving without a colour picked is refused.
        toast("请选择车辆颜色");

        click(form, R.id.bt_etc_yellow);
        typePlate(form, R.id.gpvPlateNumber, "新C88888");
        type(form, R.id.et_triver_phone, "13900000000");
        type(form, R.id.et_transport_unit, "天山运输公司");
        type(form, R.id.et_unit_phone, "13900000001");
        type(form, R.id.et_transport_type, "医疗物资");
        type(form, R.id.et_car_weight, "30");
        // The 3 typed here returns on the home screen as 3轴.
        type(form, R.id.tv_axle_num, "3");
        click(form, R.id.bt_feedback_ok);
        assertEquals("新C88888", request("savePassCard").field("plateNum"));
        // The form closes after a successful save.
        waitFor(form::isFinishing);

        // Stopping and restarting the home screen makes it read the pass again.
        home.pause().stop().restart().start().resume();
        waitFor(() -> text(home.get(), R.id.tv_car_num).equals("新C88888"));
        assertEquals("3轴", text(home.get(), R.id.tv_axle_num));
        assertEquals("自治区交通运输厅", text(home.get(), R.id.tv_unit_grant));
        // The validity date is 30 days from today. It is computed from the clock, so the check
        // holds on any day.
        assertEquals(LocalDate.now().plusDays(30).toString(), text(home.get(), R.id.tv_validity_date));
        // The permit file download is taken before the detail screen is opened.
        request("file/download/permit");
        click(home.get(), R.id.rl_permit_zm);
        PermitDetailActivity detail = open(PermitDetailActivity.class);
        waitFor(() -> text(detail, R.id.et_transport_unit).equals("天山运输公司"));
        // The detail of an existing pass offers a download button.
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.bt_download).getVisibility());
        click(detail, R.id.bt_download);
        SavePermitActivity image = open(SavePermitActivity.class);
        assertEquals("13900000000", text(image, R.id.tv_driver_phone));
    }
}
