/*
 * Binds TsxCardNolossActivity's title bar, vehicle and card number views, remark field, reason
 * view and submit button by view id, and clears them on unbind. Lookups are required and typed, so
 * a missing id or a view of another class stops binding with an error.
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

public class TsxCardNolossActivity_ViewBinding implements Unbinder {
  private TsxCardNolossActivity target;

  @UiThread
  public TsxCardNolossActivity_ViewBinding(TsxCardNolossActivity target) {
    // Uses the activity's decor view as the search root, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TsxCardNolossActivity_ViewBinding(TsxCardNolossActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.btLoss = Utils.findRequiredViewAsType(source, R.id.bt_loss, "field 'btLoss'", Button.class);
    target.tvLossReason = Utils.findRequiredViewAsType(source, R.id.tv_loss_reason, "field 'tvLossReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TsxCardNolossActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws above instead of running
    // twice.
    this.target = null;

    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvCardNum = null;
    target.etRemark = null;
    target.btLoss = null;
    target.tvLossReason = null;
  }
}
