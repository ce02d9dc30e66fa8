/*
 * Looks up each of the activity's twelve bound views by id in a source view, casts it to the
 * field's type and stores it in that field. unbind sets every one of those fields back to null and
 * forgets the activity. A second unbind call throws, so one binding object can be unbound only
 * once.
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
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class OrderInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here means the bindings have already been released.
   */
  private OrderInvoiceActivity target;

  @UiThread
  public OrderInvoiceActivity_ViewBinding(OrderInvoiceActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInvoiceActivity_ViewBinding(OrderInvoiceActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the stated type. If it does not, the call
    // fails with an error that names the quoted field.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.tvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", SwipeRefreshHeaderLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", SwipeLoadMoreFooterLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.tvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'tvInvoiceNum'", TextView.class);
    target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
    target.invoiceTripCb = Utils.findRequiredViewAsType(source, R.id.invoice_trip_cb, "field 'invoiceTripCb'", CheckBox.class);
    target.invoiceTripBtNext = Utils.findRequiredViewAsType(source, R.id.invoice_trip_bt_next, "field 'invoiceTripBtNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInvoiceActivity target = this.target;
    // Guards against a second unbind by throwing instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared. A local copy keeps the
    // activity reachable for the lines that follow.
    this.target = null;

    // After this point, any use of these fields in the activity will meet null until the views are
    // bound again.
    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.tvFiltrate = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
    target.tvInvoiceNum = null;
    target.tvInvoiceMoney = null;
    target.invoiceTripCb = null;
    target.invoiceTripBtNext = null;
  }
}
