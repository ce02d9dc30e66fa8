/*
 * Binds SalesReturnDetaiActivity's views for a return detail: car number, bank, order number,
 * type, time and state, a tip list, order-number and company rows, a copy text and the company
 * name, plus a confirm button. All thirteen references are set at construction from one root view
 * and cleared by unbind. ButterKnife finds this class by the activity's name plus _ViewBinding, so
 * the two names must stay in step.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class SalesReturnDetaiActivity_ViewBinding implements Unbinder {
  private SalesReturnDetaiActivity target;

  @UiThread
  public SalesReturnDetaiActivity_ViewBinding(SalesReturnDetaiActivity target) {
    // With the decor view as root, lookups see the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesReturnDetaiActivity_ViewBinding(SalesReturnDetaiActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
    // rvTip is only found here; its layout manager and adapter are left to the activity.
    target.rvTip = Utils.findRequiredViewAsType(source, R.id.rv_tip, "field 'rvTip'", RecyclerView.class);
    // The rows llOrderNum and llCompany are bound apart from tvOrderNum and tvOrderCompany; both
    // each row and its text must exist in the layout.
    target.llOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_order_num, "field 'llOrderNum'", LinearLayout.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvOrderCompany = Utils.findRequiredViewAsType(source, R.id.tv_order_company, "field 'tvOrderCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesReturnDetaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding cannot be reused; a
    // fresh bind makes a new one.
    this.target = null;

    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvBank = null;
    target.tvOrderNum = null;
    target.tvOrderType = null;
    target.tvOrderTime = null;
    target.tvOrderState = null;
    target.btSure = null;
    target.rvTip = null;
    target.llOrderNum = null;
    target.llCompany = null;
    target.tvCopy = null;
    target.tvOrderCompany = null;
  }
}
