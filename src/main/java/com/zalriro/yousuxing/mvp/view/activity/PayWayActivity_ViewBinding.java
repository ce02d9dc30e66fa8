/*
 * Connects PayWayActivity to its layout. The constructor finds each bound id under a root view,
 * stores it in the activity's fields, and gives the two option rows and the pay button click
 * listeners that all forward to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and may run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class PayWayActivity_ViewBinding implements Unbinder {
  private PayWayActivity target;

  /**
   * Kept so that unbind can still reach the clickable views and detach their listeners after it
   * has nulled the activity's fields.
   */
  private View invoiceLlWxView;
  private View invoiceLlZfbView;
  private View btPayView;

  @UiThread
  public PayWayActivity_ViewBinding(PayWayActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run, as
    // it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWayActivity_ViewBinding(final PayWayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout or has a different view type, and
    // the quoted text names the field in that error.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.payIvWx = Utils.findRequiredViewAsType(source, R.id.pay_iv_wx, "field 'payIvWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.invoice_ll_wx, "field 'invoiceLlWx' and method 'onViewClicked'");
    target.invoiceLlWx = Utils.castView(view, R.id.invoice_ll_wx, "field 'invoiceLlWx'", LinearLayout.class);
    invoiceLlWxView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable posted by the first click
    // has run on the main thread, so a quick double tap on pay calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payIvZfb = Utils.findRequiredViewAsType(source, R.id.pay_iv_zfb, "field 'payIvZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.invoice_ll_zfb, "field 'invoiceLlZfb' and method 'onViewClicked'");
    target.invoiceLlZfb = Utils.castView(view, R.id.invoice_ll_zfb, "field 'invoiceLlZfb'", LinearLayout.class);
    invoiceLlZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invoiceLlPostage = Utils.findRequiredViewAsType(source, R.id.invoice_ll_postage, "field 'invoiceLlPostage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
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
    PayWayActivity target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvPayMoney = null;
    target.payIvWx = null;
    target.invoiceLlWx = null;
    target.payIvZfb = null;
    target.invoiceLlZfb = null;
    target.invoiceLlPostage = null;
    target.btPay = null;

    // Clearing the listeners drops their references to the activity, which were captured through
    // the final target parameter.
    invoiceLlWxView.setOnClickListener(null);
    invoiceLlWxView = null;
    invoiceLlZfbView.setOnClickListener(null);
    invoiceLlZfbView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
  }
}
