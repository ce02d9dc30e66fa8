/*
 * Connects MadeInvoiceFailedActivity's title bar, failure-reason text and make-invoice button
 * fields to views in a layout, and later clears them. The one-argument constructor searches the
 * activity window's decor view and hands off to the two-argument one. unbind is meant to run once;
 * a second call throws, because the first one nulls target.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class MadeInvoiceFailedActivity_ViewBinding implements Unbinder {
  private MadeInvoiceFailedActivity target;

  @UiThread
  public MadeInvoiceFailedActivity_ViewBinding(MadeInvoiceFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MadeInvoiceFailedActivity_ViewBinding(MadeInvoiceFailedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, so a
    // layout lacking any of these ids fails here at bind time.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    target.btMakeInvoice = Utils.findRequiredViewAsType(source, R.id.bt_make_invoice, "field 'btMakeInvoice'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MadeInvoiceFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the check above.
    this.target = null;

    target.actSDTitle = null;
    target.tvFailReason = null;
    target.btMakeInvoice = null;
  }
}
