/*
 * Butterknife binder for CorrelationTitleActivity. The constructor finds each view by id under a
 * root view and stores it in the activity's field. unbind nulls those fields again and works only
 * once per binder.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class CorrelationTitleActivity_ViewBinding implements Unbinder {
  private CorrelationTitleActivity target;

  @UiThread
  public CorrelationTitleActivity_ViewBinding(CorrelationTitleActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorrelationTitleActivity_ViewBinding(CorrelationTitleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class, so a
    // layout change fails at bind time rather than later.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listTsxCard = Utils.findRequiredViewAsType(source, R.id.list_tsx_card, "field 'listTsxCard'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorrelationTitleActivity target = this.target;
    // Because target is cleared below, a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.listTsxCard = null;
    target.tvCommit = null;
  }
}
