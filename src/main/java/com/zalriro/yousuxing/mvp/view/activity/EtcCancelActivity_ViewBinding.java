/*
 * Copies EtcCancelActivity's title view and commit button from a root view by id, with the
 * window's decor view as the default root, and nulls both fields on unbind. unbind may run once; a
 * second call throws because target is already cleared.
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

public class EtcCancelActivity_ViewBinding implements Unbinder {
  private EtcCancelActivity target;

  @UiThread
  public EtcCancelActivity_ViewBinding(EtcCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EtcCancelActivity_ViewBinding(EtcCancelActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // The lookup fails if the layout has no bt_commit or it is not a Button.
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EtcCancelActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.btCommit = null;
  }
}
