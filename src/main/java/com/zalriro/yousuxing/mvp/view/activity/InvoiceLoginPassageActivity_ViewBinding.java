/*
 * Binds the title bar, the phone and code inputs and the two buttons of the passage-invoice login
 * screen from a root view into InvoiceLoginPassageActivity, and nulls them again on unbind. It
 * sets no listeners, because the activity attaches its own in initView.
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

public class InvoiceLoginPassageActivity_ViewBinding implements Unbinder {
  private InvoiceLoginPassageActivity target;

  @UiThread
  public InvoiceLoginPassageActivity_ViewBinding(InvoiceLoginPassageActivity target) {
    // The decor view is the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceLoginPassageActivity_ViewBinding(InvoiceLoginPassageActivity target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view is of another type,
    // so the layout must keep all five ids.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    target.btInputGetCode = Utils.findRequiredViewAsType(source, R.id.bt_input_get_code, "field 'btInputGetCode'", Button.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceLoginPassageActivity target = this.target;
    // The binding can be cleared only once; target is set to null just below, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.etPhoneNum = null;
    target.etInputCode = null;
    target.btInputGetCode = null;
    target.btLogin = null;
  }
}
