/*
 * Fills ColorListActivity's two view fields from a layout and clears them again. The one-argument
 * constructor looks views up under the activity window's decor view, and the two-argument one
 * looks up each id and casts it. unbind nulls both fields and may run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ColorListActivity_ViewBinding implements Unbinder {
  private ColorListActivity target;

  @UiThread
  public ColorListActivity_ViewBinding(ColorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColorListActivity_ViewBinding(ColorListActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.listText = Utils.findRequiredViewAsType(source, R.id.list_text, "field 'listText'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.listText = null;
  }
}
