/*
 * Binds the nine views of a RenewSuccessActivity's layout into its fields: the title bar, seven
 * TextViews and the back Button. unbind releases them again.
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

public class RenewSuccessActivity_ViewBinding implements Unbinder {
  private RenewSuccessActivity target;

  @UiThread
  public RenewSuccessActivity_ViewBinding(RenewSuccessActivity target) {
    // This form looks the views up under the activity window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewSuccessActivity_ViewBinding(RenewSuccessActivity target, View source) {
    this.target = target;

    // Each view is found by id and cast to the field's type. If the view is missing or has another
    // class, an exception is thrown that names the field quoted here.
    target.mActSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'mActSDTitle'", SDSimpleTitleView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mTvObuNum = Utils.findRequiredViewAsType(source, R.id.tv_obu_num, "field 'mTvObuNum'", TextView.class);
    target.mTvObuTime = Utils.findRequiredViewAsType(source, R.id.tv_obu_time, "field 'mTvObuTime'", TextView.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
    target.mTvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'mTvCardTime'", TextView.class);
    // Only the button's reference is stored here. Its click handler is attached by the activity
    // itself in initView.
    target.mBtBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'mBtBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewSuccessActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first marks the binding as used up before the activity's fields are
    // released.
    this.target = null;

    target.mActSDTitle = null;
    target.mTvCarNum = null;
    target.mTvCarColor = null;
    target.mTvCarType = null;
    target.mTvObuNum = null;
    target.mTvObuTime = null;
    target.mTvCardNum = null;
    target.mTvCardTime = null;
    target.mBtBack = null;
  }
}
