/*
 * Binds the five views of the invoice login form under a root view into InvoiceLoginActivity's
 * fields and clears them on unbind. No click listeners are attached here, because the activity
 * wires its buttons itself in initView. That leaves unbind only fields to null.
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

public class InvoiceLoginActivity_ViewBinding implements Unbinder {
  private InvoiceLoginActivity target;

  @UiThread
  public InvoiceLoginActivity_ViewBinding(InvoiceLoginActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceLoginActivity_ViewBinding(InvoiceLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    target.btInputGetCode = Utils.findRequiredViewAsType(source, R.id.bt_input_get_code, "field 'btInputGetCode'", Button.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceLoginActivity target = this.target;
    // target becomes null just below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.etPhoneNum = null;
    target.etInputCode = null;
    target.btInputGetCode = null;
    target.btLogin = null;
  }
}
