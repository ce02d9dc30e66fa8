/*
 * Binds the five view fields of BindPayActivity by looking up each id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root; unbind may run only once, since a second call finds target null and throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class BindPayActivity_ViewBinding implements Unbinder {
  private BindPayActivity target;

  @UiThread
  public BindPayActivity_ViewBinding(BindPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPayActivity_ViewBinding(BindPayActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent under source
    // or the view is not of the given class, so the layout must contain all five ids.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.rlBindPay = Utils.findRequiredViewAsType(source, R.id.rl_bind_pay, "field 'rlBindPay'", RelativeLayout.class);
    target.imWx = Utils.findRequiredViewAsType(source, R.id.im_wx, "field 'imWx'", ImageView.class);
    target.tvLjkt = Utils.findRequiredViewAsType(source, R.id.tv_ljkt, "field 'tvLjkt'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.rlBindPay = null;
    target.imWx = null;
    target.tvLjkt = null;
    target.next = null;
  }
}
