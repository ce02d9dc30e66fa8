/*
 * Assigns an ObuActivateWayActivity's title view and its two activation images from the layout,
 * and clears them in unbind. A missing id or a view of another type makes the lookup fail, and
 * calling unbind twice throws IllegalStateException.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ObuActivateWayActivity_ViewBinding implements Unbinder {
  private ObuActivateWayActivity target;

  @UiThread
  public ObuActivateWayActivity_ViewBinding(ObuActivateWayActivity target) {
    // The decor view as root lets each id be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObuActivateWayActivity_ViewBinding(ObuActivateWayActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.ivActivate = Utils.findRequiredViewAsType(source, R.id.iv_activate, "field 'ivActivate'", ImageView.class);
    target.ivYuactivate = Utils.findRequiredViewAsType(source, R.id.iv_yuactivate, "field 'ivYuactivate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObuActivateWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind fails at the check instead of running again.
    this.target = null;

    target.actSDTitle = null;
    target.ivActivate = null;
    target.ivYuactivate = null;
  }
}
