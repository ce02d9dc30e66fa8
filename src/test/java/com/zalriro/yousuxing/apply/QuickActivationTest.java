/*
 * Covers OBU activation by photo, reached from the home screen. The car screen first demands an
 * outside photo of the vehicle, then checks that the plate and ID number match the operator's
 * record, and only then sends the activation request, whose stored record is checked. The second
 * test checks that a green plate needs all eight characters.
 */
package com.zalriro.yousuxing.apply;

import static com.zalriro.yousuxing.apply.EtcApplyTest.photo;
import static org.junit.Assert.assertEquals;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.ActivateSuccessActivity;
import com.zalriro.yousuxing.mvp.view.activity.ObuActivateWayActivity;
import com.zalriro.yousuxing.mvp.view.activity.ObuCarActivity;

import org.junit.Test;

/** Activating an OBU by photo, without Bluetooth. */
public class QuickActivationTest extends AppTestBase {

    @Test
    public void activateByPhoto() throws Exception {
        signIn();
        click(HomeTest.home(), R.id.ll_obu_activate);
        ObuActivateWayActivity way = open(ObuActivateWayActivity.class);
        click(way, R.id.iv_yuactivate);

        ObuCarActivity car = open(ObuCarActivity.class);
        click(car, R.id.bt_etc_blue);
        typePlate(car, R.id.gpvPlateNumber, "京A12345"); // the operator's vehicle of 张三, ID 110101199001011234
        // A wrong ID number goes in first, so the mismatch toast is seen before the right number
        // is typed.
        type(car, R.id.et_idnum, "110101198502023456");
        click(car, R.id.bt_next);
        // The photo rule is checked before any record is compared.
        toast("请上传车辆外部照片");
        click(car, R.id.iv_out);
        photo(car);
        click(car, R.id.bt_next);
        toast("车牌号或身份证号与该车辆的办理信息不符");
        type(car, R.id.et_idnum, "110101199001011234");
        click(car, R.id.bt_next);
        // The activation request is awaited before the success screen and the stored record are
        // read.
        request("activeObuV3");

        open(ActivateSuccessActivity.class);
        // The backend's first stored activation must carry the plate that was typed.
        assertEquals("京A12345", server.records("app/etcRegistV3/activeObuV3").get(0).get("plateNo").getAsString());
    }

    @Test
    public void aGreenPlateNeedsAllEightCharacters() {
        signIn();
        click(HomeTest.home(), R.id.ll_obu_activate);
        click(open(ObuActivateWayActivity.class), R.id.iv_yuactivate);
        ObuCarActivity car = open(ObuCarActivity.class);
        click(car, R.id.bt_etc_green);
        // Seven characters on the green entry must be refused as a wrong plate.
        typePlate(car, R.id.gpvPlateNumber2, "京AD1234");
        click(car, R.id.bt_next);
        toast("请填写正确车牌号");
    }
}
