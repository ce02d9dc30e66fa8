/*
 * Looks up the five view fields of BindingSureActivity under a root view and nulls them on unbind;
 * the single-argument constructor takes the window's decor view as the root.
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

public class BindingSureActivity_ViewBinding implements Unbinder {
  private BindingSureActivity target;

  @UiThread
  public BindingSureActivity_ViewBinding(BindingSureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingSureActivity_ViewBinding(BindingSureActivity target, View source) {
    this.target = target;

    // Every lookup is required: an absent id, or a view that is not of the named class, raises an
    // exception whose message cites the quoted field.
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvEquipmentCode = Utils.findRequiredViewAsType(source, R.id.tv_equipment_code, "field 'tvEquipmentCode'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.btBinding = Utils.findRequiredViewAsType(source, R.id.bt_binding, "field 'btBinding'", Button.class);
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingSureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes unbind single-use, because a later call throws at the check
    // above.
    this.target = null;

    target.tvCarNum = null;
    target.tvEquipmentCode = null;
    target.tvCardNum = null;
    target.btBinding = null;
    target.actSDTitle = null;
  }
}
