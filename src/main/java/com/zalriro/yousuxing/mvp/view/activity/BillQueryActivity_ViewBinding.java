/*
 * Butter Knife view binding for BillQueryActivity. It looks up thirteen required views by id under
 * a root view and assigns them to the activity's fields. unbind sets the same thirteen fields to
 * null and may be called only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class BillQueryActivity_ViewBinding implements Unbinder {
  private BillQueryActivity target;

  @UiThread
  public BillQueryActivity_ViewBinding(BillQueryActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillQueryActivity_ViewBinding(BillQueryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or has a different view class. The quoted
    // field name identifies which binding failed.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvLabelNum = Utils.findRequiredViewAsType(source, R.id.tv_label_num, "field 'tvLabelNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTripMoney = Utils.findRequiredViewAsType(source, R.id.tv_trip_money, "field 'tvTripMoney'", TextView.class);
    target.tvApplyMoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_money, "field 'tvApplyMoney'", TextView.class);
    target.tvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'tvOtherMoney'", TextView.class);
    target.llTripMoney = Utils.findRequiredViewAsType(source, R.id.ll_trip_money, "field 'llTripMoney'", LinearLayout.class);
    target.llApplyMoney = Utils.findRequiredViewAsType(source, R.id.ll_apply_money, "field 'llApplyMoney'", LinearLayout.class);
    target.llOtherMoney = Utils.findRequiredViewAsType(source, R.id.ll_other_money, "field 'llOtherMoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillQueryActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind is detected at the check above.
    this.target = null;

    // Each field set in the constructor is released here, in the same order.
    target.actSDTitle = null;
    target.tvFiltrate = null;
    target.tvName = null;
    target.tvCarNum = null;
    target.tvCardNum = null;
    target.tvLabelNum = null;
    target.tvTime = null;
    target.tvTripMoney = null;
    target.tvApplyMoney = null;
    target.tvOtherMoney = null;
    target.llTripMoney = null;
    target.llApplyMoney = null;
    target.llOtherMoney = null;
  }
}
