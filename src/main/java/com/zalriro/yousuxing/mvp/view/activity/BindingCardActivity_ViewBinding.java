/*
 * Binds the eight view fields of BindingCardActivity from their ids under a root view and sets
 * them back to null on unbind. The one-argument form passes the window's decor view, so the layout
 * must already be set for the lookups to succeed. The two-argument form stores the target, which
 * unbind uses as its once-only guard.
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

public class BindingCardActivity_ViewBinding implements Unbinder {
  private BindingCardActivity target;

  @UiThread
  public BindingCardActivity_ViewBinding(BindingCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingCardActivity_ViewBinding(BindingCardActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw, with the quoted field text
    // in the message.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCpuNum = Utils.findRequiredViewAsType(source, R.id.tv_cpu_num, "field 'tvCpuNum'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    target.btInputGetCode = Utils.findRequiredViewAsType(source, R.id.bt_input_get_code, "field 'btInputGetCode'", Button.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a repeated unbind hits the null check above and
    // throws instead of running twice.
    this.target = null;

    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvCpuNum = null;
    target.tvCardType = null;
    target.etPhoneNum = null;
    target.etInputCode = null;
    target.btInputGetCode = null;
    target.btCommit = null;
  }
}
