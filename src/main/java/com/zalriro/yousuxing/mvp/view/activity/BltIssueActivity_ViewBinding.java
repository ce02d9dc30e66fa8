/*
 * Binds the ten views of BltIssueActivity's layout onto its @BindView fields and clears them
 * again. The one-argument constructor searches the activity's decor view, so it only works once
 * setContentView has run. unbind nulls every field and refuses a second call.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class BltIssueActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private BltIssueActivity target;

    @UiThread
    public BltIssueActivity_ViewBinding(BltIssueActivity target) {
        // The decor view is the window's root, so the lookups cover the whole layout set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BltIssueActivity_ViewBinding(BltIssueActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source or the view is not of
        // the given class, naming the field in its message.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvCardStatus = Utils.findRequiredViewAsType(source, R.id.tv_card_status, "field 'tvCardStatus'", TextView.class);
        target.tvEtStatus = Utils.findRequiredViewAsType(source, R.id.tv_et_status, "field 'tvEtStatus'", TextView.class);
        target.tvEtcStatus = Utils.findRequiredViewAsType(source, R.id.tv_etc_status, "field 'tvEtcStatus'", TextView.class);
        target.tvCardIssue = Utils.findRequiredViewAsType(source, R.id.tv_card_issue, "field 'tvCardIssue'", TextView.class);
        target.tvEtIssue = Utils.findRequiredViewAsType(source, R.id.tv_et_issue, "field 'tvEtIssue'", TextView.class);
        target.tvEtcIssue = Utils.findRequiredViewAsType(source, R.id.tv_etc_issue, "field 'tvEtcIssue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BltIssueActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.actSDTitle = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvCardStatus = null;
        target.tvEtStatus = null;
        target.tvEtcStatus = null;
        target.tvCardIssue = null;
        target.tvEtIssue = null;
        target.tvEtcIssue = null;
    }
}
