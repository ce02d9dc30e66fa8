/*
 * Fills MyInvoiceActivity's title bar and its three row fields from the view hierarchy by resource
 * id, and sets them to null on unbind so the activity no longer holds its views afterwards.
 * Construction must happen after the layout is set, and unbind is allowed only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class MyInvoiceActivity_ViewBinding implements Unbinder {
  private MyInvoiceActivity target;

  @UiThread
  public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target) {
    // Searches from the decor view, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // quoted field name appears in that error.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llInvoiceJourney = Utils.findRequiredViewAsType(source, R.id.ll_invoice_journey, "field 'llInvoiceJourney'", LinearLayout.class);
    target.llInvoiceHistory = Utils.findRequiredViewAsType(source, R.id.ll_invoice_history, "field 'llInvoiceHistory'", LinearLayout.class);
    target.llInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.ll_invoice_title, "field 'llInvoiceTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llInvoiceJourney = null;
    target.llInvoiceHistory = null;
    target.llInvoiceTitle = null;
  }
}
