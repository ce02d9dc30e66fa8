/*
 * Objects to a toll record of a vehicle that is added straight to the server's vehicle records.
 * From the 018 tile, the vehicle's first record opens its detail and then the objection form. The
 * licencePhoto helper picks a photo into one slot and waits for that slot's request: the front
 * side is recognised, the other sides are uploaded. A licence showing another plate is refused
 * with the mismatch toast, and an evidence picture is required before submitting. The submitted
 * objection is then read back.
 */
package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.ObjectionOrderActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficMoneyActivity;
import com.zalriro.yousuxing.mvp.view.activity.TrafficMoneyCarsActivity;
import com.zalriro.yousuxing.mvp.view.activity.TrafficOrderDetailActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Object to a toll record with the licence and evidence photos, then read the objection back. */
public class ObjectionTest extends AfterTestBase {

    /**
     * Builds the toast that is shown when the recognised plate differs from the plate on the form,
     * with the recognised plate filled in.
     */
    static String mismatch(String plate) {
        return "识别出的车牌号为" + plate + "与您填写的号码不一致，请重新上传或手动输入。";
    }

    static void licencePhoto(Activity form, int slot, File photo) {
        server.requests.clear();
        click(form, slot);
        pickPicture(form, photo);
        // Only the front slot iv_xsz_zm calls licence recognition; the other slots wait for a
        // plain file upload.
        loaded(slot == R.id.iv_xsz_zm ? "getDriveLicenseInfoV1" : "file/upload");
    }

    @Test
    public void objectToATollRecord() {
        signIn();
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("id", "京A12345_0");
        vehicle.addProperty("vehicleNo", "京A12345");
        vehicle.addProperty("vehColorId", "0");
        server.records("app/etcVehicleManage").add(vehicle);
        click(HomeTest.tile("018", PayTrafficMoneyActivity.class), R.id.bt_own);
        clickRow(open(TrafficMoneyCarsActivity.class), R.id.rv_cars, 1, 0);
        // The amount in row 0 is the clickable part that opens the toll detail.
        row(open(PayTrafficDetailActivity.class), R.id.swipe_target, 3, 0).findViewById(R.id.tv_money).performClick();
        Activity toll = open(TrafficOrderDetailActivity.class);
        loaded("abnormalRecoveredDetail");
        click(toll, R.id.bt_commit);
        Activity form = open(ObjectionOrderActivity.class);
        loaded("1130282291482484777", "1116869840367947798");
        // the licence of another vehicle gets the mismatch message, the one of the toll's plate goes on
        licencePhoto(form, R.id.iv_xsz_zm, licence("V1002"));
        toast(mismatch("京B67890"));
        licencePhoto(form, R.id.iv_xsz_zm, licence("V1001"));
        assertEquals("京A12345", text(form, R.id.et_car_numb));
        // The toll's own plate passes, so no mismatch toast names it.
        assertFalse(ShadowToast.showedToast(mismatch("京A12345")));
        licencePhoto(form, R.id.iv_xsz_fb, licence("V1001"));
        licencePhoto(form, R.id.iv_xsz_bm, licence("V1001"));
        click(form, R.id.tv_type);
        clickDialogText("车型不符");
        click(form, R.id.tv_car_type);
        clickDialogText("一型客车");
        type(form, R.id.ed_feed_back, "实际为一型客车");
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_pone, "13800000001");
        click(form, R.id.bt_feedback_ok);
        toast("异议证据不可为空");
        click(form, R.id.add_image);
        pickPicture(form);
        click(form, R.id.bt_feedback_ok);
        // Three ids are sent, one for each licence slot filled above.
        assertEquals(3, request("submitAbnormalObjectionOrder").json().getAsJsonArray("drivingLicenseImageIds").size());
        clickRow(open(nextStarted()), R.id.swipe_target, 1, 0);
        Activity detail = open(nextStarted());
        waitFor(() -> text(detail, R.id.tv_objection_type).equals("车型不符"));
        assertEquals("AR1", text(detail, R.id.tv_relevance_num));
    }
}
