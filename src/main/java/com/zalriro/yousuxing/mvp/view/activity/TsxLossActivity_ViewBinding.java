/*
 * Binds six view fields of TsxLossActivity to their layout views and clears them again. A
 * constructor looks each view up by id under a root view and assigns it to the matching activity
 * field. unbind drops those references, and calling it a second time throws.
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

public class TsxLossActivity_ViewBinding implements Unbinder {
  private TsxLossActivity target;

  @UiThread
  public TsxLossActivity_ViewBinding(TsxLossActivity target) {
    // With no root given, lookups start from the activity window's decor view, so any view in the
    // content layout set on the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TsxLossActivity_ViewBinding(TsxLossActivity target, View source) {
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
    TsxLossActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so unbind works once: a repeat call
    // finds null and throws instead of running twice.
    this.target = null;

    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvCardNum = null;
    target.etRemark = null;
    target.btLoss = null;
    target.tvLossReason = null;
  }
}
