/*
 * Connects TrafficRecordDetailActivity's bound fields to views found under a root view, and routes
 * clicks on three of them to the activity's onViewClicked. Those three clickable views are also
 * kept in fields of this class, so unbind can remove their listeners after clearing the activity's
 * fields. unbind may run only once: a second call throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TrafficRecordDetailActivity_ViewBinding implements Unbinder {
  private TrafficRecordDetailActivity target;

  /**
   * Kept only so unbind can detach the listener, since the activity's own field is nulled
   * separately.
   */
  private View tvRepairDetailView;

  private View tvReturnDetailView;

  private View tvInvoiceDetailView;

  @UiThread
  public TrafficRecordDetailActivity_ViewBinding(TrafficRecordDetailActivity target) {
    // The decor view root means the lookup spans the whole window, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficRecordDetailActivity_ViewBinding(final TrafficRecordDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found untyped, cast for the field, then given a listener.
    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvReturnOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_return_order_num, "field 'tvReturnOrderNum'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvReturnFee = Utils.findRequiredViewAsType(source, R.id.tv_return_fee, "field 'tvReturnFee'", TextView.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    // Lookup and cast are split so the raw view stays available for the listener. Both steps throw
    // IllegalStateException when the id is missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.tv_repair_detail, "field 'tvRepairDetail' and method 'onViewClicked'");
    target.tvRepairDetail = Utils.castView(view, R.id.tv_repair_detail, "field 'tvRepairDetail'", TextView.class);
    tvRepairDetailView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has run a task posted after the current click. It passes the clicked view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_detail, "field 'tvReturnDetail' and method 'onViewClicked'");
    target.tvReturnDetail = Utils.castView(view, R.id.tv_return_detail, "field 'tvReturnDetail'", TextView.class);
    tvReturnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain typed lookup, since this view takes no click.
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice_detail, "field 'tvInvoiceDetail' and method 'onViewClicked'");
    target.tvInvoiceDetail = Utils.castView(view, R.id.tv_invoice_detail, "field 'tvInvoiceDetail'", TextView.class);
    tvInvoiceDetailView = view;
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
    TrafficRecordDetailActivity target = this.target;
    // A second unbind throws instead of running with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvChannel = null;
    target.tvOrderNum = null;
    target.tvReturnOrderNum = null;
    target.tvPhoneNum = null;
    target.llReturn = null;
    target.tvReturnFee = null;
    target.tvReturnTime = null;
    target.tvRepairDetail = null;
    target.tvReturnDetail = null;
    target.tvPayFee = null;
    target.tvInvoiceDetail = null;

    // The listeners hold the final target, so removing them stops the views from keeping the
    // activity reachable; the view fields are then nulled too.
    tvRepairDetailView.setOnClickListener(null);
    tvRepairDetailView = null;
    tvReturnDetailView.setOnClickListener(null);
    tvReturnDetailView = null;
    tvInvoiceDetailView.setOnClickListener(null);
    tvInvoiceDetailView = null;
  }
}
