/*
 * Resolves OrderActivity's title bar, empty and error panels and list into its fields, and clears
 * them on unbind. unbind can run once, and a null target marks the bindings as already cleared.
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

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target) {
        // Uses the decor view as the search root, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, when the id is missing from the layout or
        // the view has another type.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.rvApplicationList = Utils.findRequiredViewAsType(source, R.id.rv_application_list, "field 'rvApplicationList'", RecyclerView.class);
        target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is dropped before the fields, so a second call fails at the null check.
        this.target = null;

        target.actSDTitle = null;
        target.llNoData = null;
        target.rvApplicationList = null;
        target.llHttpException = null;
    }
}
