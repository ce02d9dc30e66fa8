/*
 * Binds the fourteen view fields of PayTrafficWayActivity by id and routes clicks on seven of them
 * to onViewClicked, which switches on the clicked view's id. Each clickable view is also kept in a
 * ClickRef field so that unbind can remove its listener. unbind clears every field and listener in
 * one pass and rejects a second call.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class PayTrafficWayActivity_ViewBinding implements Unbinder {
  private PayTrafficWayActivity target;

  /**
   * These are held so unbind can detach the listeners. unbind nulls the activity fields first, so
   * these references are the only way left to reach the views.
   */
  private View tvPayDetailClickRef;
  private View llInvoiceClickRef;
  private View invoiceLlWxClickRef;
  private View invoiceLlZfbClickRef;
  private View btPayFastClickRef;
  private View btPayScanClickRef;
  private View tvStationClickRef;

  @UiThread
  public PayTrafficWayActivity_ViewBinding(PayTrafficWayActivity target) {
    // Searching starts from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTrafficWayActivity_ViewBinding(final PayTrafficWayActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found untyped first and then cast, so one lookup
    // serves both the typed field and the listener.
    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    // The description names both the field and the click method, and it appears in the error if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_pay_detail, "field 'tvPayDetail' and method 'onViewClicked'");
    target.tvPayDetail = Utils.castView(view, R.id.tv_pay_detail, "field 'tvPayDetail'", TextView.class);
    tvPayDetailClickRef = view;
    // DebouncingOnClickListener drops further clicks posted in the same frame before calling
    // doClick, which limits duplicate taps reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so every listener calls into the same
        // activity instance.
        target.onViewClicked(p0);
      }
    });
    target.tvInvoiceState = Utils.findRequiredViewAsType(source, R.id.tv_invoice_state, "field 'tvInvoiceState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'llInvoice' and method 'onViewClicked'");
    target.llInvoice = Utils.castView(view, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    llInvoiceClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payIvWx = Utils.findRequiredViewAsType(source, R.id.pay_iv_wx, "field 'payIvWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.invoice_ll_wx, "field 'invoiceLlWx' and method 'onViewClicked'");
    target.invoiceLlWx = Utils.castView(view, R.id.invoice_ll_wx, "field 'invoiceLlWx'", LinearLayout.class);
    invoiceLlWxClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payIvZfb = Utils.findRequiredViewAsType(source, R.id.pay_iv_zfb, "field 'payIvZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.invoice_ll_zfb, "field 'invoiceLlZfb' and method 'onViewClicked'");
    target.invoiceLlZfb = Utils.castView(view, R.id.invoice_ll_zfb, "field 'invoiceLlZfb'", LinearLayout.class);
    invoiceLlZfbClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler, such as this one, are only looked up and cast.
    target.invoiceLlPostage = Utils.findRequiredViewAsType(source, R.id.invoice_ll_postage, "field 'invoiceLlPostage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_pay_fast, "field 'btPayFast' and method 'onViewClicked'");
    target.btPayFast = Utils.castView(view, R.id.bt_pay_fast, "field 'btPayFast'", Button.class);
    btPayFastClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay_scan, "field 'btPayScan' and method 'onViewClicked'");
    target.btPayScan = Utils.castView(view, R.id.bt_pay_scan, "field 'btPayScan'", Button.class);
    btPayScanClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    // Here the field name mTvStation differs from the id tv_station; the lookup goes by id, so
    // only the id has to match the layout.
    view = Utils.findRequiredView(source, R.id.tv_station, "field 'mTvStation' and method 'onViewClicked'");
    target.mTvStation = Utils.castView(view, R.id.tv_station, "field 'mTvStation'", TextView.class);
    tvStationClickRef = view;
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
    PayTrafficWayActivity target = this.target;
    // Rejects a second unbind, which would otherwise reach click refs that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the retained views then lose their listeners.
    target.actSDTitle = null;
    target.tvPayMoney = null;
    target.tvPayDetail = null;
    target.tvInvoiceState = null;
    target.llInvoice = null;
    target.payIvWx = null;
    target.invoiceLlWx = null;
    target.payIvZfb = null;
    target.invoiceLlZfb = null;
    target.invoiceLlPostage = null;
    target.btPayFast = null;
    target.btPayScan = null;
    target.etPhoneNum = null;
    target.mTvStation = null;

    // Removing each listener breaks the view-to-activity link through the anonymous listener, and
    // each ref is then nulled so this binding releases the view too.
    tvPayDetailClickRef.setOnClickListener(null);
    tvPayDetailClickRef = null;
    llInvoiceClickRef.setOnClickListener(null);
    llInvoiceClickRef = null;
    invoiceLlWxClickRef.setOnClickListener(null);
    invoiceLlWxClickRef = null;
    invoiceLlZfbClickRef.setOnClickListener(null);
    invoiceLlZfbClickRef = null;
    btPayFastClickRef.setOnClickListener(null);
    btPayFastClickRef = null;
    btPayScanClickRef.setOnClickListener(null);
    btPayScanClickRef = null;
    tvStationClickRef.setOnClickListener(null);
    tvStationClickRef = null;
  }
}
