/*
 * Binds fifteen views of BluetoothConnectListActivity and routes clicks on the addPicture view to
 * target.addPicture. The views include the scan list, title, OBU and CPU number rows, contract
 * code and time labels, connect and rescan buttons and the picture. The clicked view is held in
 * view7f09002d so unbind can detach its listener. unbind then nulls every field and the stored
 * view, and throws on a second call.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class BluetoothConnectListActivity_ViewBinding implements Unbinder {
    private BluetoothConnectListActivity target;

    /**
     * Kept only so unbind can remove the click listener; it is not one of the target's fields.
     */
    private View view7f09002d;

    @UiThread
    public BluetoothConnectListActivity_ViewBinding(BluetoothConnectListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BluetoothConnectListActivity_ViewBinding(final BluetoothConnectListActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or of another type, so the layout must contain
        // every one of these ids.
        target.rvScanResult = Utils.findRequiredViewAsType(source, R.id.rv_scan_result, "field 'rvScanResult'", ListView.class);
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.llObu = Utils.findRequiredViewAsType(source, R.id.ll_obu, "field 'llObu'", LinearLayout.class);
        target.llObuNum = Utils.findRequiredViewAsType(source, R.id.ll_obu_num, "field 'llObuNum'", LinearLayout.class);
        target.llCpuNum = Utils.findRequiredViewAsType(source, R.id.ll_cpu_num, "field 'llCpuNum'", LinearLayout.class);
        target.tvCpuNum = Utils.findRequiredViewAsType(source, R.id.tv_cpu_num, "field 'tvCpuNum'", TextView.class);
        target.tvObuNum = Utils.findRequiredViewAsType(source, R.id.tv_obu_num, "field 'tvObuNum'", TextView.class);
        target.llBluetooth = Utils.findRequiredViewAsType(source, R.id.ll_bluetooth, "field 'llBluetooth'", LinearLayout.class);
        target.llBlueList = Utils.findRequiredViewAsType(source, R.id.ll_blue_list, "field 'llBlueList'", LinearLayout.class);


        target.tvContractCode = Utils.findRequiredViewAsType(source, R.id.tv_contract_code, "field 'tvContractCode'", TextView.class);
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);


        target.btConnect = Utils.findRequiredViewAsType(source, R.id.bt_connect, "field 'btConnect'", Button.class);
        target.btReScan = Utils.findRequiredViewAsType(source, R.id.bt_re_scan, "field 'btReScan'", Button.class);
        target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);


        // findRequiredView checks only that the view exists, not its class, since only
        // setOnClickListener is called on it.
        view7f09002d = Utils.findRequiredView(source, R.id.addPicture, "method 'addPicture'");
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so rapid repeated taps call addPicture once.
        view7f09002d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through as addPicture's argument.
                target.addPicture(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BluetoothConnectListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a second unbind throws before touching anything.
        this.target = null;

        target.rvScanResult = null;
        target.actSDTitle = null;
        target.llObu = null;
        target.llObuNum = null;
        target.llCpuNum = null;
        target.tvCpuNum = null;
        target.tvObuNum = null;
        target.llBluetooth = null;
        target.llBlueList = null;


        target.tvContractCode = null;
        target.tvBeginTime = null;
        target.tvEndTime = null;


        target.btConnect = null;
        target.btReScan = null;
        target.picture = null;

        // Detaching the listener stops a later tap from reaching an activity whose fields have
        // been nulled.
        view7f09002d.setOnClickListener(null);
        view7f09002d = null;
    }
}
