/*
 * Binds the four views ReturnCancelOrderApplyDetailActivity annotates, searching from the window's
 * decor view unless a root is given, and nulls them again in unbind.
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

public class ReturnCancelOrderApplyDetailActivity_ViewBinding implements Unbinder {
  private ReturnCancelOrderApplyDetailActivity target;

  @UiThread
  public ReturnCancelOrderApplyDetailActivity_ViewBinding(
      ReturnCancelOrderApplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnCancelOrderApplyDetailActivity_ViewBinding(
      ReturnCancelOrderApplyDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw, with the quoted field name in the
    // message.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnCancelOrderApplyDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity holds no view references from this binding.
    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.swipeTarget = null;
  }
}
