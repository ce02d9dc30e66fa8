/*
 * Connects each view field of InvoiceCardInfoActivity to its widget in the activity's window and
 * later clears them. The one-argument constructor looks up the views under the window's decor
 * view, so setContentView must already have run. unbind nulls every field the constructor set and
 * refuses a second call. The ids and field types here must agree with the @BindView annotations in
 * the activity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class InvoiceCardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private InvoiceCardInfoActivity target;

  @UiThread
  public InvoiceCardInfoActivity_ViewBinding(InvoiceCardInfoActivity target) {
    // Uses the decor view as the root, so every id below must exist somewhere in the window's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceCardInfoActivity_ViewBinding(InvoiceCardInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class, naming
    // the quoted field in the message; all ten lookups follow that rule.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCpuNum = Utils.findRequiredViewAsType(source, R.id.tv_cpu_num, "field 'tvCpuNum'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
    target.tvInvoiceCode = Utils.findRequiredViewAsType(source, R.id.tv_invoice_code, "field 'tvInvoiceCode'", TextView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.btRelieve = Utils.findRequiredViewAsType(source, R.id.bt_relieve, "field 'btRelieve'", Button.class);
    target.llTitleInfo = Utils.findRequiredViewAsType(source, R.id.ll_title_info, "field 'llTitleInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceCardInfoActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvCpuNum = null;
    target.tvCardType = null;
    target.tvInvoiceType = null;
    target.tvInvoiceTitle = null;
    target.tvInvoiceCode = null;
    target.btCommit = null;
    target.btRelieve = null;
    target.llTitleInfo = null;
  }
}
