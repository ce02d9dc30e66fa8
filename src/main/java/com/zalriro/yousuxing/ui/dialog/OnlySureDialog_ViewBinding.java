/*
 * Finds each bound view by id under a root view and writes it into the dialog's fields. unbind
 * clears those fields and can run only once.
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

public class OnlySureDialog_ViewBinding implements Unbinder {
  private OnlySureDialog target;

  @UiThread
  public OnlySureDialog_ViewBinding(OnlySureDialog target) {
    // Without a given root, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlySureDialog_ViewBinding(OnlySureDialog target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has the wrong type, and the string names the field
    // in that error.
    target.dialogTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_tv_title, "field 'dialogTvTitle'", TextView.class);
    target.dialogTvContent = Utils.findRequiredViewAsType(source, R.id.dialog_tv_content, "field 'dialogTvContent'", TextView.class);
    target.tvMiss = Utils.findRequiredViewAsType(source, R.id.tv_miss, "field 'tvMiss'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.dialogLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'dialogLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlySureDialog target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTvTitle = null;
    target.dialogTvContent = null;
    target.tvMiss = null;
    target.tvOk = null;
    target.dialogLayout = null;
  }
}
