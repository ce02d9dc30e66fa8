package com.zalriro.yousuxing.after;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jungly.gridpasswordview.GridPasswordView;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.SalesReturnDetailBean;
import com.zalriro.yousuxing.mvp.view.activity.SalesReturnCarCheckActivity;
import com.zalriro.yousuxing.mvp.view.activity.SalesReturnDetaiActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J38: find an order by plate and SMS, cancel one order, return the devices of another, follow both. */
public class SalesReturnTest extends AfterTestBase {

    static void digits(int viewId, String s) {
        ViewGroup boxes = ShadowDialog.getLatestDialog().findViewById(viewId);
        for (int i = 0; i < s.length(); i++) ((EditText) boxes.getChildAt(i)).setText(s.substring(i, i + 1));
    }

    /** the order screen as the check screen opens it with the answer of checkSmsCode */
    static Activity order(int i) throws Exception {
        JsonArray orders = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data/issue/cancelBackOrder/orders.json")), "UTF-8")).getAsJsonArray();
        return open(new Intent(app(), SalesReturnDetaiActivity.class).putExtra("bean", new Gson().fromJson(orders.get(i), SalesReturnDetailBean.class)));
    }

    @Test
    public void j38CancelAndReturn() throws Exception {
        signIn();
        Activity check = open(SalesReturnCarCheckActivity.class);
        click(check, R.id.bt_etc_blue);
        for (String c : "新A12345".split("")) ((GridPasswordView) check.findViewById(R.id.gpvPlateNumber)).appendPassword(c);
        click(check, R.id.bt_feedback_ok);
        assertEquals("新A12345_0", request("queryVehicleUserTel").field("vehicleId"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.view_phone) != null);
        digits(R.id.view_phone, "1234");
        clickDialog(R.id.bt_get_code);
        assertEquals("13800001234", request("sendSmsCode").field("tel"));
        digits(R.id.view_code, "1234");
        clickDialog(R.id.tv_ok);
        toast("请输入正确的验证码");

        Activity cancel = order(0);
        click(cancel, R.id.bt_sure);
        Activity why = open(nextStarted());
        loaded("1130282291482484786");
        click(why, R.id.bt_commit);
        toast("请选择撤单原因");
        click(why, R.id.tv_reason);
        clickDialogText("不想办理了");
        click(why, R.id.bt_commit);
        request("submitCancelOrder");
        open(nextStarted());
        Activity ret = order(1);
        assertEquals("SF000000001", text(ret, R.id.tv_order_num));
        click(ret, R.id.bt_sure);
        Activity back = open(nextStarted());
        loaded("1130282291482484787", "1124937023526404104");
        click(back, R.id.tv_reason);
        clickDialogText("设备故障");
        type(back, R.id.et_mail_num, "SF000000002");
        click(back, R.id.tv_company);
        clickDialogText("顺丰速运");
        click(back, R.id.bt_commit);
        assertEquals("SF000000002", request("submitReturnOrder").field("wayBillNo"));
        Activity done = open(nextStarted());
        click(done, R.id.bt_detail);
        clickRow(open(nextStarted()), R.id.rv_record, 2, 1);
        Activity detail = open(nextStarted());
        click(detail, R.id.ll_apply_record);
        clickRow(open(nextStarted()), R.id.swipe_target, 1, 0);
    }
}
