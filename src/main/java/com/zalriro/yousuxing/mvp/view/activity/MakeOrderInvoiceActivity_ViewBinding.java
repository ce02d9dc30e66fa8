/*
 * Connects MakeOrderInvoiceActivity's annotated fields to views found by id under a root view and
 * routes clicks on the vehicle, month and next views to onViewClicked. The three clickable views
 * are kept in fields so that unbind can detach their listeners. unbind also nulls every view field
 * and the target, and may run only once.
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

public class MakeOrderInvoiceActivity_ViewBinding implements Unbinder {
  private MakeOrderInvoiceActivity target;

  private View view2131297403;

  private View view2131297456;

  private View view2131296708;

  @UiThread
  public MakeOrderInvoiceActivity_ViewBinding(MakeOrderInvoiceActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeOrderInvoiceActivity_ViewBinding(final MakeOrderInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with the quoted description if an id is missing from the layout or
    // the view has another type, so the layout and the fields must agree.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum' and method 'onViewClicked'");
    target.tvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    view2131297403 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131297456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.tvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'tvInvoiceNum'", TextView.class);
    target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
    target.invoiceTripCb = Utils.findRequiredViewAsType(source, R.id.invoice_trip_cb, "field 'invoiceTripCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.invoice_trip_bt_next, "field 'invoiceTripBtNext' and method 'onViewClicked'");
    target.invoiceTripBtNext = Utils.castView(view, R.id.invoice_trip_bt_next, "field 'invoiceTripBtNext'", Button.class);
    // The next button is wired to onViewClicked here, but the activity then sets its own listener
    // on it in initView, which replaces this one.
    view2131296708 = view;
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
    MakeOrderInvoiceActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvDate = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.rvOrder = null;
    target.tvInvoiceNum = null;
    target.tvInvoiceMoney = null;
    target.invoiceTripCb = null;
    target.invoiceTripBtNext = null;

    // Listeners are removed before the references are dropped so the views no longer point back to
    // the target.
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
  }
}
