/*
 * Wires the four annotated fields of EtcCancelApplyDetailActivity to views found by id and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view. Each
 * lookup uses Utils.findRequiredViewAsType, which fails with the quoted field name when the id is
 * missing or the view has another type.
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

public class EtcCancelApplyDetailActivity_ViewBinding implements Unbinder {
  private EtcCancelApplyDetailActivity target;

  @UiThread
  public EtcCancelApplyDetailActivity_ViewBinding(EtcCancelApplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EtcCancelApplyDetailActivity_ViewBinding(EtcCancelApplyDetailActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EtcCancelApplyDetailActivity target = this.target;
    // A binding can be cleared once only; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity once unbinding
    // is done.
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.swipeTarget = null;
  }
}
