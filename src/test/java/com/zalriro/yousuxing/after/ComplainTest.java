/*
 * Files a complaint from the 011 tile for a yellow-plate vehicle and checks that a missing
 * complainant name is refused. It then confirms the plate colour that was sent and reads the
 * complaint back from the first record's detail.
 */
package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.UnusualComplainActivity;

import org.junit.Test;

/** File a service complaint, find it in the records and open it. */
public class ComplainTest extends AfterTestBase {

    @Test
    public void fileAComplaint() {
        signIn();
        Activity form = HomeTest.tile("011", UnusualComplainActivity.class);
        // The form's opening request has to have gone out before any field is filled.
        request("1130282291448930316");
        click(form, R.id.bt_etc_yellow);
        typePlate(form, R.id.gpvPlateNumber, "新A12345");
        click(form, R.id.tv_type);
        clickDialogText("扣费异常");
        type(form, R.id.ed_feed_back, "重复扣费");
        type(form, R.id.et_pone, "13800000001");
        click(form, R.id.bt_feedback_ok);
        toast("请输入投诉人");
        type(form, R.id.et_name, "张三");
        click(form, R.id.bt_feedback_ok);
        // The yellow button chosen above is sent as plateColor 1.
        assertEquals("1", request("insertComplainOrder").field("plateColor"));
        clickRow(open(nextStarted()), R.id.swipe_target, 1, 0);
        Activity detail = open(nextStarted());
        waitFor(() -> text(detail, R.id.tv_complain_type).equals("扣费异常"));
        assertEquals("新A12345", text(detail, R.id.tv_car_num));
        assertEquals("重复扣费", text(detail, R.id.tv_content));
    }
}
