/*
 * Binds the title bar and confirm button of ActivateSuccessActivity from a root view, by default
 * the activity's decor view. It registers no listeners, because the activity sets its own in
 * onCreate.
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

public class ActivateSuccessActivity_ViewBinding implements Unbinder {
    private ActivateSuccessActivity target;

    @UiThread
    public ActivateSuccessActivity_ViewBinding(ActivateSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivateSuccessActivity_ViewBinding(ActivateSuccessActivity target, View source) {
        this.target = target;

        // Either lookup throws if its id is absent or the view has a different class.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivateSuccessActivity target = this.target;
        // The target reference is cleared first, so calling unbind twice throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actSDTitle = null;
        target.btSure = null;
    }
}
