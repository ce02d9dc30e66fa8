/*
 * Connects ChangeMinistryActivity's bound fields to the views of its layout and clears them on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches the given root. unbind may run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ChangeMinistryActivity_ViewBinding implements Unbinder {
    private ChangeMinistryActivity target;

    @UiThread
    public ChangeMinistryActivity_ViewBinding(ChangeMinistryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeMinistryActivity_ViewBinding(ChangeMinistryActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view has another class, so a
        // layout that lacks any of these eight views fails at bind time.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.etMailNum = Utils.findRequiredViewAsType(source, R.id.et_mail_num, "field 'etMailNum'", EditText.class);
        target.tvMailCompany = Utils.findRequiredViewAsType(source, R.id.tv_mail_company, "field 'tvMailCompany'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeMinistryActivity target = this.target;
        // A repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled after target is cleared, so the activity no longer holds its
        // views.
        target.actSDTitle = null;
        target.etMailNum = null;
        target.tvMailCompany = null;
        target.etName = null;
        target.etTel = null;
        target.tvArea = null;
        target.etAddress = null;
        target.btCommit = null;
    }
}
