/*
 * Finds the four view fields of BindingTsxCardActivity under a root view, by default the window's
 * decor view, and resets them to null when unbound.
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

public class BindingTsxCardActivity_ViewBinding implements Unbinder {
  private BindingTsxCardActivity target;

  @UiThread
  public BindingTsxCardActivity_ViewBinding(BindingTsxCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingTsxCardActivity_ViewBinding(BindingTsxCardActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing under source or the view has the
    // wrong class, so the layout must define all four ids.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.btBinding = Utils.findRequiredViewAsType(source, R.id.bt_binding, "field 'btBinding'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingTsxCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, target is null, so any further unbind call throws rather than clearing the
    // fields twice.
    this.target = null;

    target.actSDTitle = null;
    target.tvCarNum = null;
    target.etCardNum = null;
    target.btBinding = null;
  }
}
