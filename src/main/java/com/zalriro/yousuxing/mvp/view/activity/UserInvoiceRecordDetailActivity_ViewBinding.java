/*
 * Connects UserInvoiceRecordDetailActivity's annotated fields to views in its layout and routes
 * taps on tv_detail to onViewClicked. The constructor looks up each required id under the source
 * view and assigns the result straight into the activity's package-private fields. unbind reverses
 * this: it nulls those fields and detaches the click listener. Each binding may be unbound only
 * once.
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

public class UserInvoiceRecordDetailActivity_ViewBinding implements Unbinder {
  private UserInvoiceRecordDetailActivity target;

  /**
   * Held here so that unbind can remove the listener it installed.
   */
  private View tvDetailView;

  @UiThread
  public UserInvoiceRecordDetailActivity_ViewBinding(UserInvoiceRecordDetailActivity target) {
    // The activity form searches from the window's decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInvoiceRecordDetailActivity_ViewBinding(final UserInvoiceRecordDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has the wrong type, so the layout and the field declarations must agree.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'tvInvoiceNum'", TextView.class);
    target.llInvoiceNum = Utils.findRequiredViewAsType(source, R.id.ll_invoice_num, "field 'llInvoiceNum'", LinearLayout.class);
    // tv_detail is looked up once as a plain View, then cast for the field and reused as the click
    // target.
    View view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread's next turn, so
    // one tap opens at most one order list screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvExpressage = Utils.findRequiredViewAsType(source, R.id.tv_expressage, "field 'tvExpressage'", TextView.class);
    target.llUnit = Utils.findRequiredViewAsType(source, R.id.ll_unit, "field 'llUnit'", LinearLayout.class);
    target.llExpressage = Utils.findRequiredViewAsType(source, R.id.ll_expressage, "field 'llExpressage'", LinearLayout.class);
    target.llStation = Utils.findRequiredViewAsType(source, R.id.ll_station, "field 'llStation'", LinearLayout.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.llInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.ll_invoice_info, "field 'llInvoiceInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInvoiceRecordDetailActivity target = this.target;
    // Clearing target first makes a second call to unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvTime = null;
    target.tvState = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvTitle = null;
    target.tvInvoiceNum = null;
    target.llInvoiceNum = null;
    target.tvDetail = null;
    target.tvUnit = null;
    target.tvExpressage = null;
    target.llUnit = null;
    target.llExpressage = null;
    target.llStation = null;
    target.tvStation = null;
    target.llInvoiceInfo = null;

    // The listener is removed through the view held in this class, because the activity's own
    // field has already been nulled.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
