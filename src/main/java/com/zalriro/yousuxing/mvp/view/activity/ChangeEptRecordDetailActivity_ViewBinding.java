/*
 * Connects ChangeEptRecordDetailActivity's twenty-one view fields to their layout ids when the
 * activity binds, and sets each back to null when unbind is called. The binding keeps the activity
 * in target until then. The fields it fills are the ones getDetailInfo and initView later write
 * to.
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

public class ChangeEptRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call; unbind uses it to tell a first
   * call from a repeat.
   */
  private ChangeEptRecordDetailActivity target;

  @UiThread
  public ChangeEptRecordDetailActivity_ViewBinding(ChangeEptRecordDetailActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in
    // activity_change_ept_record_detail is found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeEptRecordDetailActivity_ViewBinding(ChangeEptRecordDetailActivity target,
      View source) {
    // Stored first so that unbind can reach the same activity later.
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, makes binding throw with
    // the field name in the message, before the activity's initView runs.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.ivSysAudit = Utils.findRequiredViewAsType(source, R.id.iv_sys_audit, "field 'ivSysAudit'", ImageView.class);
    target.tvSysAudit = Utils.findRequiredViewAsType(source, R.id.tv_sys_audit, "field 'tvSysAudit'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.ivEnd = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    // The row must be a LinearLayout in the layout, or binding fails here.
    target.llApplyRecord = Utils.findRequiredViewAsType(source, R.id.ll_apply_record, "field 'llApplyRecord'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMailNumOld = Utils.findRequiredViewAsType(source, R.id.tv_mail_num_old, "field 'tvMailNumOld'", TextView.class);
    target.tvMailCompanyOld = Utils.findRequiredViewAsType(source, R.id.tv_mail_company_old, "field 'tvMailCompanyOld'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvReasonDetail = Utils.findRequiredViewAsType(source, R.id.tv_reason_detail, "field 'tvReasonDetail'", TextView.class);
    target.tvOtherReason = Utils.findRequiredViewAsType(source, R.id.tv_other_reason, "field 'tvOtherReason'", TextView.class);
    target.llOtherReason = Utils.findRequiredViewAsType(source, R.id.ll_other_reason, "field 'llOtherReason'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Bound like the others, even though nothing in the activity reads it.
    target.llMail = Utils.findRequiredViewAsType(source, R.id.ll_mail, "field 'llMail'", LinearLayout.class);
    target.tvMailNum = Utils.findRequiredViewAsType(source, R.id.tv_mail_num, "field 'tvMailNum'", TextView.class);
    target.tvMailCompany = Utils.findRequiredViewAsType(source, R.id.tv_mail_company, "field 'tvMailCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeEptRecordDetailActivity target = this.target;
    // Checking and then clearing target makes unbind single-use; a repeat call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer refers to its views through these fields. Any
    // later use of them in the activity would meet null.
    target.actSDTitle = null;
    target.ivSysAudit = null;
    target.tvSysAudit = null;
    target.tvLine = null;
    target.ivEnd = null;
    target.tvEnd = null;
    target.llApplyRecord = null;
    target.tvStatus = null;
    target.tvMailNumOld = null;
    target.tvMailCompanyOld = null;
    target.llReason = null;
    target.tvReason = null;
    target.tvReasonDetail = null;
    target.tvOtherReason = null;
    target.llOtherReason = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.llMail = null;
    target.tvMailNum = null;
    target.tvMailCompany = null;
  }
}
