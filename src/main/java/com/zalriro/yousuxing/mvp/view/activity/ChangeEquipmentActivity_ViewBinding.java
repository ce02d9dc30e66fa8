/*
 * Binds ChangeEquipmentActivity's title bar and submit button by resource id, and clears them
 * again on unbind. The single-argument constructor uses the activity window's decor view as the
 * lookup root, and unbind may run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ChangeEquipmentActivity_ViewBinding implements Unbinder {
  private ChangeEquipmentActivity target;

  @UiThread
  public ChangeEquipmentActivity_ViewBinding(ChangeEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeEquipmentActivity_ViewBinding(ChangeEquipmentActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeEquipmentActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.btCommit = null;
  }
}
