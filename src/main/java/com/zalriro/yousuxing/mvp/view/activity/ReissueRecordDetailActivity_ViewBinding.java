/*
 * Connects the eighteen @BindView fields of ReissueRecordDetailActivity to views in its layout,
 * and clears them again. The single-argument constructor searches the window's decor view, so the
 * layout must be set before binding. Every lookup goes through findRequiredViewAsType, which fails
 * if an id is absent or the view is not of the declared class, such as ImageView for the two step
 * icons. unbind is allowed once: it takes the target, nulls the stored reference, and then sets
 * every bound field to null. Calling it again throws IllegalStateException because the target is
 * already gone.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReissueRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, and is null afterwards.
   */
  private ReissueRecordDetailActivity target;

  @UiThread
  public ReissueRecordDetailActivity_ViewBinding(ReissueRecordDetailActivity target) {
    // Delegates to the two-argument constructor, using the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReissueRecordDetailActivity_ViewBinding(ReissueRecordDetailActivity target,
      View source) {
    this.target = target;

    // The field labels passed here only name the failing field in the error raised when a lookup
    // fails.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.ivSysAudit = Utils.findRequiredViewAsType(source, R.id.iv_sys_audit, "field 'ivSysAudit'", ImageView.class);
    target.tvSysAudit = Utils.findRequiredViewAsType(source, R.id.tv_sys_audit, "field 'tvSysAudit'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.ivEnd = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.llApplyRecord = Utils.findRequiredViewAsType(source, R.id.ll_apply_record, "field 'llApplyRecord'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvReasonDetail = Utils.findRequiredViewAsType(source, R.id.tv_reason_detail, "field 'tvReasonDetail'", TextView.class);
    target.llOtherReason = Utils.findRequiredViewAsType(source, R.id.ll_other_reason, "field 'llOtherReason'", LinearLayout.class);
    target.tvOtherReason = Utils.findRequiredViewAsType(source, R.id.tv_other_reason, "field 'tvOtherReason'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llMail = Utils.findRequiredViewAsType(source, R.id.ll_mail, "field 'llMail'", LinearLayout.class);
    target.tvMailNum = Utils.findRequiredViewAsType(source, R.id.tv_mail_num, "field 'tvMailNum'", TextView.class);
    target.tvMailCompany = Utils.findRequiredViewAsType(source, R.id.tv_mail_company, "field 'tvMailCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReissueRecordDetailActivity target = this.target;
    // A null target marks an unbind that has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields, in the same order, that the constructor assigned.
    target.actSDTitle = null;
    target.ivSysAudit = null;
    target.tvSysAudit = null;
    target.tvLine = null;
    target.ivEnd = null;
    target.tvEnd = null;
    target.llApplyRecord = null;
    target.tvStatus = null;
    target.tvReason = null;
    target.tvReasonDetail = null;
    target.llOtherReason = null;
    target.tvOtherReason = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.llMail = null;
    target.tvMailNum = null;
    target.tvMailCompany = null;
  }
}
