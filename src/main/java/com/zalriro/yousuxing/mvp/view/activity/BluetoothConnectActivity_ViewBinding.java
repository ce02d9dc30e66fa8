/*
 * Binds the title bar and connect button of BluetoothConnectActivity onto its fields, and releases
 * them in unbind, which throws if called a second time.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class BluetoothConnectActivity_ViewBinding implements Unbinder {
    private BluetoothConnectActivity target;

    @UiThread
    public BluetoothConnectActivity_ViewBinding(BluetoothConnectActivity target) {
        // Uses the window's decor view as root, so the activity must have called setContentView
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BluetoothConnectActivity_ViewBinding(BluetoothConnectActivity target, View source) {
        this.target = target;

        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        // Throws if bt_connect is missing or is not a Button.
        target.btConnect = Utils.findRequiredViewAsType(source, R.id.bt_connect, "field 'btConnect'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BluetoothConnectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated unbind fails the check above.
        this.target = null;

        target.actSDTitle = null;
        target.btConnect = null;
    }
}
