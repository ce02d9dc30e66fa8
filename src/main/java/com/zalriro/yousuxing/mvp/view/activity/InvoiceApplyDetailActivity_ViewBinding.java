/*
 * Fills InvoiceApplyDetailActivity's view fields with the invoice-detail screen's views: title
 * bar, time, state, type, number, amount, detail text, an e-mail input and its send button.
 * Construction binds all nine at once and unbind drops them; the pair is good for one use, since a
 * second unbind throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class InvoiceApplyDetailActivity_ViewBinding implements Unbinder {
  private InvoiceApplyDetailActivity target;

  @UiThread
  public InvoiceApplyDetailActivity_ViewBinding(InvoiceApplyDetailActivity target) {
    // Uses the window's decor view as root, which holds only what setContentView has added, so
    // calling this earlier makes the first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceApplyDetailActivity_ViewBinding(InvoiceApplyDetailActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // The field name etEamil and the id et_eamil must match the activity's field and the layout
    // exactly as spelled.
    target.etEamil = Utils.findRequiredViewAsType(source, R.id.et_eamil, "field 'etEamil'", EditText.class);
    target.btSendEmail = Utils.findRequiredViewAsType(source, R.id.bt_send_email, "field 'btSendEmail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceApplyDetailActivity target = this.target;
    // Stops a repeated unbind from silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvTime = null;
    target.tvState = null;
    target.tvType = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvDetail = null;
    target.etEamil = null;
    target.btSendEmail = null;
  }
}
