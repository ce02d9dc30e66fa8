/*
 * Checks the rules of the ETC application against records seeded in the test backend. application
 * stores a saved application at a given step. submitPlate drives the plate screen until the plate
 * query answers and a dialog shows. The resume tests tap that dialog's confirm or restart button
 * and check which screen opens and with what extras. Other tests override a tips answer to hide
 * the company offers, build the special-vehicle material adapter by hand to see which rows hide,
 * and check that the bank list leaves out a bank that excludes trucks.
 */
package com.zalriro.yousuxing.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.model.bean.DiscountsCarBean;
import com.zalriro.yousuxing.mvp.view.activity.BankInfoActivity;
import com.zalriro.yousuxing.mvp.view.activity.BankNoticeWebViewActivity;
import com.zalriro.yousuxing.mvp.view.activity.BankPayActivity;
import com.zalriro.yousuxing.mvp.view.activity.BusinessLicenseActivity;
import com.zalriro.yousuxing.mvp.view.activity.CarInformationActivity;
import com.zalriro.yousuxing.mvp.view.activity.EtcCarChooseActivity;
import com.zalriro.yousuxing.mvp.view.activity.EtcTransactionActivity;
import com.zalriro.yousuxing.mvp.view.activity.EtcTransactionChooseActivity;
import com.zalriro.yousuxing.mvp.view.adapter.DiscountsCarAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The rules the ETC application rests on: the saved step, a finished plate, company offers, the banks a truck may use. */
public class EtcApplyRulesTest extends AppTestBase {

    /** the plate screen after a plate is entered and submitted; the dialog it answers with */
    static Dialog submitPlate(String plate, Intent intent) {
        // The agreement is ticked first, then the blue-plate type is chosen and the plate typed;
        // the submit sends the plate query, which is awaited before looking for the dialog.
        EtcTransactionActivity a = start(EtcTransactionActivity.class, intent);
        click(a, R.id.cb_agreement);
        click(a, R.id.bt_etc_blue);
        typePlate(a, R.id.gpvPlateNumber, plate);
        click(a, R.id.bt_etc_transaction);
        request("queryEtcByPlateNoV1");
        // The dialog appears only after the query answers, so the test waits for a latest dialog
        // that is showing rather than reading it at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static void application(String step) {
        // Seeds one stored application keyed by the plate, with colour 0 and the owner, bank and
        // ID card fields that the resumed screens read back; step decides where a resume lands.
        JsonObject o = new JsonObject();
        o.addProperty("id", "新A12345");
        o.addProperty("color", 0);
        o.addProperty("step", step);
        o.addProperty("ownerName", "张三");
        o.addProperty("bankId", "ICBC001");
        o.addProperty("bankName", "工商银行");
        o.addProperty("bankAccountNo", "6217000000000000001");
        o.addProperty("idCard", "650102199001010011");
        server.records("app/etcRegist/applications").add(o);
    }

    @Test
    public void unfinishedApplicationResumesAtItsStep() {
        signIn();
        // At step 4 a resume lands on the bank card screen, prefilled with the stored ID card and
        // the stored bank's name.
        application("4");
        Dialog d = submitPlate("新A12345", new Intent());
        d.findViewById(R.id.tv_ok).performClick();
        BankInfoActivity card = open(BankInfoActivity.class);
        assertEquals("650102199001010011", text(card, R.id.et_id_num));
        assertEquals("请添加工商银行", text(card, R.id.tv_card_name));
    }

    @Test
    public void startingAgainGoesBackToTheVehicle() {
        signIn();
        // At step 3 the restart button opens the vehicle screen with the plate as carNum instead
        // of resuming.
        application("3");
        submitPlate("新A12345", new Intent()).findViewById(R.id.tv_miss).performClick();
        CarInformationActivity car = open(CarInformationActivity.class);
        assertEquals("新A12345", car.getIntent().getStringExtra("carNum"));
    }

    @Test
    public void companyResumesAtItsLicence() {
        signIn();
        application("2");
        // isUnit 2 takes the company flow; at step 2 the resume opens the licence screen, carrying
        // the stored owner name.
        submitPlate("新A12345", new Intent().putExtra("isUnit", 2)).findViewById(R.id.tv_ok).performClick();
        assertEquals("张三", open(BusinessLicenseActivity.class).getIntent().getStringExtra("ownerName"));
    }

    @Test
    public void finishedPlateIsRefused() {
        signIn();
        // At step 1 the application counts as finished, so the dialog refuses the plate.
        application("1");
        Dialog d = submitPlate("新A12345", new Intent());
        assertEquals("该车辆已办理ETC，请勿重复办理", ((TextView) d.findViewById(R.id.dialog_tv_content)).getText().toString());
        // Dismissed so that the next submitPlate waits for a new dialog, instead of returning at
        // once with this one, which would still be the latest one showing.
        d.dismiss(); // a plate the operator has issued (data/cars/etc_vehicles.json)
        assertEquals("该车辆已办理ETC，请勿重复办理", ((TextView) submitPlate("京A12345", new Intent()).findViewById(R.id.dialog_tv_content)).getText().toString());
    }

    @Test
    public void companyOffersFollowTheSwitch() {
        signIn();
        // The tips of type 12 answer with the off value, which must hide the company block.
        server.answer("getAppTipsByType/12", 200, "{\"code\":200,\"msg\":\"\",\"data\":[\"关\"]}");
        EtcCarChooseActivity a = start(EtcCarChooseActivity.class);
        waitFor(() -> a.findViewById(R.id.ll_cmp).getVisibility() == View.GONE);
    }

    @Test
    public void eachEntryShowsItsOwnTips() {
        signIn();
        // The entry tile opens the choice screen, whose own tips request is type 2.
        EtcTransactionChooseActivity a = HomeTest.tile("003", EtcTransactionChooseActivity.class);
        request("getAppTipsByType/2");
        assertTrue(cell(a, R.id.rv_msg, 3, 0, R.id.item_tv).startsWith("1.ETC卡或OBU损坏"));
    }

    @Test
    public void specialVehicleMaterialRowsFollowTheCase() {
        // Seven empty beans make seven rows, at positions 0 to 6.
        List<DiscountsCarBean> slots = new ArrayList<>();
        for (int i = 0; i < 7; i++) slots.add(new DiscountsCarBean());
        RecyclerView rows = new RecyclerView(app());
        rows.setLayoutManager(new LinearLayoutManager(app()));
        // The adapter gets no listener, transaction type 2 and vehicle class 24.
        rows.setAdapter(new DiscountsCarAdapter(app(), slots, null, 2, "24"));
        // Measuring and laying out at phone width with a 5000 px height binds every row, so each
        // position has a view holder to look up.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        // no authorisation letter outside transaction type 1, no discount form for class 24
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(6).itemView.getVisibility());
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(4).itemView.getVisibility());
        // Row 5 stays visible, so the hiding applies to single rows, not to the whole list.
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(5).itemView.getVisibility());
    }

    @Test
    public void trucksSkipBanksThatExcludeThem() {
        signIn();
        // A truck (carType 1) applying as a person (isUnit 1); the list request is awaited before
        // the rows are read.
        BankPayActivity a = start(BankPayActivity.class, new Intent().putExtra("carType", 1).putExtra("isUnit", 1));
        request("bankListV2/1");
        // Only one row is expected, so the bank that excludes trucks must have been dropped and
        // the remaining one picked.
        clickRow(a, R.id.list_bank, 1, 0);
        assertEquals("Union002", open(BankNoticeWebViewActivity.class).getIntent().getStringExtra("bankId"));
    }
}
