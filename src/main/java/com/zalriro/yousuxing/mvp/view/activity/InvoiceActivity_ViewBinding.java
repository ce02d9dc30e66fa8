/*
 * Connects InvoiceActivity's three annotated fields to views and routes clicks on the trip and
 * history rows to onViewClicked. unbind nulls those fields and detaches both listeners, and it can
 * succeed only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleSetItemView;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  /**
   * Both clickable rows are kept here so unbind can detach their listeners.
   */
  private View view2131296691;

  private View view2131296692;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Without an explicit root, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    view = Utils.findRequiredView(source, R.id.invoice_iv_trip, "field 'invoiceIvTrip' and method 'onViewClicked'");
    // The row is looked up once as a plain view and then cast, so the same instance serves as the
    // bound field, the stored reference and the click source.
    target.invoiceIvTrip = Utils.castView(view, R.id.invoice_iv_trip, "field 'invoiceIvTrip'", SDSimpleSetItemView.class);
    view2131296691 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_iv_history, "field 'invoiceIvHistory' and method 'onViewClicked'");
    target.invoiceIvHistory = Utils.castView(view, R.id.invoice_iv_history, "field 'invoiceIvHistory'", SDSimpleSetItemView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.invoiceIvTrip = null;
    target.invoiceIvHistory = null;

    // Removing the listeners stops the rows from keeping the activity reachable through the
    // captured target.
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
