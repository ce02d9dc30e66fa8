/*
 * Binds the five @BindView fields of ReturnFeeDetailActivity by view id and clears them again in
 * unbind. Every lookup is required and checks the type, so a view that is missing or of the wrong
 * class fails at bind time, and the field name appears in the message.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReturnFeeDetailActivity_ViewBinding implements Unbinder {
    private ReturnFeeDetailActivity target;

    @UiThread
    public ReturnFeeDetailActivity_ViewBinding(ReturnFeeDetailActivity target) {
        // Searches the window's decor view, so any id in the activity's content can be found.
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnFeeDetailActivity_ViewBinding(ReturnFeeDetailActivity target, View source) {
        this.target = target;

        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnFeeDetailActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected while the activity object itself
        // still exists.
        target.actSDTitle = null;
        target.llNoData = null;
        target.llHttpException = null;
        target.tvMoney = null;
        target.swipeTarget = null;
    }
}
