/*
 * Binds the title bar and the three menu entries of InvoiceManageActivity and gives each entry a
 * debounced click listener that calls the activity's onViewClicked with the clicked view. Each
 * clickable view is also kept in its own field, so unbind can still reach it after the activity's
 * fields are nulled. unbind runs once: it clears the activity's fields, then removes the three
 * listeners and drops the stored views. A second call throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class InvoiceManageActivity_ViewBinding implements Unbinder {
  private InvoiceManageActivity target;

  /**
   * Holds the traffic-invoice view so unbind can detach its listener after the activity's field is
   * already null.
   */
  private View view2131297697;

  /**
   * Holds the passage-invoice view for the same purpose.
   */
  private View view2131297613;

  /**
   * Holds the invoice-record view for the same purpose.
   */
  private View view2131297533;

  @UiThread
  public InvoiceManageActivity_ViewBinding(InvoiceManageActivity target) {
    // Passes the decor view as the root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceManageActivity_ViewBinding(final InvoiceManageActivity target, View source) {
    this.target = target;

    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // Fetched untyped so one reference serves the cast field, the stored view and the listener.
    view = Utils.findRequiredView(source, R.id.tv_traffic_invoice, "field 'tvTrafficInvoice' and method 'onViewClicked'");
    target.tvTrafficInvoice = Utils.castView(view, R.id.tv_traffic_invoice, "field 'tvTrafficInvoice'", TextView.class);
    view2131297697 = view;
    // All three listeners call the same method with the clicked view, so the activity tells them
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_passage_invoice, "field 'tvPassageInvoice' and method 'onViewClicked'");
    target.tvPassageInvoice = Utils.castView(view, R.id.tv_passage_invoice, "field 'tvPassageInvoice'", TextView.class);
    view2131297613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_record, "field 'tvInvoiceRecord' and method 'onViewClicked'");
    target.tvInvoiceRecord = Utils.castView(view, R.id.tv_invoice_record, "field 'tvInvoiceRecord'", TextView.class);
    view2131297533 = view;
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
    InvoiceManageActivity target = this.target;
    // Rejects a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvTrafficInvoice = null;
    target.tvPassageInvoice = null;
    target.tvInvoiceRecord = null;

    // Removing each listener releases the activity it captured; the guard above ensures these
    // fields are still set when this runs.
    view2131297697.setOnClickListener(null);
    view2131297697 = null;
    view2131297613.setOnClickListener(null);
    view2131297613 = null;
    view2131297533.setOnClickListener(null);
    view2131297533 = null;
  }
}
