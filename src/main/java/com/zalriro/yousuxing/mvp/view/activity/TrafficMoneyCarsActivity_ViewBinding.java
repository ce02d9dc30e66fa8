/*
 * Finds TrafficMoneyCarsActivity's four bound views under a root view and stores them in its
 * fields, failing at once if one is missing or has the wrong type. unbind nulls the same fields
 * and refuses a second call.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TrafficMoneyCarsActivity_ViewBinding implements Unbinder {
    private TrafficMoneyCarsActivity target;

    @UiThread
    public TrafficMoneyCarsActivity_ViewBinding(TrafficMoneyCarsActivity target) {
        // Uses the window's decor view, so the search covers the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrafficMoneyCarsActivity_ViewBinding(TrafficMoneyCarsActivity target, View source) {
        this.target = target;

        // No click listeners are set here, so unbind only has fields to clear.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
        target.rvCars = Utils.findRequiredViewAsType(source, R.id.rv_cars, "field 'rvCars'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrafficMoneyCarsActivity target = this.target;
        // Throws if unbind already ran, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actSDTitle = null;
        target.llNoData = null;
        target.llHttpException = null;
        target.rvCars = null;
    }
}
