/*
 * Binds the seven views of the renewal-detail layout into CardSignDetailActivity's fields by id,
 * and unbind nulls them again. No listeners are attached here, because the activity sets its own
 * on the two buttons in initView. Each lookup throws with the quoted field description if the id
 * is missing or the view is not of the expected type.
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

public class CardSignDetailActivity_ViewBinding implements Unbinder {
  private CardSignDetailActivity target;

  @UiThread
  public CardSignDetailActivity_ViewBinding(CardSignDetailActivity target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardSignDetailActivity_ViewBinding(CardSignDetailActivity target, View source) {
    this.target = target;

    // The CPU and OBU row, text and button views are all required; any missing one stops
    // construction with an exception.
    target.mActSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'mActSDTitle'", SDSimpleTitleView.class);
    target.mLlCpuCar = Utils.findRequiredViewAsType(source, R.id.ll_cpu_car, "field 'mLlCpuCar'", LinearLayout.class);
    target.mTvCpuStart = Utils.findRequiredViewAsType(source, R.id.tv_cpu_start, "field 'mTvCpuStart'", TextView.class);
    target.mBtnCpuPostpone = Utils.findRequiredViewAsType(source, R.id.btn_cpu_postpone, "field 'mBtnCpuPostpone'", Button.class);
    target.mLlObuCar = Utils.findRequiredViewAsType(source, R.id.ll_obu_car, "field 'mLlObuCar'", LinearLayout.class);
    target.mTvObuStart = Utils.findRequiredViewAsType(source, R.id.tv_obu_start, "field 'mTvObuStart'", TextView.class);
    target.mBtnObuPostpone = Utils.findRequiredViewAsType(source, R.id.btn_obu_postpone, "field 'mBtnObuPostpone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSignDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind is detected by the
    // check above.
    this.target = null;

    target.mActSDTitle = null;
    target.mLlCpuCar = null;
    target.mTvCpuStart = null;
    target.mBtnCpuPostpone = null;
    target.mLlObuCar = null;
    target.mTvObuStart = null;
    target.mBtnObuPostpone = null;
  }
}
