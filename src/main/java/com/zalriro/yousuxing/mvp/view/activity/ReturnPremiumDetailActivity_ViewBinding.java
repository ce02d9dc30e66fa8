/*
 * Binds the eleven views of the refund detail screen to the activity's fields: the title bar plus
 * ten text views for plate, stations, exit time, amounts, refund status, refund time, channel and
 * account. No listeners are set. unbind clears the same fields and throws if the binding was
 * already cleared.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReturnPremiumDetailActivity_ViewBinding implements Unbinder {
  private ReturnPremiumDetailActivity target;

  @UiThread
  public ReturnPremiumDetailActivity_ViewBinding(ReturnPremiumDetailActivity target) {
    // Uses the window's decor view as the search root, which is why the activity sets its content
    // view before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnPremiumDetailActivity_ViewBinding(ReturnPremiumDetailActivity target, View source) {
    this.target = target;

    // Every view is required: a missing id or a wrong type throws with the quoted field name, so
    // the layout and these fields must change together.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvEnStation = Utils.findRequiredViewAsType(source, R.id.tv_en_station, "field 'tvEnStation'", TextView.class);
    target.tvExStation = Utils.findRequiredViewAsType(source, R.id.tv_ex_station, "field 'tvExStation'", TextView.class);
    target.tvExTime = Utils.findRequiredViewAsType(source, R.id.tv_ex_time, "field 'tvExTime'", TextView.class);
    target.tvDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_money, "field 'tvDealMoney'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    target.tvReturnStatus = Utils.findRequiredViewAsType(source, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    target.tvReturnChannel = Utils.findRequiredViewAsType(source, R.id.tv_return_channel, "field 'tvReturnChannel'", TextView.class);
    target.tvReturnAccount = Utils.findRequiredViewAsType(source, R.id.tv_return_account, "field 'tvReturnAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnPremiumDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail the check above.
    this.target = null;

    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvEnStation = null;
    target.tvExStation = null;
    target.tvExTime = null;
    target.tvDealMoney = null;
    target.tvReturnMoney = null;
    target.tvReturnStatus = null;
    target.tvReturnTime = null;
    target.tvReturnChannel = null;
    target.tvReturnAccount = null;
  }
}
