/*
 * Connects InvoiceTripActivity's annotated view fields, from the title bar and summary text to the
 * select-all box, the Next button, the swipe list and the status panels, to the views with the
 * matching ids. unbind releases them again. The one-argument constructor searches from the
 * window's decor view, so it only works after setContentView has inflated the layout; the
 * two-argument constructor searches any given root. Each lookup fails, with the quoted field name
 * in its error, if the id is missing or the view has another type. unbind can run only once: it
 * clears the stored target before nulling the eleven fields, so a repeat call throws instead of
 * touching the activity again.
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

public class InvoiceTripActivity_ViewBinding implements Unbinder {
  private InvoiceTripActivity target;

  @UiThread
  public InvoiceTripActivity_ViewBinding(InvoiceTripActivity target) {
    // The decor view is the window's top view, so every view that setContentView inflated is found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceTripActivity_ViewBinding(InvoiceTripActivity target, View source) {
    this.target = target;

    // Each call finds the id under source and casts the view to the given class; the quoted text
    // names the field in the error if the lookup fails.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.invoiceTripTvNum = Utils.findRequiredViewAsType(source, R.id.invoice_trip_tv_num, "field 'invoiceTripTvNum'", TextView.class);
    target.invoiceTripTvMoney = Utils.findRequiredViewAsType(source, R.id.invoice_trip_tv_money, "field 'invoiceTripTvMoney'", TextView.class);
    target.invoiceTripCb = Utils.findRequiredViewAsType(source, R.id.invoice_trip_cb, "field 'invoiceTripCb'", CheckBox.class);
    target.invoiceTripBtNext = Utils.findRequiredViewAsType(source, R.id.invoice_trip_bt_next, "field 'invoiceTripBtNext'", Button.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", SwipeRefreshHeaderLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", SwipeLoadMoreFooterLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceTripActivity target = this.target;
    // A null target means the bindings were already released by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call stop at the check above.
    this.target = null;

    // After this, the activity holds no references to its views, so any later access to them gets
    // null.
    target.actSDTitle = null;
    target.invoiceTripTvNum = null;
    target.invoiceTripTvMoney = null;
    target.invoiceTripCb = null;
    target.invoiceTripBtNext = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
    target.llNoData = null;
    target.llHttpException = null;
  }
}
