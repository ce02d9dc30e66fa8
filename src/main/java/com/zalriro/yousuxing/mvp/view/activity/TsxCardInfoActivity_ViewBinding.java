/*
 * Binds the card detail screen's title bar, three text views and button to TsxCardInfoActivity's
 * fields by view id, and clears them again on unbind. Each field is looked up with a required,
 * typed lookup, so a missing view or a view of another class fails at bind time rather than on
 * first use.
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

public class TsxCardInfoActivity_ViewBinding implements Unbinder {
  private TsxCardInfoActivity target;

  @UiThread
  public TsxCardInfoActivity_ViewBinding(TsxCardInfoActivity target) {
    // With only the activity given, views are looked up under its window's decor view, so this has
    // to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TsxCardInfoActivity_ViewBinding(TsxCardInfoActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.btLoss = Utils.findRequiredViewAsType(source, R.id.bt_loss, "field 'btLoss'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TsxCardInfoActivity target = this.target;
    // A second unbind call fails here, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvCardNum = null;
    target.tvCardType = null;
    target.btLoss = null;
  }
}
