/*
 * Wires up PayWayTsxActivity's @BindView fields and its @OnClick handler. The constructor looks up
 * each view in the given root and stores it in the activity's field. It also gives the two option
 * rows and the pay button a debounced click listener that forwards to onViewClicked. unbind undoes
 * this once, nulling the activity's fields and detaching the listeners from the views it kept.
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

public class PayWayTsxActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PayWayTsxActivity target;

  /**
   * Kept so that unbind can remove the click listeners after the activity's own fields have been
   * nulled.
   */
  private View invoiceLlWxView;
  private View invoiceLlZfbView;
  private View btPayView;

  @UiThread
  public PayWayTsxActivity_ViewBinding(PayWayTsxActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWayTsxActivity_ViewBinding(final PayWayTsxActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from source or the view has the wrong type,
    // naming the field in the message.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.payIvWx = Utils.findRequiredViewAsType(source, R.id.pay_iv_wx, "field 'payIvWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.invoice_ll_wx, "field 'invoiceLlWx' and method 'onViewClicked'");
    target.invoiceLlWx = Utils.castView(view, R.id.invoice_ll_wx, "field 'invoiceLlWx'", LinearLayout.class);
    invoiceLlWxView = view;
    // The debouncing listener drops taps that arrive before the previous click has finished, so a
    // double tap on a row or on the pay button calls onViewClicked only once.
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
    PayWayTsxActivity target = this.target;
    // A second call fails with an exception instead of silently repeating.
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

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    invoiceLlWxView.setOnClickListener(null);
    invoiceLlWxView = null;
    invoiceLlZfbView.setOnClickListener(null);
    invoiceLlZfbView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
  }
}
