/*
 * Binds OpenFragment's form views to its fields: the constructor finds each required id in the
 * inflated view and casts it to the expected type, and unbind sets those fields back to null. A
 * missing or mistyped id makes findRequiredViewAsType throw with the quoted field name. The
 * binding can be cleared once.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;

public class OpenFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind.
   */
  private OpenFragment target;

  @UiThread
  public OpenFragment_ViewBinding(OpenFragment target, View source) {
    this.target = target;

    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvEntrance = Utils.findRequiredViewAsType(source, R.id.tv_entrance, "field 'tvEntrance'", TextView.class);
    target.btInquire = Utils.findRequiredViewAsType(source, R.id.bt_inquire, "field 'btInquire'", TextView.class);
    target.etAxle = Utils.findRequiredViewAsType(source, R.id.et_axle, "field 'etAxle'", EditText.class);
    target.rlAxle = Utils.findRequiredViewAsType(source, R.id.rl_axle, "field 'rlAxle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenFragment target = this.target;
    // Calling unbind a second time throws here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so handlers that still run would find no
    // views.
    target.tvCarType = null;
    target.tvEntrance = null;
    target.btInquire = null;
    target.etAxle = null;
    target.rlAxle = null;
  }
}
