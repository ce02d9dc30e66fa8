/*
 * Connects the three annotated view fields of ActivateFailActivity to views found under a root
 * view, and later clears them. The one-argument constructor uses the window's decor view as that
 * root, so the activity's content must be set before binding. No click listeners are registered
 * here; the activity wires its own.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ActivateFailActivity_ViewBinding implements Unbinder {
    private ActivateFailActivity target;

    @UiThread
    public ActivateFailActivity_ViewBinding(ActivateFailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivateFailActivity_ViewBinding(ActivateFailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found or the view is not of the given class, and the
        // quoted field name appears in the error message.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivateFailActivity target = this.target;
        // The target is nulled before the fields are cleared, so unbind works once and a second
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actSDTitle = null;
        target.tvMsg = null;
        target.btSure = null;
    }
}
