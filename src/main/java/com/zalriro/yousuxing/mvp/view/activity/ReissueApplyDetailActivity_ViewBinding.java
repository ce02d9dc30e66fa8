/*
 * Connects the view fields of ReissueApplyDetailActivity to views in its layout and later releases
 * them. The one-argument constructor searches the activity's window decor view, and the
 * two-argument constructor looks up each id under the root it is given and writes the result into
 * the field. unbind may run once: it drops the target and nulls every bound field.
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

public class ReissueApplyDetailActivity_ViewBinding implements Unbinder {
  private ReissueApplyDetailActivity target;

  @UiThread
  public ReissueApplyDetailActivity_ViewBinding(ReissueApplyDetailActivity target) {
    // The whole window view tree is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReissueApplyDetailActivity_ViewBinding(ReissueApplyDetailActivity target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReissueApplyDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each reference the constructor set, one per bound field.
    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.swipeTarget = null;
  }
}
