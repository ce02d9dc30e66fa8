/*
 * Connects PayWayExpressActivity to its layout. The constructor looks up each bound id under a
 * root view, stores it in the activity's fields, and gives the two option rows and the pay button
 * click listeners that forward to onViewClicked. unbind clears those fields and listeners and may
 * be called once only.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class PayWayExpressActivity_ViewBinding implements Unbinder {
  private PayWayExpressActivity target;

  /**
   * Held so that unbind can remove the click listeners after the activity's fields are set to
   * null.
   */
  private View invoiceLlWxView;
  private View invoiceLlZfbView;
  private View btPayView;

  @UiThread
  public PayWayExpressActivity_ViewBinding(PayWayExpressActivity target) {
    // Looks views up under the window's decor view, which requires setContentView to have run
    // first, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWayExpressActivity_ViewBinding(final PayWayExpressActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or an unexpected view type makes the lookup throw, and its message uses the
    // quoted field description.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.payIvWx = Utils.findRequiredViewAsType(source, R.id.pay_iv_wx, "field 'payIvWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.invoice_ll_wx, "field 'invoiceLlWx' and method 'onViewClicked'");
    target.invoiceLlWx = Utils.castView(view, R.id.invoice_ll_wx, "field 'invoiceLlWx'", LinearLayout.class);
    invoiceLlWxView = view;
    // Clicks on any of these views are ignored until a runnable posted by the previous click runs,
    // so a rapid double tap reaches onViewClicked once.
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
    PayWayExpressActivity target = this.target;
    // Calling unbind again throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.payIvWx = null;
    target.invoiceLlWx = null;
    target.payIvZfb = null;
    target.invoiceLlZfb = null;
    target.invoiceLlPostage = null;
    target.btPay = null;

    // Detaching the listeners releases their captured reference to the activity.
    invoiceLlWxView.setOnClickListener(null);
    invoiceLlWxView = null;
    invoiceLlZfbView.setOnClickListener(null);
    invoiceLlZfbView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
  }
}
