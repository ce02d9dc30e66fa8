/*
 * Links UserInvoiceRecordActivity's fields to views found in a root view: the title, the no-data
 * and error overlays, the vehicle and month labels, and the swipe layout parts. The two labels get
 * debouncing click listeners that forward to onViewClicked, which switches on the view id. Those
 * two views are also kept here so unbind can remove their listeners. unbind nulls all nine
 * activity fields and may run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class UserInvoiceRecordActivity_ViewBinding implements Unbinder {
  private UserInvoiceRecordActivity target;
  /**
   * These two fields keep the vehicle and month labels reachable after the activity's own fields
   * are nulled, so their listeners can be detached.
   */
  private View view7f09047b;
  private View view7f0904b0;

  @UiThread
  public UserInvoiceRecordActivity_ViewBinding(UserInvoiceRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInvoiceRecordActivity_ViewBinding(final UserInvoiceRecordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes this throw, naming the field in the message; the
    // activity cannot open half-bound.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    // Both labels go through findRequiredView and castView, because the raw view is also kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum' and method 'onViewClicked'");
    target.tvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    view7f09047b = view;
    // Both labels share onViewClicked, and debouncing collapses rapid taps so the picker dialogs
    // do not open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view7f0904b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The swipe parts need no listeners here; the activity's initRefresh attaches refresh and
    // load-more callbacks itself.
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", SwipeRefreshHeaderLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", SwipeLoadMoreFooterLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInvoiceRecordActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.tvCarNum = null;
    target.tvDate = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;

    // Each listener captures the activity, so removing them stops the views from keeping a
    // finished activity reachable.
    view7f09047b.setOnClickListener(null);
    view7f09047b = null;
    view7f0904b0.setOnClickListener(null);
    view7f0904b0 = null;
  }
}
