/*
 * Binds the title view and connect button of BltConnectActivity by id under a root view,
 * defaulting to the window's decor view, and clears both on unbind, which throws if called a
 * second time.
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

public class BltConnectActivity_ViewBinding implements Unbinder {
  private BltConnectActivity target;

  @UiThread
  public BltConnectActivity_ViewBinding(BltConnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BltConnectActivity_ViewBinding(BltConnectActivity target, View source) {
    this.target = target;

    // Either lookup throws, naming the quoted field, when the id is absent or the view is not of
    // the requested class.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.btConnect = Utils.findRequiredViewAsType(source, R.id.bt_connect, "field 'btConnect'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BltConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.btConnect = null;
  }
}
