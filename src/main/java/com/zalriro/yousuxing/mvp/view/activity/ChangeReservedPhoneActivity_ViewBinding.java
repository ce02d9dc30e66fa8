/*
 * Looks up the four views that ChangeReservedPhoneActivity declares with BindView, assigns them to
 * its fields and clears them on unbind. Every lookup is required, so a missing id or a view of the
 * wrong type fails when binding, not later on use.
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

public class ChangeReservedPhoneActivity_ViewBinding implements Unbinder {
  private ChangeReservedPhoneActivity target;

  @UiThread
  public ChangeReservedPhoneActivity_ViewBinding(ChangeReservedPhoneActivity target) {
    // Without an explicit source view, the search uses the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeReservedPhoneActivity_ViewBinding(ChangeReservedPhoneActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etReservedNum = Utils.findRequiredViewAsType(source, R.id.et_reserved_num, "field 'etReservedNum'", EditText.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeReservedPhoneActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each bound view so the activity no longer holds its layout.
    target.actSDTitle = null;
    target.etPhoneNum = null;
    target.etReservedNum = null;
    target.btSure = null;
  }
}
