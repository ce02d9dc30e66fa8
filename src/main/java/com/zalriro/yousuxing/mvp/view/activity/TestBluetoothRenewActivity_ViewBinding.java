/*
 * Finds fourteen views by their ids under a root view and writes them into
 * TestBluetoothRenewActivity's package-visible fields. unbind then sets the same fields back to
 * null, so the two lists must name the same fields.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.ListViewForScrollView;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TestBluetoothRenewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as the already-cleared flag.
     */
    private TestBluetoothRenewActivity target;

    @UiThread
    public TestBluetoothRenewActivity_ViewBinding(TestBluetoothRenewActivity target) {
        // Searches the whole window from its decor view, so it must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestBluetoothRenewActivity_ViewBinding(TestBluetoothRenewActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent or the view is not of
        // the given class. A layout that lacks any of these ids therefore fails at bind time
        // rather than on first use.
        target.mActSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'mActSDTitle'", SDSimpleTitleView.class);
        target.mLlBlueList = Utils.findRequiredViewAsType(source, R.id.ll_blue_list, "field 'mLlBlueList'", LinearLayout.class);
        // The view under rv_scan_result must be a ListViewForScrollView or a subclass of it; a
        // plain ListView fails the type check.
        target.mRvScanResult = Utils.findRequiredViewAsType(source, R.id.rv_scan_result, "field 'mRvScanResult'", ListViewForScrollView.class);
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
        target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", TextView.class);
        target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
        target.mEtMarketingNumber = Utils.findRequiredViewAsType(source, R.id.et_marketingNumber, "field 'mEtMarketingNumber'", EditText.class);
        target.mBtReScan = Utils.findRequiredViewAsType(source, R.id.bt_re_scan, "field 'mBtReScan'", Button.class);
        target.mBtConnect = Utils.findRequiredViewAsType(source, R.id.bt_connect, "field 'mBtConnect'", Button.class);
        target.mLlDevices = Utils.findRequiredViewAsType(source, R.id.ll_devices, "field 'mLlDevices'", LinearLayout.class);
        target.mTvDevicesName = Utils.findRequiredViewAsType(source, R.id.tv_devices_name, "field 'mTvDevicesName'", TextView.class);
        target.mTvDevicesNum = Utils.findRequiredViewAsType(source, R.id.tv_devices_num, "field 'mTvDevicesNum'", TextView.class);
        target.mTvDevicesTimeName = Utils.findRequiredViewAsType(source, R.id.tv_devices_time_name, "field 'mTvDevicesTimeName'", TextView.class);
        target.mTvDevicesTime = Utils.findRequiredViewAsType(source, R.id.tv_devices_time, "field 'mTvDevicesTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestBluetoothRenewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind call throws
        // IllegalStateException instead of running again.
        this.target = null;

        // Setting each field to null drops the activity's references to these views once unbinding
        // is done.
        target.mActSDTitle = null;
        target.mLlBlueList = null;
        target.mRvScanResult = null;
        target.mTvCarNum = null;
        target.mTvCarColor = null;
        target.mTvCarType = null;
        target.mEtMarketingNumber = null;
        target.mBtReScan = null;
        target.mBtConnect = null;
        target.mLlDevices = null;
        target.mTvDevicesName = null;
        target.mTvDevicesNum = null;
        target.mTvDevicesTimeName = null;
        target.mTvDevicesTime = null;
    }
}
