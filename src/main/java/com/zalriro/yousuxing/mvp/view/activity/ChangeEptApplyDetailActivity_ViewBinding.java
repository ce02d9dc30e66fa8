/*
 * Binds ChangeEptApplyDetailActivity's title bar, its two state panels and its RecyclerView to
 * their layout ids, and clears the four fields in unbind so the activity stops referring to them.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ChangeEptApplyDetailActivity_ViewBinding implements Unbinder {
  private ChangeEptApplyDetailActivity target;

  @UiThread
  public ChangeEptApplyDetailActivity_ViewBinding(ChangeEptApplyDetailActivity target) {
    // Uses the decor view as the root, so the search covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeEptApplyDetailActivity_ViewBinding(ChangeEptApplyDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, with the field named in the message, if the id is missing or the view
    // has the wrong type.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeEptApplyDetailActivity target = this.target;
    // unbind runs once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.swipeTarget = null;
  }
}
