/*
 * Looks up an ObuActivity's title view, its bt_activate button and its ll_bluetooth layout, stores
 * them in its fields, and clears them again in unbind. A missing id or a wrong type makes a lookup
 * fail, and a second unbind throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ObuActivity_ViewBinding implements Unbinder {
  private ObuActivity target;

  @UiThread
  public ObuActivity_ViewBinding(ObuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObuActivity_ViewBinding(ObuActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // The view with id bt_activate goes into the field named btNext, matching the activity's
    // @BindView.
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_activate, "field 'btNext'", Button.class);
    target.llBluetooth = Utils.findRequiredViewAsType(source, R.id.ll_bluetooth, "field 'llBluetooth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a second unbind stops at the check above.
    this.target = null;

    target.actSDTitle = null;
    target.btNext = null;
    target.llBluetooth = null;
  }
}
