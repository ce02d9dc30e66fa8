/*
 * Connects RechargeTwoActivity's actSDTitle field to its view and releases it. The constructors
 * set the field from the given view tree, the decor view by default, and unbind resets it to null.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class RechargeTwoActivity_ViewBinding implements Unbinder {
  private RechargeTwoActivity target;

  @UiThread
  public RechargeTwoActivity_ViewBinding(RechargeTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeTwoActivity_ViewBinding(RechargeTwoActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeTwoActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, so the check trips on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
  }
}
