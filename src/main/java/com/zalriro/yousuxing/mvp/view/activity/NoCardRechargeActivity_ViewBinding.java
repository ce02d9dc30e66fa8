/*
 * Connects the title field of NoCardRechargeActivity to its view in the layout and clears it again
 * later. The constructor fills the field from the view tree, and unbind nulls it. unbind may run
 * only once for each binding.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class NoCardRechargeActivity_ViewBinding implements Unbinder {
  private NoCardRechargeActivity target;

  @UiThread
  public NoCardRechargeActivity_ViewBinding(NoCardRechargeActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoCardRechargeActivity_ViewBinding(NoCardRechargeActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCardRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw the exception above.
    this.target = null;

    target.actSDTitle = null;
  }
}
