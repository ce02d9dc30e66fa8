/*
 * Copies `VerifyCodeDialog`'s views into its package-private fields and clears them again, using
 * ButterKnife's `Unbinder` contract. The two-argument constructor looks up each id under the given
 * root view and casts it to the field's type, including the two `VerificationCodeView` inputs.
 * `unbind` nulls every field and works only once per binding.
 */
package com.zalriro.yousuxing.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.VerificationCodeView;

public class VerifyCodeDialog_ViewBinding implements Unbinder {
  private VerifyCodeDialog target;

  @UiThread
  public VerifyCodeDialog_ViewBinding(VerifyCodeDialog target) {
    // The root view here is the window's decor view, so the dialog's layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeDialog_ViewBinding(VerifyCodeDialog target, View source) {
    this.target = target;

    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    // Both inputs must be `VerificationCodeView` instances in the layout; otherwise the typed
    // lookup fails.
    target.viewPhone = Utils.findRequiredViewAsType(source, R.id.view_phone, "field 'viewPhone'", VerificationCodeView.class);
    target.viewCode = Utils.findRequiredViewAsType(source, R.id.view_code, "field 'viewCode'", VerificationCodeView.class);
    target.tvMiss = Utils.findRequiredViewAsType(source, R.id.tv_miss, "field 'tvMiss'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.dialogLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'dialogLayout'", LinearLayout.class);
    target.btGetCode = Utils.findRequiredViewAsType(source, R.id.bt_get_code, "field 'btGetCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeDialog target = this.target;
    // A second call to `unbind` reaches this check and throws, because the first call cleared
    // `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's own code that touches these fields, such as `setOk` or the
    // countdown, would find them null.
    target.tvStart = null;
    target.viewPhone = null;
    target.viewCode = null;
    target.tvMiss = null;
    target.tvOk = null;
    target.dialogLayout = null;
    target.btGetCode = null;
  }
}
