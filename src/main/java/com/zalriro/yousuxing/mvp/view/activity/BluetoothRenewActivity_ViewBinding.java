/*
 * Binds the views of BluetoothRenewActivity: the title, the scan result list and its container,
 * and the car number, color and type labels. It also binds the marketing number input, the rescan
 * and connect buttons, and a device block with name, number and time labels. There are no click
 * bindings, so unbind only nulls fields after its one-time check.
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

/**
 * @Description:  蓝牙连接的UI
 */
public class BluetoothRenewActivity_ViewBinding implements Unbinder {
    /**
     * null once unbind has run, which is how a repeated unbind is detected.
     */
    private BluetoothRenewActivity target;

    @UiThread
    public BluetoothRenewActivity_ViewBinding(BluetoothRenewActivity target) {
        // Uses the decor view as root, so BluetoothRenewActivity must have called setContentView
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BluetoothRenewActivity_ViewBinding(BluetoothRenewActivity target, View source) {
        this.target = target;

        target.mActSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'mActSDTitle'", SDSimpleTitleView.class);
        target.mLlBlueList = Utils.findRequiredViewAsType(source, R.id.ll_blue_list, "field 'mLlBlueList'", LinearLayout.class);
        // Bound as ListViewForScrollView, so a view of another class under this id makes the
        // lookup throw.
        target.mRvScanResult = Utils.findRequiredViewAsType(source, R.id.rv_scan_result, "field 'mRvScanResult'", ListViewForScrollView.class);
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
        target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", TextView.class);
        target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
        // The only EditText among these views; the rest are labels, layouts, buttons and the list.
        target.mEtMarketingNumber = Utils.findRequiredViewAsType(source, R.id.et_marketingNumber, "field 'mEtMarketingNumber'", EditText.class);
        target.mBtReScan = Utils.findRequiredViewAsType(source, R.id.bt_re_scan, "field 'mBtReScan'", Button.class);
        target.mBtConnect = Utils.findRequiredViewAsType(source, R.id.bt_connect, "field 'mBtConnect'", Button.class);

        // The device block and its labels are bound like the others and must exist in the layout
        // even if hidden.
        target.mLlDevices = Utils.findRequiredViewAsType(source, R.id.ll_devices, "field 'mLlDevices'", LinearLayout.class);
        target.mTvDevicesName = Utils.findRequiredViewAsType(source, R.id.tv_devices_name, "field 'mTvDevicesName'", TextView.class);
        target.mTvDevicesNum = Utils.findRequiredViewAsType(source, R.id.tv_devices_num, "field 'mTvDevicesNum'", TextView.class);


        target.mTvDevicesTimeName = Utils.findRequiredViewAsType(source, R.id.tv_devices_time_name, "field 'mTvDevicesTimeName'", TextView.class);
        target.mTvDevicesTime = Utils.findRequiredViewAsType(source, R.id.tv_devices_time, "field 'mTvDevicesTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BluetoothRenewActivity target = this.target;
        // A second call throws here, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the activity's references to its views, so they are not held after unbind.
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
