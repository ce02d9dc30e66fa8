/*
 * Binds the card detail screen's title bar, five text views and button to
 * TsxCardNolossInfoActivity's fields by view id, and sets each back to null on unbind. Each lookup
 * is required and checked against the field's class, so a missing or mistyped view fails while
 * binding.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TsxCardNolossInfoActivity_ViewBinding implements Unbinder {
  private TsxCardNolossInfoActivity target;

  @UiThread
  public TsxCardNolossInfoActivity_ViewBinding(TsxCardNolossInfoActivity target) {
    // Delegates with the window's decor view as root; the activity's layout must already be set
    // for the views to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TsxCardNolossInfoActivity_ViewBinding(TsxCardNolossInfoActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    // The description text in each lookup names the field, so a failed lookup reports which field
    // it was for.
    target.tvLossReason = Utils.findRequiredViewAsType(source, R.id.tv_loss_reason, "field 'tvLossReason'", TextView.class);
    target.tvLossRemake = Utils.findRequiredViewAsType(source, R.id.tv_loss_remake, "field 'tvLossRemake'", TextView.class);
    target.btNoLoss = Utils.findRequiredViewAsType(source, R.id.bt_noLoss, "field 'btNoLoss'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TsxCardNolossInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is cleared here.
    this.target = null;

    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvCardNum = null;
    target.tvCardType = null;
    target.tvLossReason = null;
    target.tvLossRemake = null;
    target.btNoLoss = null;
  }
}
