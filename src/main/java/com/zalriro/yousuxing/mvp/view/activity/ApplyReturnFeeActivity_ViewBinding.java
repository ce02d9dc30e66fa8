/*
 * Finds each view that the activity's @BindView fields name, casts it and stores it in that field;
 * unbind sets them back to null. The one-argument constructor searches the activity window's decor
 * view. A missing id or a wrong view type fails inside findRequiredViewAsType, which receives the
 * field description for its message.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ApplyReturnFeeActivity_ViewBinding implements Unbinder {
  private ApplyReturnFeeActivity target;

  @UiThread
  public ApplyReturnFeeActivity_ViewBinding(ApplyReturnFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyReturnFeeActivity_ViewBinding(ApplyReturnFeeActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.etZfbNum = Utils.findRequiredViewAsType(source, R.id.et_zfb_num, "field 'etZfbNum'", EditText.class);
    target.etZfbName = Utils.findRequiredViewAsType(source, R.id.et_zfb_name, "field 'etZfbName'", EditText.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyReturnFeeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this object no longer refers to the activity
    // afterwards.
    this.target = null;

    target.actSDTitle = null;
    target.etZfbNum = null;
    target.etZfbName = null;
    target.btCommit = null;
  }
}
