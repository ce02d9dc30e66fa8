/*
 * Finds the detail screen's views inside a source view and stores them in the activity's fields.
 * Utils fails at once if a required id is missing or has the wrong type. The checkbox and the next
 * button also get click listeners, and both call the activity's one onViewClicked, which must tell
 * them apart by view id. Those two views are kept in fields so unbind can remove their listeners.
 * unbind clears the target and every bound field, and a second call throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class PayTrafficDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private PayTrafficDetailActivity target;

  private View invoiceTripCbView;

  private View invoiceTripBtNextView;

  @UiThread
  public PayTrafficDetailActivity_ViewBinding(PayTrafficDetailActivity target) {
    // Searches from the window's decor view, so the activity must call setContentView before this
    // runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTrafficDetailActivity_ViewBinding(final PayTrafficDetailActivity target, View source) {
    this.target = target;

    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.tvTollMoney = Utils.findRequiredViewAsType(source, R.id.tv_toll_money, "field 'tvTollMoney'", TextView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.tvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'tvInvoiceNum'", TextView.class);
    target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
    // Looked up as a plain View first, so one reference serves as the cast field, the listener
    // host and the handle unbind needs.
    view = Utils.findRequiredView(source, R.id.invoice_trip_cb, "field 'invoiceTripCb' and method 'onViewClicked'");
    target.invoiceTripCb = Utils.castView(view, R.id.invoice_trip_cb, "field 'invoiceTripCb'", CheckBox.class);
    invoiceTripCbView = view;
    // The anonymous listener holds the final target, so it keeps the activity reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_trip_bt_next, "field 'invoiceTripBtNext' and method 'onViewClicked'");
    target.invoiceTripBtNext = Utils.castView(view, R.id.invoice_trip_bt_next, "field 'invoiceTripBtNext'", Button.class);
    invoiceTripBtNextView = view;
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
    PayTrafficDetailActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.tvTollMoney = null;
    target.swipeTarget = null;
    target.tvInvoiceNum = null;
    target.tvInvoiceMoney = null;
    target.invoiceTripCb = null;
    target.invoiceTripBtNext = null;

    // Removing the listeners drops the views' references back to the activity; nulling the handles
    // afterwards leaves this object with no views.
    invoiceTripCbView.setOnClickListener(null);
    invoiceTripCbView = null;
    invoiceTripBtNextView.setOnClickListener(null);
    invoiceTripBtNextView = null;
  }
}
