/*
 * Binds the fifteen views used by ReturnCancelOrderRecordDetailActivity into its fields and clears
 * them again. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches a given root. It assigns each field in turn and keeps the target so that unbind can
 * null every field. unbind can run only once: the target is dropped first, and a second call
 * throws IllegalStateException.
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

public class ReturnCancelOrderRecordDetailActivity_ViewBinding implements Unbinder {
  private ReturnCancelOrderRecordDetailActivity target;

  @UiThread
  public ReturnCancelOrderRecordDetailActivity_ViewBinding(
      ReturnCancelOrderRecordDetailActivity target) {
    // The content view must be set before this runs, otherwise the decor view holds none of these
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnCancelOrderRecordDetailActivity_ViewBinding(
      ReturnCancelOrderRecordDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view class throws at once and names the
    // field, while fields bound before it stay assigned.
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
    target.llMail = Utils.findRequiredViewAsType(source, R.id.ll_mail, "field 'llMail'", LinearLayout.class);
    target.tvMailNum = Utils.findRequiredViewAsType(source, R.id.tv_mail_num, "field 'tvMailNum'", TextView.class);
    target.tvMailCompany = Utils.findRequiredViewAsType(source, R.id.tv_mail_company, "field 'tvMailCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnCancelOrderRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what makes a repeat call hit the check
    // above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbind.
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
    target.llMail = null;
    target.tvMailNum = null;
    target.tvMailCompany = null;
  }
}
