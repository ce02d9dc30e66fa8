/*
 * Pays the outstanding tolls of someone else's vehicle: choosing the blue plate type, typing the
 * plate, agreeing to the terms, selecting tolls and paying one from its detail. The list holds a
 * ministry-level toll that only opens a dialog and a provincial toll that joins the selection.
 * Paying starts PayTrafficWayActivity with that toll's id and the vehicle id. Further tests cover
 * a detail that failed to load and the green plate's last box.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.CarAuthenticationActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficDetailActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficMoneyActivity;
import com.zalriro.yousuxing.mvp.view.activity.PayTrafficWayActivity;
import com.zalriro.yousuxing.mvp.view.activity.TrafficOrderDetailActivity;
import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;
import com.zalriro.yousuxing.ui.dialog.RepairFeeDialog;
import com.zalriro.yousuxing.ui.XKeyboardView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Outstanding tolls of another's vehicle: the plate typed after agreeing; a ministry-level toll cannot be paid here. */
public class CarAuthenticationTest extends TripsTestBase {

    @Test
    public void typedPlatesTollsOnlyProvincialOnesSelectable() {
        click(HomeTest.tile("018", PayTrafficMoneyActivity.class), R.id.bt_other);
        CarAuthenticationActivity car = open(CarAuthenticationActivity.class);
        click(car, R.id.bt_etc_blue);
        typePlate(car, R.id.gpvPlateNumber, "新A12345");
        click(car, R.id.bt_sure);
        // Confirming before the agreement is ticked only shows a toast; the second confirm goes
        // through.
        toast("请阅读并同意协议");
        click(car, R.id.cb_agreement);
        click(car, R.id.bt_sure);

        PayTrafficDetailActivity tolls = open(PayTrafficDetailActivity.class);
        // The list is requested with the typed plate plus a suffix as the vehicle id.
        request("abnormalRecoveredList/新A12345_0");
        clickRow(tolls, R.id.swipe_target, 2, 0);
        // The first row is the ministry-level toll: tapping it opens a dialog and leaves the
        // selected count at 0.
        assertEquals("通行费补缴", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_title)).getText().toString());
        assertEquals("0", text(tolls, R.id.tv_invoice_num));
        clickRow(tolls, R.id.swipe_target, 2, 1);
        // Selecting the second, provincial toll sets the total to its amount of 15.0.
        assertEquals("15.0", text(tolls, R.id.tv_invoice_money));

        // Tapping the row's amount text, rather than the row itself, opens the toll's detail.
        row(tolls, R.id.swipe_target, 2, 1).findViewById(R.id.tv_money).performClick();
        TrafficOrderDetailActivity toll = open(TrafficOrderDetailActivity.class);
        request("abnormalRecoveredDetail");
        // The pay button is waited on because it shows only after the detail has loaded.
        waitFor(() -> toll.findViewById(R.id.bt_pay).isShown());
        click(toll, R.id.bt_pay);
        clickDialog(R.id.tv_ok);
        Intent pay = nextStarted();
        assertEquals(PayTrafficWayActivity.class.getName(), pay.getComponent().getClassName());
        // The ids extra holds only the id of the toll being paid.
        assertEquals("[AR6]", ((IdsBean) pay.getSerializableExtra("ids")).getIds().toString());
        assertEquals("新A12345_0", pay.getStringExtra("vehicleId"));
    }

    @Test
    public void aTollWhoseDetailFailedToLoadOffersNoPayment() {
        // The detail request fails at the application level while HTTP still returns 200.
        server.answer("abnormalRecoveredDetail", 200, "{\"code\":500,\"msg\":\"服务器异常\",\"data\":null}");
        TrafficOrderBean.MonthListBean.MonthRecordListBean record = new TrafficOrderBean.MonthListBean.MonthRecordListBean();
        record.setId("AR6");
        record.setType(1);
        TrafficOrderDetailActivity toll = start(TrafficOrderDetailActivity.class, new Intent().putExtra("bean", record));
        toast("服务器异常");
        click(toll, R.id.bt_pay);
        // Without loaded detail data, the pay tap must not open a RepairFeeDialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RepairFeeDialog);
    }

    @Test
    public void theLastBoxOfAGreenCrossBorderPlateOffersItsCharacter() {
        CarAuthenticationActivity car = start(CarAuthenticationActivity.class);
        click(car, R.id.bt_etc_green);
        typePlate(car, R.id.gpvPlateNumber2, "粤Z12345");
        XKeyboardView keyboard = car.findViewById(R.id.view_keyboard);
        // The keyboard for the green plate's last box must include a key labelled with the Hong
        // Kong character.
        assertTrue(keyboard.getKeyboard().getKeys().stream().anyMatch(k -> "港".equals(String.valueOf(k.label))));
    }
}
