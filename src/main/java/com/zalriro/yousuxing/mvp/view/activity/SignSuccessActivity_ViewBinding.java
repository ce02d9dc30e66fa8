/*
 * Assigns the title bar and the two text fields of SignSuccessActivity from a root view, which
 * defaults to the window decor view. It sets no click listeners. Every lookup is required, so a
 * layout lacking one of these ids fails at bind time with a message naming the field, not later in
 * initView. unbind nulls the three fields and the stored target.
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

public class SignSuccessActivity_ViewBinding implements Unbinder {
  private SignSuccessActivity target;

  @UiThread
  public SignSuccessActivity_ViewBinding(SignSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignSuccessActivity_ViewBinding(SignSuccessActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignSuccessActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvCardNum = null;
  }
}
