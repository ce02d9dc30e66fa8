/*
 * Looks up the four views TripCarActivity uses inside a root view and stores them in its fields,
 * then clears those fields again on unbind.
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

public class TripCarActivity_ViewBinding implements Unbinder {
    private TripCarActivity target;

    @UiThread
    public TripCarActivity_ViewBinding(TripCarActivity target) {
        // Uses the window's decor view as the root, so the whole window hierarchy is searched for
        // the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TripCarActivity_ViewBinding(TripCarActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
        target.listCars = Utils.findRequiredViewAsType(source, R.id.list_cars, "field 'listCars'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TripCarActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actSDTitle = null;
        target.llNoData = null;
        target.llHttpException = null;
        target.listCars = null;
    }
}
