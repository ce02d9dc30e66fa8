/*
 * Binds ReactivateActivity's title bar and commit button fields to their views by id, and nulls
 * both on unbind. A binding can be unbound only once.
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

public class ReactivateActivity_ViewBinding implements Unbinder {
    private ReactivateActivity target;

    @UiThread
    public ReactivateActivity_ViewBinding(ReactivateActivity target) {
        // Searches the whole window from its decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReactivateActivity_ViewBinding(ReactivateActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a SDSimpleTitleView; the field name goes
        // into the message.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReactivateActivity target = this.target;
        // Repeated unbind throws because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actSDTitle = null;
        target.btCommit = null;
    }
}
