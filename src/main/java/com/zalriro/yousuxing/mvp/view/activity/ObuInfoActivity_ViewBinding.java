/*
 * Binds the six views of ObuInfoActivity's layout into its fields and later clears them. The
 * constructor looks up each id under a root view and writes the typed result into the activity.
 * unbind releases them, and it may run once per instance.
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

public class ObuInfoActivity_ViewBinding implements Unbinder {
    private ObuInfoActivity target;

    @UiThread
    public ObuInfoActivity_ViewBinding(ObuInfoActivity target) {
        // With no root given, the search starts at the window's decor view, so the activity's
        // content must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ObuInfoActivity_ViewBinding(ObuInfoActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.tvObuNum = Utils.findRequiredViewAsType(source, R.id.tv_obu_num, "field 'tvObuNum'", TextView.class);
        target.tvCpuNum = Utils.findRequiredViewAsType(source, R.id.tv_cpu_num, "field 'tvCpuNum'", TextView.class);
        target.tvUsingTime = Utils.findRequiredViewAsType(source, R.id.tv_using_time, "field 'tvUsingTime'", TextView.class);
        target.tvEndingTime = Utils.findRequiredViewAsType(source, R.id.tv_ending_time, "field 'tvEndingTime'", TextView.class);
        target.btActivate = Utils.findRequiredViewAsType(source, R.id.bt_activate, "field 'btActivate'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ObuInfoActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actSDTitle = null;
        target.tvObuNum = null;
        target.tvCpuNum = null;
        target.tvUsingTime = null;
        target.tvEndingTime = null;
        target.btActivate = null;
    }
}
