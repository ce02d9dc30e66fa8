/*
 * Fills an ObuActivateActivity's title, next-button and connect-label fields from its layout and
 * sets them to null again on unbind. A lookup fails on a missing id or a wrong view type, and
 * calling unbind a second time throws.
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

public class ObuActivateActivity_ViewBinding implements Unbinder {
  private ObuActivateActivity target;

  @UiThread
  public ObuActivateActivity_ViewBinding(ObuActivateActivity target) {
    // Defaults the root to the window's decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObuActivateActivity_ViewBinding(ObuActivateActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObuActivateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a second unbind is caught by the check above.
    this.target = null;

    target.actSDTitle = null;
    target.btNext = null;
    target.tvConnect = null;
  }
}
