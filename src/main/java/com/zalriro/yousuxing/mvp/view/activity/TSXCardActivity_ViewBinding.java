/*
 * Fills the four @BindView fields of TSXCardActivity by looking up each id under a root view and
 * casting it, and clears them again in unbind. The one-argument constructor uses the activity
 * window's decor view as that root, so it only finds the views after setContentView has run.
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

public class TSXCardActivity_ViewBinding implements Unbinder {
  private TSXCardActivity target;

  @UiThread
  public TSXCardActivity_ViewBinding(TSXCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TSXCardActivity_ViewBinding(TSXCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another view type,
    // so a layout change fails at bind time and not at first use.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.listTsxCard = Utils.findRequiredViewAsType(source, R.id.list_tsx_card, "field 'listTsxCard'", RecyclerView.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TSXCardActivity target = this.target;
    // target is set to null just below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.listTsxCard = null;
    target.llHttpException = null;
    target.llNoData = null;
  }
}
