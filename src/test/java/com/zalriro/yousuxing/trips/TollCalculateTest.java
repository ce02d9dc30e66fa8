/*
 * Computes tolls on the toll calculator's two tabs. On the closed-network tab, a vehicle type
 * fills in the axle count, and fewer than two axles is refused. An entrance and an exit are then
 * chosen from the station search before the fee dialog shows the toll. On the open-network tab,
 * one station and a vehicle class are enough. The third test checks that switching from a type
 * with axles to an ordinary one empties the axle count that is sent.
 */
package com.zalriro.yousuxing.trips;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.home.HomeTest;
import com.zalriro.yousuxing.mvp.view.activity.StationSearchActivity;
import com.zalriro.yousuxing.mvp.view.activity.TollCalculateActivity;
import com.zalriro.yousuxing.mvp.view.fragment.CloseFragment;
import com.zalriro.yousuxing.mvp.view.fragment.OpenFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The toll between two closed-network stations, or at one open-network station, for a vehicle type and its axles. */
public class TollCalculateTest extends TripsTestBase {

    @Test
    public void tollOfTheChosenVehicleBetweenTheChosenStations() {
        TollCalculateActivity calc = HomeTest.tile("009", TollCalculateActivity.class);
        // The closed-network tab is found by fragment class among the activity's fragments.
        View form = calc.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CloseFragment).findFirst().get().getView();
        // The vehicle types must have arrived before the sheet is opened, or it would have no
        // entries.
        request("getDictNameList");
        form.findViewById(R.id.tv_car_type).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(2).performClick();
        EditText axles = form.findViewById(R.id.et_axle);
        // Choosing the third type fills the axle field with 3.
        assertEquals("3", axles.getText().toString());
        axles.setText("1");
        form.findViewById(R.id.bt_inquire).performClick();
        // One axle is refused by the form before any fee request is made.
        toast("轴数不能小于2");
        axles.setText("3");

        form.findViewById(R.id.tv_entrance).performClick();
        StationSearchActivity in = open(StationSearchActivity.class);
        // the screen loads every station first; typing before that answer is in lets it land after the search's
        waitFor(() -> count(in, R.id.rv_station) == 4);
        // Searching for the city leaves two rows, and row 0 is taken as the entrance.
        type(in, R.id.toll_ed_search, "乌鲁木齐");
        clickRow(in, R.id.rv_station, 2, 0);
        form.findViewById(R.id.tv_exit).performClick();
        // The exit search shows all four stations again, and row 1 is sent as exStationId S02.
        clickRow(open(StationSearchActivity.class), R.id.rv_station, 4, 1);
        // The entrance text is the station chosen from the search.
        assertEquals("乌鲁木齐东站", ((TextView) form.findViewById(R.id.tv_entrance)).getText().toString());

        form.findViewById(R.id.bt_inquire).performClick();
        assertEquals("S02", request("searchTollFee").field("exStationId"));
        // The fee dialog appears only when the answer arrives. The wait therefore looks for its
        // toll field, not for just any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_toll) != null);
        Dialog fee = ShadowDialog.getLatestDialog();
        // The toll for this type, axle count and pair of stations is 50.00.
        assertEquals("50.00", ((TextView) fee.findViewById(R.id.tv_toll)).getText().toString());
    }

    @Test
    public void openNetworkTollOfTheChosenStationForTheVehicleClass() {
        TollCalculateActivity calc = HomeTest.tile("009", TollCalculateActivity.class);
        // The open-network tab is found the same way, by its fragment class.
        View form = calc.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OpenFragment).findFirst().get().getView();
        form.findViewById(R.id.tv_entrance).performClick();
        // Row 1 of two is the open-network station, later sent as enStationId S06.
        clickRow(open(StationSearchActivity.class), R.id.rv_station, 2, 1);
        assertEquals("柴窝堡收费站", ((TextView) form.findViewById(R.id.tv_entrance)).getText().toString());
        // the tab's sheet lists the vehicle types once they have come in
        waitFor(() -> {
            form.findViewById(R.id.tv_car_type).performClick();
            return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildCount() == 3;
        });
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(1).performClick();

        // No exit is chosen on this tab; the fee needs only the station and the class.
        form.findViewById(R.id.bt_inquire).performClick();
        assertEquals("S06", request("searchTollFee").field("enStationId"));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_toll) != null);
        // The toll for the second class at this station is 22.50.
        assertEquals("22.50", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_toll)).getText().toString());
    }

    @Test
    public void anOrdinaryTypeChosenAfterATruckSendsNoAxles() {
        TollCalculateActivity calc = HomeTest.tile("009", TollCalculateActivity.class);
        View form = calc.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CloseFragment).findFirst().get().getView();
        request("getDictNameList");
        form.findViewById(R.id.tv_car_type).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(2).performClick();
        // Opening the sheet again and picking the first type replaces the third.
        form.findViewById(R.id.tv_car_type).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(0).performClick();
        form.findViewById(R.id.bt_inquire).performClick();
        // The axle number is sent empty, so the count filled in by the third type is not kept.
        assertEquals("", request("searchTollFee").field("axleNumber"));
    }
}
