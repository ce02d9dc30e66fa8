/*
 * Binds the title view and the detail button of ReturnFeeSuccessActivity by id, and unbind clears
 * them. Both lookups are required and check the type, so if either view is missing from the
 * layout, binding fails and the field name is reported.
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

public class ReturnFeeSuccessActivity_ViewBinding implements Unbinder {
    private ReturnFeeSuccessActivity target;

    @UiThread
    public ReturnFeeSuccessActivity_ViewBinding(ReturnFeeSuccessActivity target) {
        // Uses the decor view as the root for the search, so setContentView must already have been
        // called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnFeeSuccessActivity_ViewBinding(ReturnFeeSuccessActivity target, View source) {
        this.target = target;

        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.btDetail = Utils.findRequiredViewAsType(source, R.id.bt_detail, "field 'btDetail'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnFeeSuccessActivity target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actSDTitle = null;
        target.btDetail = null;
    }
}
