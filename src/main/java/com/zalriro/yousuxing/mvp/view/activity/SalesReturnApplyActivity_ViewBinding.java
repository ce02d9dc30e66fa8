/*
 * Wires the activity's annotated view fields to views from its layout and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each id in the given view and assigns the result to the matching field. unbind sets all those
 * fields back to null.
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

public class SalesReturnApplyActivity_ViewBinding implements Unbinder {
  private SalesReturnApplyActivity target;

  @UiThread
  public SalesReturnApplyActivity_ViewBinding(SalesReturnApplyActivity target) {
    // The decor view holds the whole content set by setContentView, so every bound id is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesReturnApplyActivity_ViewBinding(SalesReturnApplyActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type, so the layout and the field types must match.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    target.tvTextSize = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.llMail = Utils.findRequiredViewAsType(source, R.id.ll_mail, "field 'llMail'", LinearLayout.class);
    target.etMailNum = Utils.findRequiredViewAsType(source, R.id.et_mail_num, "field 'etMailNum'", EditText.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesReturnApplyActivity target = this.target;
    // A second unbind call throws, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.actSDTitle = null;
    target.tvReason = null;
    target.etOther = null;
    target.tvTextSize = null;
    target.llReason = null;
    target.llMail = null;
    target.etMailNum = null;
    target.tvCompany = null;
    target.btCommit = null;
  }
}
