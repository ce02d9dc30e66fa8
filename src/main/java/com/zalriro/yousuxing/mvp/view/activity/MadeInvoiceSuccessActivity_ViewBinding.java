/*
 * Connects MadeInvoiceSuccessActivity's title bar, make-invoice button and invoice-record button
 * fields to views in a layout, and clears them again. The one-argument constructor looks them up
 * under the window's decor view. unbind may run only once; the second call throws, since target is
 * already null.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class MadeInvoiceSuccessActivity_ViewBinding implements Unbinder {
  private MadeInvoiceSuccessActivity target;

  @UiThread
  public MadeInvoiceSuccessActivity_ViewBinding(MadeInvoiceSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MadeInvoiceSuccessActivity_ViewBinding(MadeInvoiceSuccessActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, naming the field in the message.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.btMakeInvoice = Utils.findRequiredViewAsType(source, R.id.bt_make_invoice, "field 'btMakeInvoice'", Button.class);
    target.btInvoiceRecord = Utils.findRequiredViewAsType(source, R.id.bt_invoice_record, "field 'btInvoiceRecord'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MadeInvoiceSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so a repeat unbind fails fast at the check above.
    this.target = null;

    target.actSDTitle = null;
    target.btMakeInvoice = null;
    target.btInvoiceRecord = null;
  }
}
