/*
 * Connects the title bar, code input, get-code button, error text and next button of
 * BankVerificationActivity to their layout ids, and clears those five fields in unbind. Each
 * lookup casts to the field's declared type and throws, naming the field, when the id is absent.
 * unbind is single-use: it nulls target first, so a second call throws IllegalStateException.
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

public class BankVerificationActivity_ViewBinding implements Unbinder {
  private BankVerificationActivity target;

  @UiThread
  public BankVerificationActivity_ViewBinding(BankVerificationActivity target) {
    // The decor view of the activity's window is the root for the lookups, so the layout must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankVerificationActivity_ViewBinding(BankVerificationActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    target.btInputGetCode = Utils.findRequiredViewAsType(source, R.id.bt_input_get_code, "field 'btInputGetCode'", Button.class);
    target.tvErrorCode = Utils.findRequiredViewAsType(source, R.id.tv_error_code, "field 'tvErrorCode'", TextView.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the null check above catches any repeated unbind.
    this.target = null;

    target.actSDTitle = null;
    target.etInputCode = null;
    target.btInputGetCode = null;
    target.tvErrorCode = null;
    target.btNext = null;
  }
}
