package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.ObjectionOrderActivity;

import org.junit.Test;

/** J49: object to a toll record with the licence and evidence photos, then read the objection back. */
public class ObjectionTest extends AfterTestBase {

    @Test
    public void j49ObjectToATollRecord() {
        signIn();
        Activity form = open(new Intent(app(), ObjectionOrderActivity.class).putExtra("carNumStr", "新A12345")
                .putExtra("id", "AR1").putExtra("color", "0").putExtra("passId", "PASSAR1"));
        loaded("1130282291482484777", "1116869840367947798");
        for (int id : new int[]{R.id.iv_xsz_zm, R.id.iv_xsz_fb, R.id.iv_xsz_bm}) {
            server.requests.clear();
            click(form, id);
            pickPicture(form);
            loaded("file/upload");
        }
        waitFor(() -> text(form, R.id.et_car_numb).equals("新A12345"));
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
        assertEquals(3, request("submitAbnormalObjectionOrder").json().getAsJsonArray("drivingLicenseImageIds").size());
        clickRow(open(nextStarted()), R.id.swipe_target, 1, 0);
        Activity detail = open(nextStarted());
        waitFor(() -> text(detail, R.id.tv_objection_type).equals("车型不符"));
        assertEquals("AR1", text(detail, R.id.tv_relevance_num));
    }
}
