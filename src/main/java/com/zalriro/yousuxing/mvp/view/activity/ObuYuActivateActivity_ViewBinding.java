/*
 * Looks up ObuYuActivateActivity's title bar when bound and clears it on unbind. target is held
 * only between the two, so the activity's field can be released.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ObuYuActivateActivity_ViewBinding implements Unbinder {
    private ObuYuActivateActivity target;

    @UiThread
    public ObuYuActivateActivity_ViewBinding(ObuYuActivateActivity target) {
        // Binds against the window's decor view, which covers the whole inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ObuYuActivateActivity_ViewBinding(ObuYuActivateActivity target, View source) {
        this.target = target;

        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ObuYuActivateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled before the field, so a repeated unbind throws at the check above.
        this.target = null;

        target.actSDTitle = null;
    }
}
