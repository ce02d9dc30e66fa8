/*
 * Fills and clears the single actSDTitle field of RechargeThtreeActivity. The one-argument
 * constructor looks the view up under the activity's decor view, and unbind nulls the field again.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class RechargeThtreeActivity_ViewBinding implements Unbinder {
  private RechargeThtreeActivity target;

  @UiThread
  public RechargeThtreeActivity_ViewBinding(RechargeThtreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeThtreeActivity_ViewBinding(RechargeThtreeActivity target, View source) {
    this.target = target;

    // Throws when the layout holds no act_SDTitle view of type SDSimpleTitleView.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeThtreeActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
  }
}
