/*
 * Copies the eleven annotated view fields of EtcCancelApplyActivity from a root view by id, and
 * nulls all of them on unbind. The one-argument constructor uses the activity window's decor view
 * as root. Each lookup is required: a layout that lacks one of these ids, or holds a different
 * view type under it, fails at bind time instead of leaving a null field. unbind may run once
 * only.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class EtcCancelApplyActivity_ViewBinding implements Unbinder {
  private EtcCancelApplyActivity target;

  @UiThread
  public EtcCancelApplyActivity_ViewBinding(EtcCancelApplyActivity target) {
    // The decor view holds the content set by setContentView, so every form id is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EtcCancelApplyActivity_ViewBinding(EtcCancelApplyActivity target, View source) {
    this.target = target;

    // Each found view is cast to the field's declared type, for example tv_company must be a
    // TextView and et_mail_num an EditText. The quoted field name appears in the error when a
    // lookup fails.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    target.llLoss = Utils.findRequiredViewAsType(source, R.id.ll_loss, "field 'llLoss'", LinearLayout.class);
    target.tvTextSize = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llMail = Utils.findRequiredViewAsType(source, R.id.ll_mail, "field 'llMail'", LinearLayout.class);
    target.etMailNum = Utils.findRequiredViewAsType(source, R.id.et_mail_num, "field 'etMailNum'", EditText.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EtcCancelApplyActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding no longer refers to the
    // activity.
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to its views after
    // unbinding.
    target.actSDTitle = null;
    target.llReason = null;
    target.tvReason = null;
    target.etOther = null;
    target.llLoss = null;
    target.tvTextSize = null;
    target.tvStatus = null;
    target.llMail = null;
    target.etMailNum = null;
    target.tvCompany = null;
    target.btCommit = null;
  }
}
