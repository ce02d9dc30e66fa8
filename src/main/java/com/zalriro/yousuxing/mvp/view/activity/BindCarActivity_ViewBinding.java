/*
 * Butter Knife view binding for BindCarActivity. It finds eight required views by id under a root
 * view and stores them in the activity's fields. unbind nulls them and may run only once per
 * binding.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class BindCarActivity_ViewBinding implements Unbinder {
  private BindCarActivity target;

  @UiThread
  public BindCarActivity_ViewBinding(BindCarActivity target) {
    // With no root view passed, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCarActivity_ViewBinding(BindCarActivity target, View source) {
    this.target = target;

    // Lookups fail fast when a required id is missing or its class differs. The quoted field name
    // is used in that failure.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.addCarIvFb = Utils.findRequiredViewAsType(source, R.id.add_car_iv_fb, "field 'addCarIvFb'", ImageView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.addCarRlFb = Utils.findRequiredViewAsType(source, R.id.add_car_rl_fb, "field 'addCarRlFb'", RelativeLayout.class);
    target.addCarIvCar = Utils.findRequiredViewAsType(source, R.id.add_car_iv_car, "field 'addCarIvCar'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.addCarRlCar = Utils.findRequiredViewAsType(source, R.id.add_car_rl_car, "field 'addCarRlCar'", RelativeLayout.class);
    target.btBindCar = Utils.findRequiredViewAsType(source, R.id.bt_bind_car, "field 'btBindCar'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCarActivity target = this.target;
    // A repeated unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the null check above catches any second call.
    this.target = null;

    // Releases the eight view fields assigned in the constructor.
    target.actSDTitle = null;
    target.addCarIvFb = null;
    target.tvTwo = null;
    target.addCarRlFb = null;
    target.addCarIvCar = null;
    target.tvThree = null;
    target.addCarRlCar = null;
    target.btBindCar = null;
  }
}
